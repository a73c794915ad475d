/*
 * Sizes one view at 70% of the width, with height 80% of that width, and centres it, shifted down
 * by a scaled offset.
 */
package prirafen.masnooi.pazel.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mainnot {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
views.get("empty").vw.setWidth((int)((0.7d * width)));
views.get("empty").vw.setHeight((int)((0.56d * width)));
views.get("empty").vw.setLeft((int)((width * 0.5d)-views.get("empty").vw.getWidth()/2));
// For height 1000, width 500 and scale 2, the height is 280, so the top is 500 + 60 - 140 = 420.
views.get("empty").vw.setTop((int)((height * 0.5d)+30d * scale-views.get("empty").vw.getHeight()/2));
    }
}
