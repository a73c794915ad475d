/*
 * Sends a text message and announces the outcome aloud through the text-to-speech object held in
 * main1._tts1. _initialize builds the module state, registers a phone-events listener under the
 * prefix check, and sends with both sent and delivery reports requested. The runtime then calls
 * _check_smssentstatus and later _check_smsdelivered. A failed send, whether reported or thrown by
 * the send call, stops the listener, while a successful send leaves it on. _p and _check stay null
 * until _initialize runs.
 */
package prirafen.masnooi.pazel;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class smssender extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Sub-name-to-method table shared by every instance: it is filled by reflection on the first
	 * innerInitialize and handed to each later BA, so the lookup happens once.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	// Creates the module's BA on first use and runs Class_Globals.
	private void innerInitialize(BA _ba) throws Exception {
		// A second call finds ba already set and keeps it, but Class_Globals below still runs
		// again and replaces _p and _check with new objects.
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "prirafen.masnooi.pazel.smssender");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		// In shell-mode debugging the sub is invoked by reflection; otherwise it is raised as the
		// class_globals event through the BA.
		if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", prirafen.masnooi.pazel.smssender.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _p sends the message and _check receives its reports; both are created in _class_globals.
 */
public anywheresoftware.b4a.phone.Phone.PhoneSms _p = null;
public anywheresoftware.b4a.phone.PhoneEvents _check = null;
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
/**
 * Raised through the "check" event prefix when a delivery report arrives; the phone number and
 * intent are ignored. The delivery report, or a failed send, is the last report of this message, so
 * the listener stops there and later messages' reports reach only their own sender.
 */
public String  _check_smsdelivered(String _phonenumber,anywheresoftware.b4a.objects.IntentWrapper _data) throws Exception{
_check.StopListening();
prirafen.masnooi.pazel.main1._tts1.Speak("\u067e\u06cc\u0627\u0645\u0650 \u0634\u0645\u0627 \u062a\u0648\u0633\u0637 \u062f\u0633\u062a\u06af\u0627\u0647\u0650 \u0645\u0648\u0631\u062f\u0650 \u0646\u0638\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u062f",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Receives the result of the send through the check prefix. On failure it stops the listener and
 * speaks the failure message. On success it speaks the confirmation and leaves the listener on, so
 * _check_smsdelivered can still be raised.
 */
public String  _check_smssentstatus(boolean _success,String _phonenumber,String _smsbody,anywheresoftware.b4a.objects.IntentWrapper _data) throws Exception{
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
_check.StopListening();
prirafen.masnooi.pazel.main1._tts1.Speak("\u0634\u0627\u06cc\u062f \u0634\u0627\u0631\u0698\u0650 \u0634\u0645\u0627 \u062a\u0645\u0627\u0645 \u0634\u062f\u0650\u0647 \u067e\u06cc\u0627\u0645\u06a9\u0650 \u0634\u0645\u0627\u0627\u0650\u0631\u0633\u0627\u0644 \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.True);
 }else {
 // Only this Speak is guarded: an error here is stored as the last exception and logged under a
 // fixed tag. A Speak error in the other branch or in _check_smsdelivered is not caught in this
 // class.
 try {
prirafen.masnooi.pazel.main1._tts1.Speak("\u067e\u06cc\u0627\u0645\u06a9\u0650 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0650\u0631\u0633\u0627\u0644 \u0634\u062f",anywheresoftware.b4a.keywords.Common.True);
 } catch (Exception e10) {
			ba.setLastException(e10);Common.LogImpl("425755655",BA.ObjectToString(Common.LastException(getActivityBA())),0);
 };
 };
return "";
}
public String  _class_globals() throws Exception{
_p = new anywheresoftware.b4a.phone.Phone.PhoneSms();
_check = new anywheresoftware.b4a.phone.PhoneEvents();
return "";
}
/**
 * The listener is bound before Send2 is called, and phone and text are used only for this send
 * and, on a thrown error, passed on to the status handler.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _phone,String _text) throws Exception{
innerInitialize(_ba);
// The prefix check ties the events to _check_smssentstatus and _check_smsdelivered by name.
_check.Initialize(ba,"check");
try {
// Both flags set to true ask for a sent report and a delivery report. A send error is logged and
// spoken as a failed send.
_p.Send2(_phone,_text,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e8) {
			ba.setLastException(e8);Common.LogImpl("425690119",BA.ObjectToString(Common.LastException(getActivityBA())),0);
// A thrown send is handled like a reported failure: the handler gets success false and a null
// intent, stops the listener and speaks the failure message.
_check_smssentstatus(anywheresoftware.b4a.keywords.Common.False,_phone,_text,null);
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	// No subs are dispatched by name here.
	BA.senderHolder.set(sender);
	return BA.SubDelegator.SubNotFound;
}
}
