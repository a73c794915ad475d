/*
 * Downloads one MP3 in an Android background service, announces progress by speech at fixed
 * percentages, and writes tag metadata into the file when the transfer completes. The broadcast
 * receiver and the lifecycle callbacks pass each start to the shared processBA, which calls the
 * static underscore methods by event name. _service_create sets up the download manager with the
 * event prefix "test". _service_start reads the address and file name from the _main1 module and
 * begins the transfer, and _test_downloadstatus receives the progress callbacks. The static fields
 * _persload and _stats carry the last percentage from one callback to the next.
 */
package prirafen.masnooi.pazel;

import anywheresoftware.b4a.BA;

public class dloadfiles extends  android.app.Service{
	/**
	 * Turns a received broadcast into a start request for this service; the original intent
	 * travels as the "b4a_internal_intent" extra and is left out when it is null.
	 */
	public static class dloadfiles_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (dloadfiles) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, dloadfiles.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * The running service instance, set in onCreate and cleared in onDestroy; static handlers such
     * as _service_start read module fields through it, so they need a live instance.
     */
    static dloadfiles mostCurrent;
	/**
	 * One BA per process: it is built by the first onCreate only and reused by later instances, so
	 * registered handlers and static fields persist across service restarts.
	 */
	public static anywheresoftware.b4a.BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
    public static Class<?> getObject() {
		return dloadfiles.class;
	}
	 @Override
	public void onCreate() {
        super.onCreate();
		mostCurrent = this;
		if (processBA == null) {
			processBA = new anywheresoftware.b4a.BA(this, null, null, "prirafen.masnooi.pazel", "prirafen.masnooi.pazel.dloadfiles");
            if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
			}
            // Process globals are initialized once per process through the main module.
            try {
                // Calls initializeProcessGlobals on the package's main class by reflection; any
                // failure, including a missing class or method, is rethrown unchecked and aborts
                // service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's methods under lower-case names so that raiseEvent and
            // handleStart can find service_start and the other handlers.
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
		}
		_service = new anywheresoftware.b4a.objects.ServiceHelper(this);
		processBA.service = this;
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(processBA)) 
            processBA.raiseEvent2(null, true, "CREATE", true, "prirafen.masnooi.pazel.dloadfiles", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		// If the starter helper allows it, service_create is raised here; otherwise the runnable
		// queued in onStartCommand raises it before handleStart.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (dloadfiles) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
	@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback forwards to onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the helper does not run handleStart itself, a layout-wait runnable raises
    	// service_create and then service_start, in that order, and then releases the wait.
    	if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
			public void run() {
				processBA.setActivityPaused(false);
                BA.LogInfo("** Service (dloadfiles) Create **");
                processBA.raiseEvent(null, "service_create");
				handleStart(intent);
				anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
			}});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: after Android kills the service, it is not recreated until another
		// start request arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	
        BA.LogInfo("** Service (dloadfiles) Start **");
        // Looks up the registered handler. If no service_start method exists, nothing is raised; a
        // handler with parameters receives the start intent wrapped by the helper.
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
        	if (startEvent.getParameterTypes().length > 0) {
        		anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
        		processBA.raiseEvent(null, "service_start", (Object)iw);
        	}
        	else {
        		processBA.raiseEvent(null, "service_start");
        	}
        }
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (dloadfiles) Destroy **");
		// service_destroy is raised before processBA.service and mostCurrent are cleared, so the
		// handler can still use them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; the service only runs through start requests.
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Download manager shared by all callbacks; its events arrive under the "test" prefix set in
 * _service_create.
 */
public static anywheresoftware.b4a.downloadmanager.DownloadManager _ding = null;
/**
 * Last computed percentage, 0 to 100 for a normal transfer.
 */
public static int _persload = 0;
public static String _url = "";
public b4a.example.standout _standout = null;
public b4a.example.floatingstandout _floatingstandout = null;
public prirafen.masnooi.pazel.main _main = null;
public prirafen.masnooi.pazel.seetrans _seetrans = null;
public prirafen.masnooi.pazel.main1 _main1 = null;
public prirafen.masnooi.pazel.pardakht _pardakht = null;
public prirafen.masnooi.pazel.sm800pg _sm800pg = null;
public prirafen.masnooi.pazel.starter _starter = null;
public prirafen.masnooi.pazel.bootstart _bootstart = null;
public prirafen.masnooi.pazel.dozdgir _dozdgir = null;
public static com.b4a.manamsoftware.PersianDate.ManamPersianDate _ftm = null;
public prirafen.masnooi.pazel.show _show = null;
/**
 * Previous percentage as text. Its initial value, set in _process_globals, matches none of the
 * milestone strings.
 */
