package prirafen.masnooi.pazel;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Sends one message to every number in smslist.txt, one SMS a tick: every 5 seconds in short mode
 * ("small") and every 30 seconds in long mode ("big"). Each sent number leaves the send list that
 * contactchooserforbulk shows.
 */
public class bulk_sms extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "prirafen.masnooi.pazel.bulk_sms");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		ba.raiseEvent2(null, true, "class_globals", false);
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.phone.Phone.PhoneSms _p = null;
public anywheresoftware.b4a.objects.Timer _timer1 = null;
public anywheresoftware.b4a.objects.collections.List _numbers = null;
public String _text = "";
public int _next = 0;
public int _shown = 0;
public String  _class_globals() throws Exception{
_p = new anywheresoftware.b4a.phone.Phone.PhoneSms();
_timer1 = new anywheresoftware.b4a.objects.Timer();
_numbers = new anywheresoftware.b4a.objects.collections.List();
_text = "";
_next = (int) (0);
_shown = (int) (0);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _message,String _mode) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _textreader = null;
String _out = "";
innerInitialize(_ba);
_text = _message;
_numbers.Initialize();
// Recipients typed into the field but never saved leave no smslist.txt: then nothing is sent.
try { 
_textreader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_textreader.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"smslist.txt").getObject()));
_out = _textreader.ReadLine();
while (_out!= null){
_numbers.Add((Object)(_out));
_out = _textreader.ReadLine();
 }
;
_textreader.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("bulk_sms",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
// The intervals are the ones that the mode toasts announce.
if ((_mode).equals("small")) { 
_timer1.Initialize(ba,"timer1",(long) (5000));
 }else {
_timer1.Initialize(ba,"timer1",(long) (30000));
 };
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _timer1_tick() throws Exception{
String _number = "";
// _shown is the position of the next number in the send list: sent numbers leave the list, empty
// lines stay in it.
while (_next<_numbers.getSize() && BA.ObjectToString(_numbers.Get(_next)).trim().equals("")) {
_next = (int) (_next+1);
_shown = (int) (_shown+1);
 }
;
if (_next>=_numbers.getSize()) { 
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
 };
_number = BA.ObjectToString(_numbers.Get(_next)).trim();
_next = (int) (_next+1);
_p.Send2(_number,_text,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
if (contactchooserforbulk.mostCurrent != null) { 
contactchooserforbulk._listviewdeletsended(_shown);
contactchooserforbulk._listviewautoscroll(_shown);
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
	return BA.SubDelegator.SubNotFound;
}
}
