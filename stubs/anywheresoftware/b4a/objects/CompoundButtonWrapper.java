// Stand-in for the B4A runtime's compound button wrappers: the ToggleButton and its
// CheckedChange(Checked) event.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper {
	public static class ToggleButtonWrapper extends ViewWrapper<ToggleButton> {
		@Override
		public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
			super.innerInitialize(ba, eventName, keepOldObject);
			if (ba.subExists(this.eventName + "_checkedchange")) {
				getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					public void onCheckedChanged(CompoundButton b, boolean checked) {
						ba.raiseEvent(getObject(), ToggleButtonWrapper.this.eventName + "_checkedchange", checked);
					}
				});
			}
		}

		public boolean getChecked() {
			return getObject().isChecked();
		}

		/** Sets the image as the background, keeping the button's current size. */
		public void SetBackgroundImageNew(Bitmap bitmap) {
			getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
		}
	}
}
