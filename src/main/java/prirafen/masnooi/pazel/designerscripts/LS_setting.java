/*
 * Scales all views, then makes sc_items as wide as the screen and four times as tall.
 */
package prirafen.masnooi.pazel.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_setting {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
// For height 800, sc_items gets height 3200.
views.get("sc_items").vw.setHeight((int)((4d * height)));
views.get("sc_items").vw.setWidth((int)((1d * width)));
    }
}
