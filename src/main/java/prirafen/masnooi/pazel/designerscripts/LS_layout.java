/*
 * Puts a wide panel near the top, a view named farsi just below it, and three equal buttons along
 * the bottom. Each bottom button takes 8% of the height and 30% of the width.
 */
package prirafen.masnooi.pazel.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layout {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
views.get("atr1").vw.setLeft((int)((0.01d * width)));
views.get("atr1").vw.setTop((int)((0.02d * height)));
views.get("atr1").vw.setWidth((int)((0.99d * width)));
views.get("atr1").vw.setHeight((int)((0.3d * height)));
views.get("button1").vw.setLeft((int)((0.04d * width)));
views.get("button1").vw.setWidth((int)((0.3d * width)));
views.get("button1").vw.setHeight((int)((0.08d * height)));
// The bottom edge lands at 99% of the height. For height 1000, the button is 80 high and its top
// is 990 - 80 = 910.
views.get("button1").vw.setTop((int)((0.99d * height)-views.get("button1").vw.getHeight()));
views.get("button2").vw.setWidth((int)((0.3d * width)));
views.get("button2").vw.setHeight((int)((0.08d * height)));
// The right edge lands at 98% of the width, so button2 spans 68%–98% of it.
views.get("button2").vw.setLeft((int)((0.98d * width)-views.get("button2").vw.getWidth()));
views.get("button2").vw.setTop((int)((0.99d * height)-views.get("button2").vw.getHeight()));
views.get("button3").vw.setHeight((int)((0.08d * height)));
views.get("button3").vw.setWidth((int)((0.3d * width)));
// Starting at 35%, button3 spans 35%–65%. That leaves small gaps to button1 at 4%–34% and to
// button2 at 68%–98%.
views.get("button3").vw.setLeft((int)((0.35d * width)));
views.get("button3").vw.setTop((int)((0.99d * height)-views.get("button3").vw.getHeight()));
// Reads atr1's final top and height, so it has to follow atr1's placement. farsi then starts 1% of
// the height below atr1's bottom.
views.get("farsi").vw.setTop((int)((views.get("atr1").vw.getTop())+views.get("atr1").vw.getHeight()+(0.01d * height)));
views.get("farsi").vw.setHeight((int)((0.1d * height)));
views.get("farsi").vw.setWidth((int)((0.9d * width)));
    }
}
