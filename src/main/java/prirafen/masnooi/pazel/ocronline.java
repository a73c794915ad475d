/*
 * Runs one online OCR request for an image and passes the recognised text to seetrans.
 * `_initialize` binds the instance to the B4A runtime, then starts `_d1`. `_d1` runs
 * `ResumableSub_d1`, which downloads the OCR result, waits for the job, reads every parsed-text
 * entry into `_parsedtext`, releases the job and calls `settext` on seetrans. The `_parsedtext`
 * field is shared between the resumable sub and the instance.
 */
package prirafen.masnooi.pazel;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.floatingstandout;
import b4a.example.standout;

import java.lang.reflect.Method;
import java.util.HashMap;

public class ocronline extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * Shared by every instance; the first instance's `loadHtSubs` fills it and later instances
     * pass it to their `BA`.
     */
    static private HashMap<String, Method> htSubs;

    // Binds this instance to the B4A runtime and runs Class_Globals.
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first call creates the `BA`; later calls reuse it but still rerun Class_Globals
        // below.
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "prirafen.masnooi.pazel.ocronline");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode `_class_globals` is invoked by reflection, otherwise it is raised as an
        // event; either path resets `_parsedtext` to "".
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", ocronline.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public Common __c = null;
    
	public String _parsedtext = "";
	public standout _standout = null;
	public floatingstandout _floatingstandout = null;
	public main _main = null;
	public seetrans _seetrans = null;
	public main1 _main1 = null;
	public bootstart _bootstart = null;
	public checksms _checksms = null;
	public composer _composer = null;
	public contactchooserforbulk _contactchooserforbulk = null;
	public contandtel _contandtel = null;
	public dloadfiles _dloadfiles = null;
	public dozdgir _dozdgir = null;
	public helper_2 _helper_2 = null;
	public helper1 _helper1 = null;
	public lght _lght = null;
	public notpad _notpad = null;
	public pardakht _pardakht = null;
	public phonpass _phonpass = null;
	public picturecatcher _picturecatcher = null;
	public post _post = null;
	public setting _setting = null;
	public show _show = null;
	public sm800pg _sm800pg = null;
	public starter _starter = null;
	public tarjomehhelp _tarjomehhelp = null;
	public httputils2service _httputils2service = null;
	public String  _class_globals() throws Exception{
_parsedtext = "";
return "";
}
public void  _jobdone(httpjob _job) throws Exception{
}
public String  _initialize(BA _ba, String s) throws Exception{
// Returns "" as soon as `_d1` reaches its WaitFor, before any OCR result exists.
innerInitialize(_ba);
_d1();
return "";
}
public void  _d1() throws Exception{
ResumableSub_d1 rsub = new ResumableSub_d1(this);
rsub.resume(ba, null);
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    BA.senderHolder.set(sender);
    // Records the sender, then reports every sub name as not found.
    return BA.SubDelegator.SubNotFound;
}

// Sends the image to the OCR service and hands the recognised text to seetrans.
public static class ResumableSub_d1 extends BA.ResumableSub {
public ResumableSub_d1(prirafen.masnooi.pazel.ocronline parent) {
this.parent = parent;
}
prirafen.masnooi.pazel.ocronline parent;
/**
 * The loop cursor lives in fields so it survives between `resume` calls.
 */
BA.IterableList group4;
int groupLen4;
int index4;
httpjob _job = null;
String _lang = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
boolean _iserroredonprocessing = false;
anywheresoftware.b4a.objects.collections.List _parsedresults = null;
anywheresoftware.b4a.objects.collections.Map _colparsedresults = null;
int _processingtimeinmilliseconds = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass of the switch runs one state; `break` re-enters the switch at the new state, and
    // -1 ends the sub.
    while (true) {
        try {
            while (true) {
                switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_job = new httpjob();
_job._initialize(ba,"job",parent);
// The language is read from seetrans at call time and appended to the request query.
_lang = seetrans._language;
parent.__c.LogImpl("47077895",_lang,0);
_job._download("http://api.ocr.space/parse/imageurl?apikey=YOUR_OCR_SPACE_API_KEY&url=http://images.example/ocr/image.jpg&language="+_lang+"&isOverlayRequired=true");
// WaitFor registers this sub for `jobdone` of `_job` and returns; the runtime later calls `resume`
// with the finished job in `result[0]`, reached through state 19.
parent.__c.WaitFor("jobdone", ba, this, _job);
this.state = 19;
return;
case 19:
this.state = 1;
_job = (httpjob) result[0];
if (true) break;

case 1:
this.state = 17;
// When the job fails, parsing is skipped, state 17 still releases the job and state 18 still calls
// settext with whatever _parsedtext holds, initially "".
if (_job._success==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_job._getstring());
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
// Read here but only tested in state 14, after the loop.
_iserroredonprocessing = BA.ObjectToBoolean(_root.Get((Object)("IsErroredOnProcessing")));
_parsedresults = new anywheresoftware.b4a.objects.collections.List();
_parsedresults = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_root.Get((Object)("ParsedResults"))));
 if (true) break;

case 4:
this.state = 13;
// From here to state 12, any exception inside the loop sends control to state 12 instead of
// leaving `resume`. Parsing errors in state 3 happen with `catchState` 0 and are rethrown.
this.catchState = 12;
this.state = 6;
if (true) break;

case 6:
this.state = 7;
this.catchState = 12;
if (true) break;

case 7:
this.state = 10;
_colparsedresults = new anywheresoftware.b4a.objects.collections.Map();
this.group4 = _parsedresults;
this.index4 = 0;
this.groupLen4 = group4.getSize();
this.state = 20;
if (true) break;

case 9:
this.state = 21;
// Each result overwrites `_parsedtext`, so with two results the second one's text is kept. With
// none, the field keeps its earlier value.
parent._parsedtext = BA.ObjectToString(_colparsedresults.Get((Object)("ParsedText")));
if (true) break;

case 10:
this.state = 13;
 if (true) break;

case 12:
this.state = 13;
this.catchState = 0;
// After the toast, control still reaches state 13, so the job is released and `settext` is still
// called.
parent.__c.ToastMessageShow(BA.ObjectToCharSequence(""+"ناموفق! علت: تار بودن صفحه یا کم شدن سرعت اینترنت"),parent.__c.False);
 if (true) break;

case 13:
this.state = 14;
this.catchState = 0;
// `ObjectToNumber` yields a double that the cast truncates, e.g. 1234.7 becomes 1234.
_processingtimeinmilliseconds = (int)(BA.ObjectToNumber(_root.Get((Object)("ProcessingTimeInMilliseconds"))));
 if (true) break;

case 14:
this.state = 17;
if (parent.__c.Not(_iserroredonprocessing)) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 18;
_job._release();
 if (true) break;

case 18:
this.state = -1;
// Delivers the final `_parsedtext`, possibly "", to seetrans's `settext` sub.
parent.__c.CallSubNew2(ba,(Object)(seetrans.getObject()),"settext",(Object)(parent._parsedtext));
 if (true) break;

case 20:
this.state = 10;
// With `groupLen4` = 2 the states run 20, 9, 21, 20, 9, 21, 20, then 10 ends the loop.
if (index4 < groupLen4) {
this.state = 9;
_colparsedresults = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(group4.Get(index4)));}
if (true) break;

case 21:
this.state = 20;
index4++;
if (true) break;
                }
            }
        } catch (Exception e) {
            // With no catch state active the exception leaves `resume`. Otherwise it is stored and
            // the loop resumes at the catch state.
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
}
