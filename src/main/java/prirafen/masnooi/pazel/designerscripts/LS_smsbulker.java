/*
 * Stacks a text field, a contact list and a second text field from the top down, with small scaled
 * gaps. Three buttons go along the bottom edge at the left, the centre and the right. Later views
 * read the final top and height of the views above them.
 */
package prirafen.masnooi.pazel.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_smsbulker {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
views.get("edittext2").vw.setWidth((int)((1d * width)));
views.get("edittext2").vw.setHeight((int)((0.25d * width)));
// The top is derived from the width, not the height.
views.get("edittext2").vw.setTop((int)((0.02d * width)));
views.get("lstcontacts").vw.setWidth((int)((1d * width)));
views.get("lstcontacts").vw.setHeight((int)((0.4d * height)));
// The gap of 2 times scale follows the density factor. For scale 2, the list starts 4 pixels below
// edittext2.
views.get("lstcontacts").vw.setTop((int)((views.get("edittext2").vw.getTop())+views.get("edittext2").vw.getHeight()+2d * scale));
views.get("edittext1").vw.setWidth((int)((0.6d * width)));
views.get("edittext1").vw.setHeight((int)((0.29d * height)));
views.get("edittext1").vw.setTop((int)((views.get("lstcontacts").vw.getTop())+views.get("lstcontacts").vw.getHeight()+2d * scale));
views.get("edittext1").vw.setLeft((int)((width * 0.5d)-views.get("edittext1").vw.getWidth()/2));
// All three buttons keep their current heights and have their bottom edge at 99% of the height.
views.get("button1").vw.setTop((int)((0.99d * height)-views.get("button1").vw.getHeight()));
views.get("button1").vw.setLeft((int)((0.01d * width)));
views.get("button2").vw.setTop((int)((0.99d * height)-views.get("button2").vw.getHeight()));
views.get("button2").vw.setLeft((int)((width * 0.5d)-views.get("button2").vw.getWidth()/2));
views.get("button3").vw.setTop((int)((0.99d * height)-views.get("button3").vw.getHeight()));
views.get("button3").vw.setLeft((int)((0.99d * width)-views.get("button3").vw.getWidth()));
// Centres togglebutton1 vertically on edittext1, so it must come after edittext1 is placed.
views.get("togglebutton1").vw.setTop((int)((views.get("edittext1").vw.getTop())+views.get("edittext1").vw.getHeight()/2-views.get("togglebutton1").vw.getHeight()/2));
// Anchored to the same list bottom as edittext1, but 10 times scale down instead of 2 times scale.
views.get("label1").vw.setTop((int)((views.get("lstcontacts").vw.getTop())+views.get("lstcontacts").vw.getHeight()+10d * scale));
    }
}
