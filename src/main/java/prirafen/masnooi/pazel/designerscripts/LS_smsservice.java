/*
 * Sets tops first, as a chain down from imageview1, then sizes the second text field and centres
 * the views across. The centring lines come after the final widths are set.
 */
package prirafen.masnooi.pazel.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_smsservice {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
views.get("imageview1").vw.setTop((int)((0.05d * height)));
// Example for height 1000: imageview1 has top 50, so if its height is 100, this field gets top 50
// + 100 + 120 = 270.
views.get("autocompleteedittext1").vw.setTop((int)((views.get("imageview1").vw.getTop())+views.get("imageview1").vw.getHeight()+(0.12d * height)));
views.get("button1").vw.setTop((int)((views.get("autocompleteedittext1").vw.getTop())+views.get("autocompleteedittext1").vw.getHeight()+(0.06d * height)));
views.get("autocompleteedittext2").vw.setTop((int)((views.get("button1").vw.getTop())+views.get("button1").vw.getHeight()+(0.1d * height)));
views.get("autocompleteedittext2").vw.setHeight((int)((0.3d * height)));
views.get("autocompleteedittext2").vw.setWidth((int)((0.95d * width)));
// Placed after setting the width, so the centring uses the new 95% width.
views.get("autocompleteedittext2").vw.setLeft((int)((width * 0.5d)-views.get("autocompleteedittext2").vw.getWidth()/2));
views.get("autocompleteedittext1").vw.setLeft((int)((width * 0.5d)-views.get("autocompleteedittext1").vw.getWidth()/2));
views.get("button1").vw.setLeft((int)((width * 0.5d)-views.get("button1").vw.getWidth()/2));
views.get("imageview1").vw.setLeft((int)((width * 0.5d)-views.get("imageview1").vw.getWidth()/2));
views.get("checkbox1").vw.setLeft((int)((width * 0.5d)-views.get("checkbox1").vw.getWidth()/2));
// The bottom edge of checkbox1 lands 1% of the height below autocompleteedittext2's top. For
// height 1000, field top 600 and checkbox height 40, its top is 610 - 40 = 570.
views.get("checkbox1").vw.setTop((int)((views.get("autocompleteedittext2").vw.getTop())+(0.01d * height)-views.get("checkbox1").vw.getHeight()));
    }
}
