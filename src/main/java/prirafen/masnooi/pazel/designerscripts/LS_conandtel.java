/*
 * Arranges a full-width list over the top 65 % of the screen with two labels and two buttons below
 * it. A tall button is pinned to the bottom, with two full-width views stacked above it.
 */
package prirafen.masnooi.pazel.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_conandtel{

/**
 * label1 and both buttons are measured from the list's bottom, so the list height must be set
 * first. button3's height is 20 % of width, not of height: on a 720 by 1280 screen it is 144 tall
 * with top 1136. phonenr then ends 10 * scale above it, and namecalling ends another 10 * scale
 * above phonenr.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
(views.get("lstcontacts").vw).setHeight((int)(0.65 * height - (int)(0*height)));
(views.get("lstcontacts").vw).setWidth((int)(1 * width - (int)(0*width)));
(views.get("label3").vw).setWidth((int)(1 * width - (int)(0*width)));
(views.get("label1").vw).setTop((int)((views.get("lstcontacts").vw.getTop()) + views.get("lstcontacts").vw.getHeight()+ 40 * scale));
(views.get("label2").vw).setTop((int)((views.get("label1").vw.getTop()) + views.get("label1").vw.getHeight() +10 * scale));
(views.get("button1").vw).setTop((int)((views.get("lstcontacts").vw.getTop()) + views.get("lstcontacts").vw.getHeight() + 50 * scale));
(views.get("button2").vw).setTop((int)((views.get("lstcontacts").vw.getTop()) + views.get("lstcontacts").vw.getHeight() +  50 * scale));
(views.get("button3").vw).setWidth((int)(1 * width - (int)(0*width)));
(views.get("button3").vw).setHeight((int)(0.2 * width - (int)(0*width)));
(views.get("button3").vw).setTop((int)(1 * height - views.get("button3").vw.getHeight()));
(views.get("phonenr").vw).setTop((int)((views.get("button3").vw.getTop() - views.get("phonenr").vw.getHeight()) - 10 * scale));
(views.get("namecalling").vw).setTop((int)((views.get("phonenr").vw.getTop() - views.get("namecalling").vw.getHeight()) - 10 * scale));
(views.get("namecalling").vw).setWidth((int)(1 * width - (int)(0*width)));
(views.get("phonenr").vw).setWidth((int)(1 * width - (int)(0*width)));
}
}
