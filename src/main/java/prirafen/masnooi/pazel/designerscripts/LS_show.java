/*
 * Splits the width into five equal slots, each 20%, for five views in a row, and makes the bottom
 * bar as wide as the screen.
 */
package prirafen.masnooi.pazel.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_show {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
views.get("bottombar").vw.setWidth((int)((1d * width)));
views.get("delete").vw.setLeft((int)((0.0d * width)));
views.get("delete").vw.setWidth((int)((0.2d * width)-0.0d));
views.get("share").vw.setLeft((int)((0.2d * width)));
// Each width is the difference of two boundaries. For width 480, share has left 96 and width 192 -
// 96 = 96. For width 481, the double result 96.2 truncates to 96.
views.get("share").vw.setWidth((int)((0.4d * width)-(0.2d * width)));
views.get("copy").vw.setLeft((int)((0.4d * width)));
views.get("copy").vw.setWidth((int)((0.6d * width)-(0.4d * width)));
views.get("edit").vw.setLeft((int)((0.6d * width)));
views.get("edit").vw.setWidth((int)((0.8d * width)-(0.6d * width)));
views.get("button1").vw.setLeft((int)((0.8d * width)));
views.get("button1").vw.setWidth((int)((1d * width)-(0.8d * width)));
    }
}
