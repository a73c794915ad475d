/*
 * Stacks two square buttons in the horizontal centre of the screen and centres a state label at
 * the very top. The second button is placed from the first one's final top and height.
 */
package prirafen.masnooi.pazel.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l1 {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
// Both buttons are squares sized from the height, not the width, so each is 40% of the height on a
// side.
views.get("btn_payment").vw.setWidth((int)((height * 0.4d)));
views.get("btn_payment").vw.setHeight((int)((height * 0.4d)));
views.get("btn").vw.setWidth((int)((height * 0.4d)));
views.get("btn").vw.setHeight((int)((height * 0.4d)));
views.get("btn_payment").vw.setLeft((int)((width * 0.5d)-views.get("btn_payment").vw.getWidth()/2));
views.get("btn").vw.setLeft((int)((width * 0.5d)-views.get("btn").vw.getWidth()/2));
views.get("btn_payment").vw.setTop((int)((0.15d * width)));
// Sits below btn_payment with a gap of 5% of the width. For width 400 and height 1000, btn_payment
// has top 60 and height 400, so btn gets top 60 + 400 + 20 = 480.
views.get("btn").vw.setTop((int)((views.get("btn_payment").vw.getTop())+views.get("btn_payment").vw.getHeight()+(0.05d * width)));
views.get("lbl_state").vw.setTop((int)((0d)));
views.get("lbl_state").vw.setLeft((int)((width * 0.5d)-views.get("lbl_state").vw.getWidth()/2));
    }
}
