/*
 * Sizes and places the views of one screen layout in proportion to the given width and height,
 * after first scaling every view through LayoutBuilder. Several views take their position from a
 * view set earlier in the method, so the order of the statements matters. Any name missing from
 * the map makes get return null, and the next call then throws a NullPointerException.
 */
package prirafen.masnooi.pazel.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_imain {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        // The scale rate is set before scaleAll runs, and the explicit sizes and positions below
        // then override what scaling gave those properties.
        LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
views.get("ivrms").vw.setWidth((int)((1d * width)));
views.get("ivrms").vw.setHeight((int)((1d * height)));
views.get("ivrms").vw.setTop((int)((0d * height)));
views.get("ivrms").vw.setLeft((int)((0d * width)));
views.get("button1").vw.setWidth((int)((0.2d * width)));
views.get("button1").vw.setHeight((int)((0.2d * width)));
// The bottom edge lands at 98% of the height, using button1's height just set. For height 1000
// and width 500, the button is 100 high and top is 880.
views.get("button1").vw.setTop((int)((0.98d * height)-views.get("button1").vw.getHeight()));
// The right edge lands at 95% of the width. For width 500, the button is 100 wide and its left is
// 475 - 100 = 375.
views.get("button1").vw.setLeft((int)((0.95d * width)-views.get("button1").vw.getWidth()));
views.get("btn_register").vw.setLeft((int)((0.05d * width)));
// This reads button1's top, so it has to run after button1 is placed. The two buttons then share
// one row.
views.get("btn_register").vw.setTop((int)((views.get("button1").vw.getTop())));
views.get("btn_register").vw.setWidth((int)((0.2d * width)));
views.get("btn_register").vw.setHeight((int)((0.2d * width)));
views.get("text_user").vw.setTop((int)((0.01d * height)));
views.get("text_user").vw.setWidth((int)((1d * width)));
views.get("text_user").vw.setHeight((int)((0.2d * height)));
// Uses whatever height text_pass already has, since this method never sets it, so its bottom edge
// meets the bottom of the screen.
views.get("text_pass").vw.setTop((int)((1d * height)-views.get("text_pass").vw.getHeight()));
views.get("text_pass").vw.setWidth((int)((1d * width)));
// Centres ivrms2 on its current size. The int division of its width and height drops any odd
// pixel.
views.get("ivrms2").vw.setLeft((int)((0.5d * width)-views.get("ivrms2").vw.getWidth()/2));
views.get("ivrms2").vw.setTop((int)((0.5d * height)-views.get("ivrms2").vw.getHeight()/2));
views.get("button2").vw.setLeft((int)((0.8d * width)));
views.get("button2").vw.setTop((int)((0.75d * height)));
views.get("button2").vw.setWidth((int)((0.15d * width)));
views.get("button2").vw.setHeight((int)((0.15d * width)));
    }
}
