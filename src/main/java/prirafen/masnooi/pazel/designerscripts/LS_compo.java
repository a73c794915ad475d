/*
 * After scaling, centres pnlneedle on the screen and places label1 so its bottom edge is at 95 %
 * of height, e.g. top 900 for a 50-tall label on a 1000-pixel screen.
 */
package prirafen.masnooi.pazel.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_compo{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
(views.get("pnlneedle").vw).setTop((int)(0.5 * height - views.get("pnlneedle").vw.getHeight()/2));
(views.get("pnlneedle").vw).setLeft((int)(0.5 * width - views.get("pnlneedle").vw.getWidth()/2));
(views.get("label1").vw).setTop((int)(.95 * height - (views.get("label1").vw.getHeight())));
}
}
