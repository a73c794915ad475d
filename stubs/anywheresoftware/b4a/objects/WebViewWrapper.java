// Stand-in for the B4A runtime's WebView wrapper.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
	public void Initialize(BA ba, String eventName) {
		WebView wv = new WebView(ba.context);
		// pages open in this view, not in a browser
		wv.setWebViewClient(new WebViewClient());
		// JavaScript and zoom stay off until set here; B4A's WebView enables both by default.
		setObject(wv);
		innerInitialize(ba, eventName, false);
	}

	public void LoadUrl(String url) {
		getObject().loadUrl(url);
	}

	public void LoadHtml(String html) {
		getObject().loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
	}

	public void setJavaScriptEnabled(boolean enabled) {
		getObject().getSettings().setJavaScriptEnabled(enabled);
	}

	public void setZoomEnabled(boolean enabled) {
		getObject().getSettings().setBuiltInZoomControls(enabled);
	}
}
