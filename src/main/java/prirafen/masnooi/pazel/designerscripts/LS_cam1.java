/*
 * Scales all views and then stretches panel1 over the whole screen, from the top-left corner to
 * full width and height; no other view is moved.
 */
package prirafen.masnooi.pazel.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_cam1{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
(views.get("panel1").vw).setLeft((int)(0 * width));
(views.get("panel1").vw).setWidth((int)(1 * width - (int)(0*width)));
(views.get("panel1").vw).setTop((int)(0 * height));
(views.get("panel1").vw).setHeight((int)(1 * height - (int)(0*height)));
}
}
