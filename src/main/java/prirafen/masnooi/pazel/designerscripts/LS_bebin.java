/*
 * After scaling every view, fits panel1 to the full width from 2 pixels down to 90 % of height. It
 * puts four buttons of equal height in a row at the bottom and centres a progress bar on the
 * screen.
 */
package prirafen.masnooi.pazel.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_bebin{

/**
 * Buttons are 8 % of height tall and end at 99 % of height; with height 1000 each is 80 tall with
 * top 910, so heights must be set before tops. Each button's left is the previous button's left
 * plus its width plus 1 % of width, so button1 has to be placed before the others. Button widths
 * come only from scaling.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
(views.get("panel1").vw).setLeft((int)(0*width));
(views.get("panel1").vw).setWidth((int)(1 * width - (int)(0*width)));
(views.get("panel1").vw).setTop((int)(2));
(views.get("panel1").vw).setHeight((int)(.9 * height - (int)(2)));
(views.get("button1").vw).setHeight((int)(0.08 * height - (int)(0*height)));
(views.get("button2").vw).setHeight((int)(0.08 * height - (int)(0*height)));
(views.get("button3").vw).setHeight((int)(0.08 * height - (int)(0*height)));
(views.get("button4").vw).setHeight((int)(0.08 * height - (int)(0*height)));
(views.get("button1").vw).setTop((int)(.99 * height - (views.get("button1").vw.getHeight())));
(views.get("button2").vw).setTop((int)(.99 * height - (views.get("button2").vw.getHeight())));
(views.get("button3").vw).setTop((int)(.99 * height - (views.get("button3").vw.getHeight())));
(views.get("button4").vw).setTop((int)(.99 * height - (views.get("button4").vw.getHeight())));
(views.get("button1").vw).setLeft((int)(0.01 * width));
(views.get("button2").vw).setLeft((int)((views.get("button1").vw.getLeft() + views.get("button1").vw.getWidth() + .01  * width )));
(views.get("button3").vw).setLeft((int)((views.get("button2").vw.getLeft() + views.get("button2").vw.getWidth() + .01 * width)));
(views.get("button4").vw).setLeft((int)((views.get("button3").vw.getLeft() + views.get("button3").vw.getWidth() + .01 * width )));
(views.get("progressbar1").vw).setLeft((int)(0.5* width - (views.get("progressbar1").vw.getWidth())/2));
(views.get("progressbar1").vw).setTop((int)(0.5 * height - views.get("progressbar1").vw.getHeight()/2));
}
}
