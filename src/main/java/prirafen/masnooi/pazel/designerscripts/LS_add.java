/*
 * After scaling, lays out a row of three buttons along the bottom edge. button1 sits flush with
 * the bottom at 1 % of width from the left. edit starts where button1 ends and shares its top, and
 * save does the same after edit, so each line depends on the one before it.
 */
package prirafen.masnooi.pazel.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_add{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
(views.get("button1").vw).setTop((int)(1 * height - (views.get("button1").vw.getHeight())));
(views.get("button1").vw).setLeft((int)(0.01 * width));
(views.get("edit").vw).setLeft((int)((views.get("button1").vw.getLeft() + views.get("button1").vw.getWidth())));
(views.get("edit").vw).setTop((int)((views.get("button1").vw.getTop())));
(views.get("save").vw).setTop((int)((views.get("edit").vw.getTop())));
(views.get("save").vw).setLeft((int)((views.get("edit").vw.getLeft() + views.get("edit").vw.getWidth())));
}
}
