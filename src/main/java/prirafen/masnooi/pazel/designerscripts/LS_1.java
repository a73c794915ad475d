/*
 * Positions the views of one layout for the current screen size. Every view in the map is scaled
 * first. Then each named view gets a left, top, width or height, either as a fraction of width and
 * height or relative to a view placed earlier. Statements run top to bottom and later ones read
 * the geometry that earlier ones wrote, so moving a line can change where dependent views land.
 */
package prirafen.masnooi.pazel.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Holds one static entry point and no state; each call works only on the map it is given.
 */
public class LS_1{

/**
 * Each view is looked up by name, so a name missing from views gives null and a
 * NullPointerException on its vw field. The image column is chained: with height 1000, imageview2
 * starts at imageview1's top plus its height plus 10, and the next three follow the same way.
 * nazarbazar is placed left of imageview1 while that view sits at 0.8 * width, and the later move
 * of imageview1 to 0.85 * width does not carry nazarbazar along. Centring subtracts half the
 * view's width from width/2, e.g. 360 - 50 for a 100-pixel view on a 720-pixel screen.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Sets the rate used by the scaleAll call that follows, so it has to come first for that rate to
// apply.
LayoutBuilder.setScaleRate(0.3);
// Scales all views before any explicit placement, so the sizes read by the statements below are
// already scaled.
LayoutBuilder.scaleAll(views);
(views.get("ivrms").vw).setWidth((int)(1 * width - (int)(0*width)));
(views.get("ivrms").vw).setLeft((int)(0*width));
(views.get("imageview2").vw).setTop((int)((views.get("imageview1").vw.getTop()) + views.get("imageview1").vw.getHeight() +0.01 * height));
(views.get("imageview4").vw).setTop((int)((views.get("imageview2").vw.getTop()) + views.get("imageview2").vw.getHeight() +0.01 * height));
(views.get("imageview5").vw).setTop((int)((views.get("imageview4").vw.getTop()) + views.get("imageview4").vw.getHeight() +0.01 * height));
(views.get("imageview6").vw).setTop((int)((views.get("imageview5").vw.getTop()) + views.get("imageview5").vw.getHeight() +0.01 * height));
(views.get("imageview2").vw).setLeft((int)(0.8 * width));
(views.get("imageview2").vw).setLeft((int)(0.8 * width));
(views.get("imageview4").vw).setLeft((int)(0.8 * width));
(views.get("imageview5").vw).setLeft((int)(0.8 * width));
(views.get("imageview6").vw).setLeft((int)(0.8 * width));

(views.get("button1").vw).setLeft((int)(0.03 *width));
(views.get("button1").vw).setTop((int)(0.01 *height));
(views.get("rss").vw).setTop((int)(0.01 *height));
(views.get("imageview1").vw).setLeft((int)(0.8 * width));
(views.get("nazarbazar").vw).setTop((int)(0.01 *height));
(views.get("nazarbazar").vw).setLeft((int)((views.get("imageview1").vw.getLeft()) - views.get("nazarbazar").vw.getWidth()));
(views.get("imageview3").vw).setTop((int)(0.55 * height));
(views.get("imageview3").vw).setLeft((int)(0.5 * width - (views.get("imageview3").vw.getWidth())/2));
(views.get("label2").vw).setWidth((int)(0.9 * width - (int)(0*width)));
(views.get("label2").vw).setHeight((int)(0.3 * height - (int)(0*height)));
(views.get("label2").vw).setTop((int)((views.get("imageview3").vw.getTop()) + views.get("imageview3").vw.getHeight() - 50 * scale));
(views.get("label2").vw).setTop((int)(0.94 * height - views.get("label2").vw.getHeight()));
(views.get("label2").vw).setLeft((int)(0.5* width - (views.get("label2").vw.getWidth())/2));
(views.get("nexthelp").vw).setTop((int)(0.99 * height +10 *scale - views.get("nexthelp").vw.getHeight()));
(views.get("nexthelp").vw).setLeft((int)(0.9 * width - views.get("nexthelp").vw.getWidth()));
(views.get("backhelp").vw).setTop((int)(0.99 * height +10 *scale - views.get("backhelp").vw.getHeight()));
(views.get("backhelp").vw).setLeft((int)(0.1 * width));
(views.get("label4").vw).setTop((int)(1 * height - views.get("label4").vw.getHeight()));
(views.get("label4").vw).setLeft((int)(0.5 * width - views.get("label4").vw.getWidth() /2 ));
(views.get("msginput").vw).setLeft((int)(0.5* width - (views.get("msginput").vw.getWidth())/2));
(views.get("imageview1").vw).setLeft((int)(0.85 * width));
(views.get("progressbar1").vw).setLeft((int)(0.5* width - (views.get("progressbar1").vw.getWidth())/2));
(views.get("progressbar1").vw).setTop((int)(0.5 * height - views.get("progressbar1").vw.getHeight()/2));
(views.get("pointerlang").vw).setLeft((int)(0.05 *width));
(views.get("fromlang").vw).setLeft((int)((views.get("pointerlang").vw.getLeft()) + views.get("pointerlang").vw.getWidth()));
(views.get("tolang").vw).setLeft((int)((views.get("fromlang").vw.getLeft()) + views.get("fromlang").vw.getWidth() + 0.15   *width  ));
(views.get("edtext1").vw).setWidth((int)(1 * width - (int)(0*width)));
(views.get("edtext1").vw).setTop((int)((views.get("ivrms").vw.getTop()) + views.get("ivrms").vw.getHeight()  +   0.01 * height));
(views.get("edtext1").vw).setHeight((int)((0.4) * height - (int)(0*height)));
(views.get("msgbx").vw).setLeft((int)(0.1 * width));
(views.get("msgbx").vw).setTop((int)(0.12 * height));
(views.get("msgbx").vw).setWidth((int)(0.8  * width));
}
}
