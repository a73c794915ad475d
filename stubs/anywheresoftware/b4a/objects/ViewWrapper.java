// Stand-in for the B4A runtime's ViewWrapper: position, size, colour, tag and the click event of a
// view laid on a B4A panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	/** Joins the wrapped view to the module's subs named eventName_*. */
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		getObject().setId(++lastId);
		if (ba.subExists(this.eventName + "_click")) {
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(getObject(), ViewWrapper.this.eventName + "_click");
				}
			});
		}
	}

	private BALayout.LayoutParams params() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (!(lp instanceof BALayout.LayoutParams)) {
			lp = new BALayout.LayoutParams(0, 0, lp == null ? 0 : lp.width, lp == null ? 0 : lp.height);
			getObject().setLayoutParams(lp);
		}
		return (BALayout.LayoutParams) lp;
	}

	public int getLeft() {
		return params().left;
	}

	public void setLeft(int left) {
		params().left = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return params().top;
	}

	public void setTop(int top) {
		params().top = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		return params().width;
	}

	public void setWidth(int width) {
		params().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		return params().height;
	}

	public void setHeight(int height) {
		params().height = height;
		getObject().requestLayout();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}
}