public static String _stats = "";
public prirafen.masnooi.pazel.post _post = null;
public prirafen.masnooi.pazel.setting _setting = null;
public prirafen.masnooi.pazel.notpad _notpad = null;
public prirafen.masnooi.pazel.lght _lght = null;
public prirafen.masnooi.pazel.picturecatcher _picturecatcher = null;
public prirafen.masnooi.pazel.tarjomehhelp _tarjomehhelp = null;
public prirafen.masnooi.pazel.httputils2service _httputils2service = null;
public prirafen.masnooi.pazel.helper1 _helper1 = null;
public prirafen.masnooi.pazel.contandtel _contandtel = null;
public prirafen.masnooi.pazel.contactchooserforbulk _contactchooserforbulk = null;
public prirafen.masnooi.pazel.composer _composer = null;
public prirafen.masnooi.pazel.helper_2 _helper_2 = null;
public prirafen.masnooi.pazel.checksms _checksms = null;
public prirafen.masnooi.pazel.phonpass _phonpass = null;
public static String  _process_globals() throws Exception{
_ding = new anywheresoftware.b4a.downloadmanager.DownloadManager();
_persload = (int) 0;
_url = "";
_ftm = new com.b4a.manamsoftware.PersianDate.ManamPersianDate();
_stats = "0 درصد";
return "";
}
public static String  _service_create() throws Exception{
// Manager events are routed to methods named test_..., such as _test_downloadstatus.
_ding.initialize(processBA,"test");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// The address and target name are read from the _main1 module on every start, so each new start
// request downloads whatever those fields hold at that moment.
_url = mostCurrent._main1._dloadadress;
anywheresoftware.b4a.keywords.Common.LogImpl("411206663",mostCurrent._main1._dloadadress+"oops",0);
anywheresoftware.b4a.keywords.Common.LogImpl("411206664",mostCurrent._main1._mp3name1,0);
// Saves the download as <external root>/music/<name>.mp3
_ding.download(_url,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/music/"+mostCurrent._main1._mp3name1+".mp3",(long) (0),processBA);
return "";
}
public static String  _stop() throws Exception{
// Stops the transfer held by the shared download manager.
_ding.stop();
return "";
}
// Announces download progress by speech and tags the MP3 once the download is complete.
public static String  _test_downloadstatus(long _downloaded,long _total) throws Exception{
// Created only on a callback where the downloaded amount equals the total.
com.audio.info.MediaMetadataRetrieverClass _mmrc = null;
// Percentage from bytes: 512 of 2048 gives 0.25 * 100 = 25. The double division keeps the fraction
// until the int cast truncates it. A zero total yields NaN or infinity, which the cast turns into
// 0 or Integer.MAX_VALUE.
_persload = (int) ((_downloaded/(double)_total)*100);
// Logging and speech happen only when the percentage text differs from the previous callback's, so
// repeated callbacks with the same value stay silent.
if ((_stats).equals(BA.NumberToString(_persload)) == false) { 
anywheresoftware.b4a.keywords.Common.LogImpl("411337734",BA.NumberToString(_persload),0);
// The milestone checks test the previous value held in _stats, not the new one. Going from 19 to
// 20 announces nothing, and the next change, from 20 to 21, speaks the 20 milestone. A milestone
// skipped between two callbacks is never announced.
if ((_stats).equals("1")) { 
mostCurrent._main1._tts1.Speak(_stats+"درصد دانلود شد",anywheresoftware.b4a.keywords.Common.True);};
if ((_stats).equals("20")) { 
mostCurrent._main1._tts1.Speak(_stats+"درصد",anywheresoftware.b4a.keywords.Common.True);};
if ((_stats).equals("40")) { 
mostCurrent._main1._tts1.Speak(_stats,anywheresoftware.b4a.keywords.Common.True);};
if ((_stats).equals("50")) { 
mostCurrent._main1._tts1.Speak(_stats+"درصد",anywheresoftware.b4a.keywords.Common.True);};
if ((_stats).equals("70")) { 
mostCurrent._main1._tts1.Speak(_stats,anywheresoftware.b4a.keywords.Common.True);};
if ((_stats).equals("80")) { 
mostCurrent._main1._tts1.Speak(_stats+"درصد",anywheresoftware.b4a.keywords.Common.True);};
if ((_stats).equals("90")) { 
mostCurrent._main1._tts1.Speak(_stats,anywheresoftware.b4a.keywords.Common.True);};
// The completion phrase is spoken only on the callback where downloaded equals total, and only if
// the percentage text also changed on that call.
if (_downloaded==_total) { 
mostCurrent._main1._tts1.Speak("دانلود تمام شد",anywheresoftware.b4a.keywords.Common.True);};
anywheresoftware.b4a.keywords.Common.LogImpl("411337746",mostCurrent._main1._mp3name1,0);
 };
// This check runs outside the change test, so metadata is written on every callback that reports a
// complete transfer.
if (_downloaded==_total) { 
_mmrc = new com.audio.info.MediaMetadataRetrieverClass();
// The path is rebuilt from the same root, folder and name that _service_start used; if _mp3name1
// has changed since then, a different file is tagged.
_mmrc.AudioPath(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/music/"+mostCurrent._main1._mp3name1+".mp3");
_mmrc.setAlbum("Demo Musics");
_mmrc.setTitle(mostCurrent._main1._mp3name1);
_mmrc.setArtist("ademo artist");
_mmrc.setComment("demo comment");
_mmrc.setGenre("demo genre");
// Cover art comes from the asset anim1/vu1.jpg; Update then writes all the fields set above into
// the file.
_mmrc.SetMusicBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"anim1/vu1.jpg").getObject()));
_mmrc.Update();
 };
// Stored last, so the next callback compares against this call's percentage.
_stats = BA.NumberToString(_persload);
return "";
}
}
