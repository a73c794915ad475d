/*
 * Lays out a vertical column of settings controls. Each top is taken from the view above it plus a
 * gap that is a fraction of the height. Labels are then aligned to the right or centred, and a few
 * widths are fixed last. Each line that reads another view's top or height depends on that view
 * having been placed by an earlier line, so reordering the lines changes the result.
 */
package prirafen.masnooi.pazel.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_settingviews {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
views.get("label1").vw.setTop((int)((0.2d * height)));
views.get("button1").vw.setTop((int)((0.35d * height)));
// Replaces the top set two lines up, so label1 ends level with button1.
views.get("label1").vw.setTop((int)((views.get("button1").vw.getTop())));
// Example for height 1000: button1 has top 350, so if its height is 60, button4 gets top 350 + 60
// + 30 = 440.
views.get("button4").vw.setTop((int)((views.get("button1").vw.getTop())+views.get("button1").vw.getHeight()+(0.03d * height)));
views.get("button2").vw.setTop((int)((views.get("button4").vw.getTop())+views.get("button4").vw.getHeight()+(0.03d * height)));
// label2 uses the same formula as button2, so the two share a row.
views.get("label2").vw.setTop((int)((views.get("button4").vw.getTop())+views.get("button4").vw.getHeight()+(0.03d * height)));
views.get("button5").vw.setTop((int)((views.get("button2").vw.getTop())+views.get("button2").vw.getHeight()+(0.22d * height)));
// Uses only button2's top plus 16% of the height, not its height, so button11's position does not
// depend on button2's size.
views.get("button11").vw.setTop((int)((views.get("button2").vw.getTop())+(0.16d * height)));
views.get("label3").vw.setTop((int)((views.get("button5").vw.getTop())+views.get("button5").vw.getHeight()+(0.03d * height)));
views.get("seekbar1").vw.setTop((int)((views.get("label3").vw.getTop())+views.get("label3").vw.getHeight()+(0.06d * height)));
// Subtracting button6's own height puts its bottom edge 10% of the height below seekbar1's bottom.
views.get("button6").vw.setTop((int)((views.get("seekbar1").vw.getTop())+views.get("seekbar1").vw.getHeight()+(0.1d * height)-views.get("button6").vw.getHeight()));
views.get("label4").vw.setTop((int)((views.get("button6").vw.getTop())+views.get("button6").vw.getHeight()+(0.03d * height)));
views.get("edittext1").vw.setTop((int)((views.get("label4").vw.getTop())+views.get("label4").vw.getHeight()+(0.03d * height)));
views.get("button7").vw.setTop((int)((views.get("edittext1").vw.getTop())+views.get("edittext1").vw.getHeight()+(0.03d * height)));
views.get("label6").vw.setTop((int)((views.get("button7").vw.getTop())+views.get("button7").vw.getHeight()+(0.03d * height)));
views.get("label6").vw.setTop((int)((views.get("button7").vw.getTop())+views.get("button7").vw.getHeight()+(0.03d * height)));
views.get("label1").vw.setLeft((int)((0.98d * width)-views.get("label1").vw.getWidth()));
views.get("label2").vw.setLeft((int)((0.98d * width)-views.get("label2").vw.getWidth()));
views.get("label3").vw.setLeft((int)((width * 0.5d)-views.get("label3").vw.getWidth()/2));
views.get("label4").vw.setLeft((int)((width * 0.5d)-views.get("label4").vw.getWidth()/2));
views.get("edittext1").vw.setLeft((int)((width * 0.5d)-views.get("edittext1").vw.getWidth()/2));
views.get("label6").vw.setLeft((int)((width * 0.5d)-views.get("label6").vw.getWidth()/2));
views.get("button3").vw.setLeft((int)((width * 0.5d)-views.get("button3").vw.getWidth()/2));
views.get("button3").vw.setTop((int)((views.get("label6").vw.getTop())+views.get("label6").vw.getHeight()+(0.03d * height)));
views.get("button9").vw.setLeft((int)((width * 0.20d)-views.get("button9").vw.getWidth()/2));
// This method never moves label5, so button9 follows label5's position after scaleAll.
views.get("button9").vw.setTop((int)((views.get("label5").vw.getTop())+views.get("label5").vw.getHeight()+(0.03d * height)));
// These values take the place of the centred left set earlier, so edittext1 spans 2% to 98% of the
// width.
views.get("edittext1").vw.setLeft((int)((width * 0.02d)));
views.get("edittext1").vw.setWidth((int)((width * 0.96d)));
views.get("seekbar1").vw.setWidth((int)((width * 1d)));
views.get("label6").vw.setLeft((int)((width * 0.5d)-views.get("label6").vw.getWidth()/2));
views.get("button8").vw.setTop((int)((views.get("button9").vw.getTop())+views.get("button9").vw.getHeight()+(0.01d * height)));
// label9 lines up with button11, which the line at 178 already placed.
views.get("label9").vw.setTop((int)((views.get("button11").vw.getTop())));
    }
}
