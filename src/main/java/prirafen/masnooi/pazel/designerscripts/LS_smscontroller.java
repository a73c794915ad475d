/*
 * Makes sc_items span the full width and a band from 30% to 90% of the height. It also sizes
 * label2 and pins button1 to the bottom left.
 */
package prirafen.masnooi.pazel.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_smscontroller {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
views.get("sc_items").vw.setLeft((int)((0*width)));
views.get("sc_items").vw.setWidth((int)((1d*width - 0d*width)));
views.get("sc_items").vw.setTop((int)((0.3d * height)));
// The height is the band's end minus its start. For height 1000, the top is 300 and the height is
// 600.
views.get("sc_items").vw.setHeight((int)((0.9d * height - 0.3d * height)));
views.get("label2").vw.setWidth((int)((1d * width)));
views.get("label2").vw.setHeight((int)((0.4d * width)));
// The bottom edge lands at 97% of the height, using button1's current height.
views.get("button1").vw.setTop((int)((0.97d * height)-views.get("button1").vw.getHeight()));
views.get("button1").vw.setLeft((int)((0.03d * width)));
    }
}
