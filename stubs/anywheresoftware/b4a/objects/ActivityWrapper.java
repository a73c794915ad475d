// Stand-in for the B4A runtime's Activity object: adds views to the activity's panel and loads
// designer layouts into it.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

@SuppressWarnings("deprecation")
public class ActivityWrapper extends ViewWrapper<BALayout> {
	public ActivityWrapper() {
	}

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		setObject(ba.vg);
		this.ba = ba;
		this.eventName = eventName;
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	/**
	 * Adds the views of res/layout/name.xml (children of an AbsoluteLayout, each named by its
	 * android:tag, which stays its tag) to the activity, binds each to the module's field _name, joins its events and
	 * runs the layout's designer script.
	 */
	public LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> LoadLayout(String name, BA ba) throws Exception {
		String pkg = ba.context.getPackageName();
		int id = ba.context.getResources().getIdentifier(name.toLowerCase(BA.cul), "layout", pkg);
		ViewGroup root = (ViewGroup) LayoutInflater.from(ba.context).inflate(id, null);
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) v.getLayoutParams();
			root.removeViewAt(0);
			String viewName = String.valueOf(v.getTag()).toLowerCase(BA.cul);
			ViewWrapper<View> vw = bindField(ba, viewName);
			vw.setObject(v);
			AddView(v, lp.x, lp.y, lp.width, lp.height);
			vw.innerInitialize(ba, viewName, true);
			views.put(viewName, new LayoutBuilder.ViewWrapperAndAnchor(vw));
		}
		Class.forName(pkg + ".designerscripts.LS_" + name.toLowerCase(BA.cul))
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, getObject().getWidth(), getObject().getHeight(), BALayout.getDeviceScale());
		return views;
	}

	/** The module's wrapper field for the view, or a plain wrapper when it has none. */
	@SuppressWarnings("unchecked")
	private static ViewWrapper<View> bindField(BA ba, String viewName) throws Exception {
		Object module = ba.activity;
		try {
			Field f = module.getClass().getField("_" + viewName);
			Object w = f.get(module);
			if (w instanceof ViewWrapper)
				return (ViewWrapper<View>) w;
		} catch (NoSuchFieldException e) {
			// a view that the module does not name
		}
		return new ViewWrapper<View>();
	}
}
