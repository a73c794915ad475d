/*
 * Runs four designer scripts directly on plain views, held by name in a LinkedHashMap, with a 720
 * x 1280 layout, and checks where the scripts place the views. Every view starts at the same place
 * and size, so any other value comes from a script.
 */
package prirafen.masnooi.pazel;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;
import prirafen.masnooi.pazel.designerscripts.*;

import static org.junit.Assert.*;

/** The designer scripts of the screens that this source has no layout for, run on plain views. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // larger than the design screen, so scaling shows
public class DesignerScriptsTest {
	/**
	 * Layout width and height in pixels, given to each script.
	 */
	private static final int W = 720, H = 1280;

	@Before
	public void setUp() {
		// views() creates its views on BA.applicationContext, so it must be set first.
		BA.applicationContext = RuntimeEnvironment.getApplication();
	}

	/** Each view starts at 10,10, 100 wide and 50 high, as the designer would have left it. */
	private static LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views(String... names) {
		// Keeps the views in the order in which they are named.
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> m = new LinkedHashMap<>();
		for (String n : names) {
			ViewWrapper<View> w = new ViewWrapper<>();
			w.setObject(new View(BA.applicationContext));
			w.setLeft(10);
			w.setTop(10);
			w.setWidth(100);
			w.setHeight(50);
			m.put(n, new LayoutBuilder.ViewWrapperAndAnchor(w));
		}
		return m;
	}

	private static ViewWrapper<?> v(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> m, String name) {
		return m.get(name).vw;
	}

	@Test
	public void imainButtonsEndAt98PercentOfTheHeight() {
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> m = views("ivrms", "button1", "btn_register",
				"text_user", "text_pass", "ivrms2", "button2");
		LS_imain.LS_general(m, W, H, 1);
		// 0.98 times 1280 is 1254.4, so the bottom of button1 must be at 1254, within 1 px.
		assertEquals((int) (0.98 * H), v(m, "button1").getTop() + v(m, "button1").getHeight(), 1);
		assertEquals(v(m, "button1").getTop(), v(m, "btn_register").getTop());
	}

	@Test
	public void conandtelButton3EndsAtTheBottom() {
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> m = views("lstcontacts", "label3", "label1",
				"label2", "button1", "button2", "button3", "phonenr", "namecalling");
		LS_conandtel.LS_general(m, W, H, 1);
		// The bottom of button3 lands on the bottom of the layout, at 1280.
		assertEquals(H, v(m, "button3").getTop() + v(m, "button3").getHeight(), 1);
	}

	@Test
	public void smscontrollerLabelSpansTheWidth() {
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> m = views("sc_items", "label2", "button1");
		LS_smscontroller.LS_general(m, W, H, 1);
		assertEquals(W, v(m, "label2").getWidth());
	}

	@Test
	public void settingviewsScalesEachViewOnce() {
		String[] names = {"label1", "button1", "button4", "button2", "label2", "button5", "button11", "label3",
				"seekbar1", "button6", "label4", "edittext1", "button7", "label6", "button3", "button9", "label5",
				"button8", "label9"};
		// Two identical maps: m goes through the script, and once goes through a single plain
		// scaling.
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> m = views(names), once = views(names);
		LS_settingviews.LS_general(m, W, H, 1);
		// This must run after the script, since it scales at the rate the script set; a view the
		// script scaled a second time would not match.
		LayoutBuilder.scaleAll(once); // at the rate that the script set
		// label5 is one that the script leaves where the scaling put it
		assertEquals(v(once, "label5").getTop(), v(m, "label5").getTop());
		assertEquals(v(once, "label5").getWidth(), v(m, "label5").getWidth());
	}
}
