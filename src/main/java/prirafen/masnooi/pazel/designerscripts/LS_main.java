/*
 * Centres two image views across the screen and hangs a label and a progress bar off the second
 * one. The views placed later depend on imageview2's final position, so it is placed first.
 */
package prirafen.masnooi.pazel.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
views.get("imageview1").vw.setLeft((int)((width * 0.5d)-views.get("imageview1").vw.getWidth()/2));
// The centre of imageview1 sits at 35% of the height, not at the middle.
views.get("imageview1").vw.setTop((int)((height * 0.35d)-views.get("imageview1").vw.getHeight()/2));
views.get("imageview2").vw.setTop((int)((0.8d * height)-views.get("imageview2").vw.getHeight()));
views.get("imageview2").vw.setLeft((int)((width * 0.5d)-views.get("imageview2").vw.getWidth()/2));
views.get("label1").vw.setLeft((int)((width * 0.5d)-views.get("label1").vw.getWidth()/2));
// The gap below imageview2 is 10 times scale, so it grows with the density factor rather than with
// the screen size.
views.get("label1").vw.setTop((int)((views.get("imageview2").vw.getTop())+views.get("imageview2").vw.getHeight()+10d * scale));
// Centres progressbar1 over imageview2 on both axes, using imageview2's left and top set just
// above.
views.get("progressbar1").vw.setLeft((int)((views.get("imageview2").vw.getLeft())+views.get("imageview2").vw.getWidth()/2-views.get("progressbar1").vw.getWidth()/2));
views.get("progressbar1").vw.setTop((int)((views.get("imageview2").vw.getTop())+views.get("imageview2").vw.getHeight()/2-views.get("progressbar1").vw.getHeight()/2));
    }
}
