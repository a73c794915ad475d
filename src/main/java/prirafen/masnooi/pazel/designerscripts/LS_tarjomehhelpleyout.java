/*
 * Scales all views at a rate of 0.3, then sizes label1 to the parent with a 1% margin on each
 * side.
 */
package prirafen.masnooi.pazel.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_tarjomehhelpleyout {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height,float scale) {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
//Label1 spans from 1% to 99% of the parent in both directions
views.get("label1").vw.setLeft((int)(width*0.01d));
// For width 1000 the left is 10 and the width is 990 - 10 = 980, so the right edge lands at 990.
views.get("label1").vw.setWidth((int)(width*0.99d - width*0.01d));
views.get("label1").vw.setTop((int)(height*0.01d));
views.get("label1").vw.setHeight((int)(height*0.99d - height*0.01d));
}
}
