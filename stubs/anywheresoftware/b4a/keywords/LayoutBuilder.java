// Stand-in for the B4A runtime's designer-script support: auto-scaling of loaded views.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	/** The screen, in dip, that the layouts were designed on. */
	private static final double DESIGN_WIDTH = 320, DESIGN_HEIGHT = 480;
	private static double scaleRate;

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Grows (or shrinks) every view's position and size by the share of the difference between
	 * this screen's diagonal and the design screen's that the scale rate gives.
	 */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double diagonal = Math.hypot(dm.widthPixels / dm.density, dm.heightPixels / dm.density);
		double factor = 1 + scaleRate * (diagonal / Math.hypot(DESIGN_WIDTH, DESIGN_HEIGHT) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> w = v.vw;
			w.setLeft((int) (w.getLeft() * factor));
			w.setTop((int) (w.getTop() * factor));
			w.setWidth((int) (w.getWidth() * factor));
			w.setHeight((int) (w.getHeight() * factor));
		}
	}

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}
}
