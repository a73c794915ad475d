/*
 * Scales all views, then sizes imageview1 to 55 % of width by 80 % of height and centres it
 * horizontally with its centre at 60 % of height; with height 1000 it is 800 tall with top 200.
 * panel1 is centred horizontally at 1 % of height from the top.
 */
package prirafen.masnooi.pazel.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_flashl{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
(views.get("imageview1").vw).setHeight((int)(0.8 * height - (int)(0*height)));
(views.get("imageview1").vw).setWidth((int)(0.55 * width - (int)(0*width)));
(views.get("imageview1").vw).setLeft((int)(0.5 * width - views.get("imageview1").vw.getWidth() / 2  ));
(views.get("imageview1").vw).setTop((int)(0.6 * height - views.get("imageview1").vw.getHeight() / 2));
(views.get("panel1").vw).setLeft((int)(0.5 * width - views.get("panel1").vw.getWidth() / 2  ));
(views.get("panel1").vw).setTop((int)(0.01 * height ));
}
}
