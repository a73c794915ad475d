/*
 * Checks the tv class's web view on the bulk SMS screen. _initialize adds a hidden WebView that
 * fills the screen's panel and has JavaScript, zoom controls and plugins enabled. _opentv shows it
 * and loads the given URL, and _closetv loads an empty page and hides it again.
 */
package prirafen.masnooi.pazel;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TvTest {
	@Test
	public void hiddenFullScreenWebViewOpensAUrlAndCloses() throws Exception {
		Phone.freshProcess();
		Phone.contacts();
		contactchooserforbulk host = Phone.openScreen();
		tv t = new tv();
		t._initialize(host.activityBA, host._activity);
		WebView w = t._myw.getObject();
		assertSame(host.layout, w.getParent());
		assertEquals(View.GONE, w.getVisibility());
		// The width check first makes sure the panel has been laid out, so the size comparisons
		// below are not 0 against 0.
		assertTrue(host.layout.getWidth() > 0);
		assertEquals(0, t._myw.getLeft());
		assertEquals(0, t._myw.getTop());
		assertEquals(host.layout.getWidth(), t._myw.getWidth());
		assertEquals(host.layout.getHeight(), t._myw.getHeight());
		assertTrue(w.getSettings().getJavaScriptEnabled());
		assertTrue(w.getSettings().getBuiltInZoomControls());
		assertTrue(w.getSettings().getPluginsEnabled());

		t._opentv("http://127.0.0.1:8/tv");
		assertEquals(View.VISIBLE, w.getVisibility());
		assertEquals("http://127.0.0.1:8/tv", shadowOf(w).getLastLoadedUrl());

		t._closetv();
		// Closing is observed through the last loadDataWithBaseURL call, not loadUrl: the empty
		// page replaces whatever was loaded.
		assertEquals("<html><body></body></html>", shadowOf(w).getLastLoadDataWithBaseURL().data);
		assertEquals(View.GONE, w.getVisibility());
	}
}
