/*
 * Wraps a WebView that covers the host activity and is shown only while a page is open.
 * _initialize must run first: it stores the host, creates and adds the view at full size, turns on
 * plugins, JavaScript and zoom, and hides it. _opentv shows the view and loads a URL into it;
 * _closetv loads an empty page in its place and hides the view again. Calling _opentv or _closetv
 * before _initialize hits a null _myw, since the WebView object is created only during
 * initialisation.
 */
package prirafen.masnooi.pazel;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class tv extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Shared by every instance and filled once by reflection in innerInitialize.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	// Creates the module's BA on first use and runs Class_Globals.
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "prirafen.masnooi.pazel.tv");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", prirafen.masnooi.pazel.tv.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.WebViewWrapper _myw = null;
public anywheresoftware.b4a.agraham.reflection.Reflection _rr = null;
/**
 * Keeps the last URL passed to _opentv; nothing else in this class reads it.
 */
public String _htmlstr = "";
/**
 * Replaced by the activity passed to _initialize; the object created in _class_globals is not used
 * after that.
 */
public anywheresoftware.b4a.objects.ActivityWrapper _host = null;
public b4a.example.standout _standout = null;
public b4a.example.floatingstandout _floatingstandout = null;
public prirafen.masnooi.pazel.main _main = null;
public prirafen.masnooi.pazel.seetrans _seetrans = null;
public prirafen.masnooi.pazel.main1 _main1 = null;
public prirafen.masnooi.pazel.bootstart _bootstart = null;
public prirafen.masnooi.pazel.checksms _checksms = null;
public prirafen.masnooi.pazel.composer _composer = null;
public prirafen.masnooi.pazel.contactchooserforbulk _contactchooserforbulk = null;
public prirafen.masnooi.pazel.contandtel _contandtel = null;
public prirafen.masnooi.pazel.dloadfiles _dloadfiles = null;
public prirafen.masnooi.pazel.dozdgir _dozdgir = null;
public prirafen.masnooi.pazel.helper_2 _helper_2 = null;
public prirafen.masnooi.pazel.helper1 _helper1 = null;
public prirafen.masnooi.pazel.lght _lght = null;
public prirafen.masnooi.pazel.notpad _notpad = null;
public prirafen.masnooi.pazel.pardakht _pardakht = null;
public prirafen.masnooi.pazel.phonpass _phonpass = null;
public prirafen.masnooi.pazel.picturecatcher _picturecatcher = null;
public prirafen.masnooi.pazel.post _post = null;
public prirafen.masnooi.pazel.setting _setting = null;
public prirafen.masnooi.pazel.show _show = null;
public prirafen.masnooi.pazel.sm800pg _sm800pg = null;
public prirafen.masnooi.pazel.starter _starter = null;
public prirafen.masnooi.pazel.tarjomehhelp _tarjomehhelp = null;
public prirafen.masnooi.pazel.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_myw = new anywheresoftware.b4a.objects.WebViewWrapper();
_rr = new anywheresoftware.b4a.agraham.reflection.Reflection();
_htmlstr = "";
_host = new anywheresoftware.b4a.objects.ActivityWrapper();
return "";
}
/**
 * Loading an empty document first replaces the current page, so the old page does not stay loaded
 * behind the hidden view.
 */
public String  _closetv() throws Exception{
_myw.LoadHtml("<html><body></body></html>");
_myw.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _h) throws Exception{
innerInitialize(_ba);
_host = _h;
_myw.Initialize(ba,"myw");
// The view is added at 0,0 with 100 % of the activity's width and height as converted by
// PerXToCurrent and PerYToCurrent, e.g. 720 by 1280 pixels on a screen of that size.
_host.AddView((android.view.View)(_myw.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
// Enable plugins through the WebView's settings object.
_rr.Target = (Object)(_myw.getObject());
// From here _rr targets the settings object rather than the WebView, so any later RunMethod on _rr
// acts on the settings.
_rr.Target = _rr.RunMethod("getSettings");
_rr.RunMethod2("setPluginsEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
_myw.setJavaScriptEnabled(anywheresoftware.b4a.keywords.Common.True);
_myw.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
// Starts hidden; only _opentv makes it visible.
_myw.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The view is made visible before LoadUrl, so it is shown while the page is still loading.
 */
public String  _opentv(String _url) throws Exception{
_htmlstr = _url;
_myw.setVisible(anywheresoftware.b4a.keywords.Common.True);
_myw.LoadUrl(_htmlstr);
_myw.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	// No subs are dispatched by name here.
	BA.senderHolder.set(sender);
	return BA.SubDelegator.SubNotFound;
}
}
