/*
 * Makes the device a movement alarm for as long as password.txt in internal storage holds
 * non-empty text. On creation, the service stops if the file is empty. Otherwise it schedules
 * another start two minutes ahead, enters foreground mode and loads the alarm sound. Each start
 * reads the file again and begins accelerometer listening under the prefix "p".
 * _p_accelerometerchanged keeps a reference Y reading in _dbdozd and plays the sound when Y drifts
 * more than 2 from it. Lifecycle callbacks pass starts to processBA, which dispatches to the
 * underscore methods by name.
 */
package prirafen.masnooi.pazel;

import anywheresoftware.b4a.BA;

public class dozdgir extends  android.app.Service{
	/**
	 * Converts a broadcast into a start of this service and carries the original intent as an
	 * extra when one is present.
	 */
	public static class dozdgir_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (dozdgir) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, dozdgir.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    static dozdgir mostCurrent;
	/**
	 * Created by the first onCreate in the process and reused afterwards, so registered handlers
	 * and static fields persist as long as the process lives.
	 */
	public static anywheresoftware.b4a.BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
    public static Class<?> getObject() {
		return dozdgir.class;
	}
	 @Override
	public void onCreate() {
        super.onCreate();
		mostCurrent = this;
		if (processBA == null) {
			processBA = new anywheresoftware.b4a.BA(this, null, null, "prirafen.masnooi.pazel", "prirafen.masnooi.pazel.dozdgir");
            if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
			}
            // Process globals are initialized once per process through the main module.
            try {
                // Runs the main module's process-global initializer; a reflection failure is
                // rethrown and stops creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
		}
		_service = new anywheresoftware.b4a.objects.ServiceHelper(this);
		processBA.service = this;
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(processBA)) 
            processBA.raiseEvent2(null, true, "CREATE", true, "prirafen.masnooi.pazel.dozdgir", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		// Raises service_create now, or leaves it to the runnable queued in onStartCommand, which
		// raises it before service_start.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (dozdgir) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
	@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
			public void run() {
				processBA.setActivityPaused(false);
                BA.LogInfo("** Service (dozdgir) Create **");
                processBA.raiseEvent(null, "service_create");
				handleStart(intent);
				anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
			}});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: after being killed, the service is recreated only by a new start request,
		// such as the one scheduled in _service_create.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	
        BA.LogInfo("** Service (dozdgir) Start **");
        // A service_start handler that takes a parameter receives the wrapped start intent; if
        // there is no handler, nothing is raised.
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
        BA.LogInfo("** Service (dozdgir) Destroy **");
		// The destroy handler runs while processBA.service and mostCurrent are still set.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Accelerometer source; the "p" prefix given to StartListening routes its readings to
 * _p_accelerometerchanged.
 */
public static anywheresoftware.b4a.phone.Phone.PhoneAccelerometer _p = null;
/**
 * Reference Y reading, truncated to int; 0 means no reference is held.
 */
public static int _dbdozd = 0;
/**
 * Contents of password.txt; empty text leaves the alarm unarmed.
 */
public static String _dozdgir = "";
/**
 * Alarm player, initialized and loaded only when service_create finds a non-empty password.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mpd = null;
public b4a.example.standout _standout = null;
public b4a.example.floatingstandout _floatingstandout = null;
public prirafen.masnooi.pazel.main _main = null;
public prirafen.masnooi.pazel.seetrans _seetrans = null;
public prirafen.masnooi.pazel.main1 _main1 = null;
public prirafen.masnooi.pazel.pardakht _pardakht = null;
public prirafen.masnooi.pazel.sm800pg _sm800pg = null;
public prirafen.masnooi.pazel.starter _starter = null;
public prirafen.masnooi.pazel.bootstart _bootstart = null;
public prirafen.masnooi.pazel.show _show = null;
public prirafen.masnooi.pazel.post _post = null;
public prirafen.masnooi.pazel.setting _setting = null;
public prirafen.masnooi.pazel.notpad _notpad = null;
public prirafen.masnooi.pazel.lght _lght = null;
public prirafen.masnooi.pazel.picturecatcher _picturecatcher = null;
public prirafen.masnooi.pazel.tarjomehhelp _tarjomehhelp = null;
public prirafen.masnooi.pazel.httputils2service _httputils2service = null;
public prirafen.masnooi.pazel.helper1 _helper1 = null;
public prirafen.masnooi.pazel.contactchooserforbulk _contactchooserforbulk = null;
public prirafen.masnooi.pazel.composer _composer = null;
public prirafen.masnooi.pazel.helper_2 _helper_2 = null;
public prirafen.masnooi.pazel.contandtel _contandtel = null;
public prirafen.masnooi.pazel.dloadfiles _dloadfiles = null;
public prirafen.masnooi.pazel.checksms _checksms = null;
public prirafen.masnooi.pazel.phonpass _phonpass = null;
// Stores the first Y reading as reference, then plays the alarm when Y moves more than 2 away from it.
public static String  _p_accelerometerchanged(float _xg,float _yg,float _zg) throws Exception{
// Nothing happens when there is neither a reference nor a password.
if (_dbdozd!=0 || (_dozdgir).equals("") == false) { 
// With a password and no reference, the current Y becomes the reference, so 9.7 is stored as 9. A
// reading that truncates to 0 leaves the reference unset, and the next reading is tried again.
if (_dbdozd==0 && (_dozdgir).equals("") == false) { 
_dbdozd = (int) (_yg);}
else {
// Reference 9 with a reading of 6.5: 9 > 8.5, so the alarm plays and the reference is reset to 0.
if (_dbdozd>_yg+2) { 
_dbdozd = (int) (0);
_mpd.Play();
_dbdozd = (int) (0);
 };
// The upward check mirrors the downward one: reference 9 with a reading of 11.5 gives 9 < 9.5,
// which plays the alarm.
if (_dbdozd<_yg-2) { 
_dbdozd = (int) (0);
_mpd.Play();
_dbdozd = (int) (0);
 };
 };
 };
return "";
}
public static String  _process_globals() throws Exception{
_p = new anywheresoftware.b4a.phone.Phone.PhoneAccelerometer();
_dbdozd = (int) (0);
_dozdgir = "";
_mpd = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
public static String  _service_create() throws Exception{
// The password file is read when the service is created; empty content stops the service and skips
// both the foreground and alarm setup.
_dozdgir = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"password.txt");
if ((_dozdgir).equals("")) { 
anywheresoftware.b4a.keywords.Common.StopService(processBA,getObject());
 }else {
// Reschedule this service two minutes from now.
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,getObject(),(long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+(2*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute)),anywheresoftware.b4a.keywords.Common.False);
// Foreground setup and loading of the alarm sound happen only on the armed path.
mostCurrent._service.AutomaticForegroundMode = 3;
mostCurrent._service.StartForeground((int) (0),(android.app.Notification)(anywheresoftware.b4a.keywords.Common.Null));
// The player's events use the prefix "MP"; the sound is dozdgir.mp3 from the assets.
_mpd.Initialize2(processBA,"MP");
_mpd.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dozdgir.mp3");
 };
return "";
}
public static String  _service_destroy() throws Exception{
// Stops accelerometer delivery, then sends a stop request for this service.
_p.StopListening(processBA);
anywheresoftware.b4a.keywords.Common.StopService(processBA,getObject());
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// The file is read again on every start, so writing or clearing password.txt takes effect at the
// next start; listening begins only when the password is non-empty.
_dozdgir = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"password.txt");
if ((_dozdgir).equals("") == false) { 
_p.StartListening(processBA,"p");};
return "";
}
}
