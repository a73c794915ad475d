/*
 * Runs an Android screen for building a bulk SMS recipient list and starting a send. On creation
 * it loads the "smsbulker" layout, fills lstcontacts with one row per contact phone number, and
 * loads the stored list from smslist.txt in the internal directory into edittext1. Tapping a
 * contact row or importing a file changes edittext1 and smslist.txt, and button1 hands the message
 * text and edittext1's tag to bulk_sms. The lifecycle code creates one shared processBA per
 * process, polls until the layout has a size, and then raises named events ("globals",
 * "activity_create", "activity_resume", clicks) that processBA dispatches to the static underscore
 * methods. Those methods share state through static fields and the mostCurrent instance.
 */
package prirafen.masnooi.pazel;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.ex33ample.contactsutils;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the BA runtime can drive this screen. Most state is static, so it
 * outlives a single instance within the process, while view wrappers live on the instance that
 * mostCurrent points to.
 */
public class contactchooserforbulk extends Activity implements B4AActivity{
	/**
	 * The instance that event code acts on. It is set in onCreate and onResume, and cleared in
	 * onPause unless dontPause is set. WaitForLayout, afterFirstLayout and ResumeMessage compare
	 * against it so work meant for a replaced instance is dropped.
	 */
	public static contactchooserforbulk mostCurrent;
	/**
	 * Reset to false in every onCreate and set true by WaitForLayout once the layout has a
	 * non-zero width, so afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It is passed as
	 * the firsttime argument, so one-time setup such as _cu._initialize happens only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle =false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it if
     * it is a different object, so this class keeps no more than one older instance around.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but processBA is not marked paused and
     * mostCurrent is kept. This class only reads the flag.
     */
    public static boolean dontPause;
    /**
     * Cached subExists answers, with null meaning not looked up yet. The Boolean wrapper gives the
     * needed third state.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process creates processBA and sets the device scale.
		// Later instances reuse it and instead finish any leftover previous instance.
		if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "prirafen.masnooi.pazel", "prirafen.masnooi.pazel.contactchooserforbulk");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (contactchooserforbulk).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout clears it after activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must come before setContentView below, or the platform throws. Both flags
		// are constants, so the title is always removed and fullscreen is always set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the previous instance's activity BA so nothing reaches it through the shared
        // reference until afterFirstLayout installs a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The first poll is posted 5 ms later only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured. For example, a first run that sees
	 * width 0 reposts itself, and a later run that sees 1080 pins the size and continues. Runs
	 * after the flag is set, or with no current instance, do nothing.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the first measured height and width into the layout params, so the root
			// layout keeps that fixed size from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and activity wrapper, then raises globals, activity_create and
	 * activity_resume in that order. The order matters because activity_create reads the view
	 * wrappers that the globals step creates. A call from an instance that is no longer current is
	 * ignored.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "prirafen.masnooi.pazel", "prirafen.masnooi.pazel.contactchooserforbulk");
        
        // Published as a weak reference so the shared processBA does not keep this instance alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so ids assigned to views created for this instance start from
        // zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: SHELL is raised once per process, before each CREATE, and the wrapper
        // is then re-bound to the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true,
                "CREATE", true, "prirafen.masnooi.pazel.contactchooserforbulk", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process-wide globals are set up first, then this screen's view wrappers are created
        // through the "globals" event.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (contactchooserforbulk) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Rechecked because mostCurrent can change while activity_create runs. In that case resume
		// is not raised for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (contactchooserforbulk) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated through reflection so
        // onCreateOptionsMenu rebuilds it. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	@Override
	 protected void onActivityResult(int requestCode, int resultCode,
	     android.content.Intent data) {
		// processBA gets the full result first. The hook receives only the request and result
		// codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
	private static void initializeGlobals() {
		// Dispatched by name to _globals below.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult per requested permission, so two permissions produce two
 * events, each with the permission name and a granted flag.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        // Any result other than granted is reported as denied. grantResults is read at the same
        // index as permissions.
        if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        
    }

}
/**
 * Calls the static initializeProcessGlobals of the package's main class through reflection. Any
 * failure, including a missing class or method, is rethrown unchecked and stops afterFirstLayout.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Items are only collected here and become menu entries in onCreateOptionsMenu. The list is
 * created on first use and duplicates are kept.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new java.util.ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
    // Enables the action bar home button through reflection, but only when an
    // activity_actionbarhomeclick handler exists. Errors are printed and the menu is still built.
    try {
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                getClass().getMethod("getActionBar").invoke(this), true);
        }
    } catch (Exception e) {
		e.printStackTrace();
	}
        // A hook that returns true takes over the menu, and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
	// Returning false with no collected items means no options menu is shown.
	if (menuItems == null)
		return false;
	for (B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
                // Items flagged addToBar are placed on the action bar if there is room, on API 11
                // and later only.
                if (bmi.addToBar) {
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The event name is lowercased with BA.cul, so an item named "Save" raises "save_click".
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home item raises activity_actionbarhomeclick and is consumed. All others go to the
    // platform.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
 @Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    // Always true, so the menu is shown after the hook has had a chance to change it.
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
	super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler exists, which avoids dispatching an event nobody handles.
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);

	}
/**
 * Raises the stored event name plus "_click", with the item title as the sender, and always
 * reports the click as consumed.
 */
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
    public static Class<?> getObject() {
		return contactchooserforbulk.class;
	}
	/**
	 * Returns true when the key is consumed, and onKeyDown then skips the platform's handling. The
	 * order is the hook first, then activity_keypress if such a handler exists. If neither
	 * consumes the key it goes to the platform.
	 */
	private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the Back key is handled on a later handler pass and reported as
			// consumed right away. Any finish then happens inside runDirectly.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return false;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for Back
		 * finishes the activity, and a false result for any other key lets the platform handle it.
		 * For example, a handler that returns false for KEYCODE_BACK leads to finish() and a
		 * return of true.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
		if (onKeyDownHandler(keyCode, event))
			return true;
		else
			return super.onKeyDown(keyCode, event);
	}
    /**
     * Same scheme as onKeyDownHandler for activity_keyup, without the special case for Back: a
     * null or true result consumes the key.
     */
    private Boolean onKeyUpHandler(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return false;
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
		if (onKeyUpHandler(keyCode, event))
			return true;
		else
			return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Skipped before the first layout has built the wrapper, and for an instance that is no
        // longer current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (contactchooserforbulk) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (contactchooserforbulk) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current before the resume message is posted, so the message's identity check can
        // succeed.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and does nothing if, by the time it runs, that instance is no
     * longer current. For example, a pause that happens before it runs clears mostCurrent, and the
     * message is then dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (contactchooserforbulk) Resume **");
		    if (mostCurrent == activity.get()) {
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
            }
		}
    }
public Common __c = null;
public bulk_sms _bulkstart = null;
public static contactsutils _cu = null;
/**
 * Initial text put into edittext2 by activity_create. It is reset to an empty string in
 * _process_globals.
 */
public static String _bulktext = "";
public anywheresoftware.b4a.objects.ListViewWrapper _lstcontacts = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public static int _valor = 0;
public anywheresoftware.b4a.phone.Contacts2Wrapper _pcontact = null;
/**
 * Sized to 400 entries and filled with empty strings in _globals.
 */
public static String[] _contactnumber = null;
public static String[] _contactname = null;
public static int _iresu = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public flm.explorer.demo.clsexplorer _dlgfileexpl = null;
public static String _edlengh = "";
public static String _rest = "";
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _togglebutton1 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public b4a.example.standout _standout = null;
public b4a.example.floatingstandout _floatingstandout = null;
public prirafen.masnooi.pazel.main _main = null;
public prirafen.masnooi.pazel.seetrans _seetrans = null;
public prirafen.masnooi.pazel.main1 _main1 = null;
public prirafen.masnooi.pazel.bootstart _bootstart = null;
public prirafen.masnooi.pazel.checksms _checksms = null;
public prirafen.masnooi.pazel.composer _composer = null;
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
 * Loads the layout, styles the contact list, overlays a hidden listview1 on edittext1, lists every
 * contact phone, and appends the lines of smslist.txt to edittext1. The contacts helper is
 * initialized only on the first call in the process.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String[] _temp = null;
anywheresoftware.b4a.objects.collections.List _mylist = null;
int _contactscount = 0;
anywheresoftware.b4a.BA.IterableList _contacts;
int _contactindex;
int _contactslen;
anywheresoftware.b4a.BA.IterableList _phones;
int _phoneindex;
int _phoneslen;
b4a.ex33ample.contactsutils._cucontact _contact = null;
b4a.ex33ample.contactsutils._cuphone _phone = null;
int _i = 0;
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _textreader = null;
String _out = "";
if (_firsttime) { 
_cu._initialize(processBA);
 };
// The layout must be loaded before the lines below touch its views.
mostCurrent._activity.LoadLayout("smsbulker",mostCurrent.activityBA);
mostCurrent._lstcontacts.getTwoLinesLayout().SecondLabel.setTextSize((float) (13));
mostCurrent._lstcontacts.getTwoLinesLayout().Label.setTextSize((float) (13));
// Sets a yellow divider that is 5 dip tall, for example 10 px at density 2.
_setdivider(mostCurrent._lstcontacts,anywheresoftware.b4a.keywords.Common.Colors.Yellow,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._lstcontacts.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lstcontacts.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(_bulktext));
mostCurrent._edittext1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (128),(int) (255)));
mostCurrent._edittext2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (128),(int) (255)));
// listview1 is created here, not by the layout, and is placed exactly over edittext1's bounds so
// that showing it covers the recipient box.
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"listview1");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listview1.getObject()),mostCurrent._edittext1.getLeft(),mostCurrent._edittext1.getTop(),mostCurrent._edittext1.getWidth(),mostCurrent._edittext1.getHeight());
mostCurrent._listview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.getSingleLineLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Starts in the same state as the checked branch of _togglebutton1_checkedchange, with image
// swithchdown.png and tag "small". button1 passes this tag to bulk_sms.
mostCurrent._togglebutton1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"swithchdown.png").getObject()));
mostCurrent._edittext1.setTag((Object)("small"));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0627 \u06f6\u06f0 \u06a9\u0631\u06a9\u062a\u0631 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0631\u0633\u0627\u0644 \u06a9\u0646\u06cc\u062f \u0633\u0631\u06cc\u0639 \u0648 \u0627\u0631\u0632\u0627\u0646!\u0647\u0631 \u067e\u06cc\u0627\u0645\u06a9 \u06f5 \u062b\u0627\u0646\u06cc\u0647 \u0637\u0648\u0644 \u0645\u06cc\u06a9\u0634\u0647 \u0628\u06cc\u0634\u062a\u0631 \u0645\u06cc\u062e\u0627\u06cc \u062f\u06af\u0645\u0647 \u0633\u06cc\u0627\u0647\u0648 \u0628\u06a9\u0634 \u0628\u0627\u0644\u0627 \u062a\u0627 \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0644\u0646\u062f \u0628\u0641\u0631\u0633\u062a\u06cc."),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0627 \u06f6\u06f0 \u06a9\u0631\u06a9\u062a\u0631 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0631\u0633\u0627\u0644 \u06a9\u0646\u06cc\u062f \u0633\u0631\u06cc\u0639 \u0648 \u0627\u0631\u0632\u0627\u0646!\u0647\u0631 \u067e\u06cc\u0627\u0645\u06a9 \u06f5 \u062b\u0627\u0646\u06cc\u0647 \u0637\u0648\u0644 \u0645\u06cc\u06a9\u0634\u0647 \u0628\u06cc\u0634\u062a\u0631 \u0645\u06cc\u062e\u0627\u06cc \u062f\u06af\u0645\u0647 \u0633\u06cc\u0627\u0647\u0648 \u0628\u06a9\u0634 \u0628\u0627\u0644\u0627 \u062a\u0627 \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0644\u0646\u062f \u0628\u0641\u0631\u0633\u062a\u06cc."),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0627 \u06f6\u06f0 \u06a9\u0631\u06a9\u062a\u0631 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0631\u0633\u0627\u0644 \u06a9\u0646\u06cc\u062f \u0633\u0631\u06cc\u0639 \u0648 \u0627\u0631\u0632\u0627\u0646!\u0647\u0631 \u067e\u06cc\u0627\u0645\u06a9 \u06f5 \u062b\u0627\u0646\u06cc\u0647 \u0637\u0648\u0644 \u0645\u06cc\u06a9\u0634\u0647 \u0628\u06cc\u0634\u062a\u0631 \u0645\u06cc\u062e\u0627\u06cc \u062f\u06af\u0645\u0647 \u0633\u06cc\u0627\u0647\u0648 \u0628\u06a9\u0634 \u0628\u0627\u0644\u0627 \u062a\u0627 \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0644\u0646\u062f \u0628\u0641\u0631\u0633\u062a\u06cc."),anywheresoftware.b4a.keywords.Common.True);
// Builds one "  Name,Number" string per phone number of each contact returned by
// _findcontactsbyphone. A contact with three numbers gives three rows, and a contact with none
// gives no row.
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.Initialize();
_temp = new String[(int) (0)];
java.util.Arrays.fill(_temp,"");
_contactscount = (int) (0);
_contacts = _cu._findcontactsbyphone("",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_contactslen = _contacts.getSize()
;_contactindex = 0;
;
for (; _contactindex < _contactslen;_contactindex++){
_contact = (b4a.ex33ample.contactsutils._cucontact)_contacts.Get(_contactindex);
_phones = _cu._getphones(_contact.Id);
_phoneslen = _phones.getSize()
;_phoneindex = 0;
;
for (; _phoneindex < _phoneslen;_phoneindex++){
_phone = (b4a.ex33ample.contactsutils._cuphone)_phones.Get(_phoneindex);
_contactscount = (int) (_contactscount+1);
_mylist.Add((Object)("  "+_contact.DisplayName+","+_phone.Number));
 };
 };
// Sorts ascending by the whole string, which begins with the display name.
_mylist.Sort(anywheresoftware.b4a.keywords.Common.True);
{
final int _step = 1;
final int _limit = (int) (_mylist.getSize()-1);
// Runs from index 0 to size-1. An empty list gives a limit of -1, so the loop body never runs.
for (_i = (int) (0) ; (_step > 0 && _i <= _limit) || (_step < 0 && _i >= _limit); _i = ((int)(0 + _i + _step)) ) {
// Splits on the comma, so "  Ann,0912" becomes "  Ann" and "0912".
_temp = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_mylist.Get(_i)));
_temp[(int) (0)] = _temp[(int) (0)].replace("\"","");
_temp[(int) (1)] = _temp[(int) (1)].replace("\"","");
// The number goes on the first line and the name on the second, yellow line. For a row added this
// way the list's value is the first line.
mostCurrent._lstcontacts.AddTwoLines(BA.ObjectToCharSequence(_temp[(int) (1)]),BA.ObjectToCharSequence(_temp[(int) (0)]));
 }
};
// Each stored line is appended to edittext1 followed by a line break. A missing file or a read
// error is caught and logged, and edittext1 keeps whatever was appended before the error.
try { 
_textreader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_textreader.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"smslist.txt").getObject()));
_out = _textreader.ReadLine();
while (_out!= null){
anywheresoftware.b4a.keywords.Common.LogImpl("49502816",_out,0);
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(mostCurrent._edittext1.getText()+_out+anywheresoftware.b4a.keywords.Common.CRLF));
_out = _textreader.ReadLine();
 }
;
_textreader.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("49502824",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Shows listview1 and refills it from scratch with one row per line of smslist.txt, so it mirrors
 * the file at the moment of the call. Errors are logged, leaving the rows read up to that point.
 */
public static String  _addlistviewitem() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _textreader = null;
String _out = "";
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.Clear();
try { 
_textreader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_textreader.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"smslist.txt").getObject()));
_out = _textreader.ReadLine();
while (_out!= null){
anywheresoftware.b4a.keywords.Common.LogImpl("410092552",_out,0);
mostCurrent._listview1.AddSingleLine(BA.ObjectToCharSequence(_out));
_out = _textreader.ReadLine();
 }
;
_textreader.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("410092560",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Checks for an empty message first and an empty recipient field second. Only then does it ask for
 * confirmation. On a positive answer bulk_sms receives the message text and edittext1's tag, not
 * the recipient text. listview1 is shown and refilled from the file whether or not the user
 * confirmed.
 */
public static String  _button1_click() throws Exception{
if (mostCurrent._edittext2.getText().equals("")) { 
_iresu = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0645\u062a\u0646 \u067e\u06cc\u0627\u0645\u06a9 \u0627\u0646\u0628\u0648\u0647 \u0645\u0634\u062e\u0635 \u0646\u0634\u062f\u0647 "),BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647!"),"\u0628\u0627\u0634\u0647","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
if (mostCurrent._edittext1.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u062a\u0644\u0641\u0646\u06cc \u0645\u0634\u062e\u0635 \u0646\u0634\u062f\u0647!"),BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647!"),"\u0628\u0627\u0634\u0647","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_iresu = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u0622\u0645\u0627\u062f\u0647 \u0647\u0633\u062a\u06cc\u062f\u061f "),BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647!"),"\u0628\u0627\u0634\u0647","\u0646\u0647","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_iresu==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._bulkstart._initialize(processBA,mostCurrent._edittext2.getText(),BA.ObjectToString(mostCurrent._edittext1.getTag()));
 };
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_addlistviewitem();
 };
 };
return "";
}
/**
 * On a positive answer this clears edittext1 and writes the now empty text to smslist.txt. Any
 * other answer changes nothing, and listview1 is not refreshed here.
 */
public static String  _button2_click() throws Exception{
_iresu = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u06cc\u0646 \u06af\u0631\u0648\u0647 \u0645\u062e\u0627\u0637\u0628 \u067e\u0627\u06a9 \u0634\u0648\u062f\u061f "),BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647!"),"\u0628\u0627\u0634\u0647","\u0646\u0647","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_iresu==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
 }else if(_iresu==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"smslist.txt",mostCurrent._edittext1.getText());
 };
return "";
}
/**
 * Opens a file explorer dialog rooted at "/mnt" and imports the chosen file as the recipient list.
 * The selection is read as soon as _explorermulti returns.
 */
public static String  _button3_click() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _textreader = null;
String _out = "";
mostCurrent._dlgfileexpl._initialize(mostCurrent.activityBA,mostCurrent._activity,"/mnt","",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,"\u062e\u0648\u062f\u0634\u0647");
// The dialog is inset 25 dip from each side and spans 5% to 75% of the height. For example, on a
// 1080x1920 screen at density 3 it is left 75, right 1005, top 96 and bottom 1440.
mostCurrent._dlgfileexpl._dialogrect.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
mostCurrent._dlgfileexpl._dialogrect.setRight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
mostCurrent._dlgfileexpl._dialogrect.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._dlgfileexpl._dialogrect.setBottom((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75),mostCurrent.activityBA)));
mostCurrent._dlgfileexpl._backgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.LightGray;
mostCurrent._dlgfileexpl._bordercolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (128),(int) (128),(int) (128));
mostCurrent._dlgfileexpl._fastscrollenabled = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._dlgfileexpl._foldertextcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
mostCurrent._dlgfileexpl._filetextcolor1 = anywheresoftware.b4a.keywords.Common.Colors.Blue;
mostCurrent._dlgfileexpl._filetextcolor2 = anywheresoftware.b4a.keywords.Common.Colors.Yellow;
mostCurrent._dlgfileexpl._dividercolor = anywheresoftware.b4a.keywords.Common.Colors.Red;
mostCurrent._dlgfileexpl._explorermulti();
// The import is skipped when the dialog was cancelled or no file was chosen. Otherwise the
// chosen file is copied over smslist.txt, replacing the stored recipients. Its lines are then
// appended to whatever edittext1 already shows, so the field can hold more lines than the file
// until the next save.
if ((mostCurrent._dlgfileexpl._selection.Canceled==anywheresoftware.b4a.keywords.Common.True) || (mostCurrent._dlgfileexpl._selection.ChosenFile.equals(""))) { 
 }else {
// ChosenPath plus a slash is used as the source directory.
anywheresoftware.b4a.keywords.Common.File.Copy(mostCurrent._dlgfileexpl._selection.ChosenPath+"/",mostCurrent._dlgfileexpl._selection.ChosenFile,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"smslist.txt");
try { 
_textreader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_textreader.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"smslist.txt").getObject()));
_out = _textreader.ReadLine();
while (_out!= null){
anywheresoftware.b4a.keywords.Common.LogImpl("49895963",_out,0);
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(mostCurrent._edittext1.getText()+_out+anywheresoftware.b4a.keywords.Common.CRLF));
_out = _textreader.ReadLine();
 }
;
_textreader.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("49895971",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * When the toggle is checked and the message grows past 59 characters, a box is shown and the
 * previous text is restored. Typing the 60th character reverts to 59, and the resulting change
 * event then passes the check.
 */
public static String  _edittext2_textchanged(String _oldtext,String _newtext) throws Exception{
if (mostCurrent._edittext2.getText().length()>59 && mostCurrent._togglebutton1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u067e\u06cc\u0627\u0645\u06a9 \u0637\u0648\u0644\u0627\u0646\u06cc\u0633\u062a \u0627\u0633\u062a.\u0645\u062e\u062a\u0635\u0631 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f \u06cc\u0627 \u062f\u06af\u0645\u0647 \u0627\u0646\u0628\u0648\u0647 \u0631\u0627 \u0628\u0627\u0644\u0627 \u0628\u06a9\u0634\u06cc\u062f \u062a\u0627 \u0647\u0632\u06cc\u0646\u0647 \u067e\u06cc\u0627\u0645\u06a9\u0647\u0627 \u0632\u06cc\u0627\u062f \u0646\u0634\u0648\u062f"),BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647"),processBA);
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(_oldtext));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("49961479",BA.NumberToString(_edlengh.length()),0);
return "";
}
/**
 * Creates fresh wrappers for this instance's views and resets the per-instance values. It runs
 * before activity_create, which depends on these objects.
 */
public static String  _globals() throws Exception{
mostCurrent._bulkstart = new prirafen.masnooi.pazel.bulk_sms();
mostCurrent._lstcontacts = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
_valor = (int) (0);
mostCurrent._pcontact = new anywheresoftware.b4a.phone.Contacts2Wrapper();
mostCurrent._contactnumber = new String[(int) (400)];
java.util.Arrays.fill(mostCurrent._contactnumber,"");
mostCurrent._contactname = new String[(int) (400)];
java.util.Arrays.fill(mostCurrent._contactname,"");
_iresu = (int) (0);
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._dlgfileexpl = new flm.explorer.demo.clsexplorer();
mostCurrent._edlengh = "";
mostCurrent._rest = "";
mostCurrent._togglebutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
/**
 * Selects the given row index in listview1, which scrolls the list to it.
 */
public static String  _listviewautoscroll(int _item) throws Exception{
mostCurrent._listview1.SetSelection(_item);
return "";
}
/**
 * Removes the row at the given index. Any exception, such as an index outside the list, is caught
 * and logged, so the caller continues and the list is unchanged.
 */
public static String  _listviewdeletsended(int _item) throws Exception{
try { 
mostCurrent._listview1.RemoveAt(_item);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("410223621",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Asks whether to add the tapped row's value, which is its number line. A positive answer appends
 * it and a line break to edittext1. smslist.txt is rewritten from edittext1 after either answer.
 */
public static String  _lstcontacts_itemclick(int _position,Object _value) throws Exception{
_iresu = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_value),BA.ObjectToCharSequence("\u0627\u06cc\u0646 \u0645\u062e\u0627\u0637\u0628 \u0627\u0636\u0627\u0641\u0647 \u0634\u0648\u062f"),"\u0628\u0644\u0647","","\u0646\u0647",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_iresu==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(mostCurrent._edittext1.getText()+BA.ObjectToString(_value)+anywheresoftware.b4a.keywords.Common.CRLF));
 }else {
 };
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"smslist.txt",mostCurrent._edittext1.getText());
return "";
}
/**
 * Runs once per process. It creates the contacts helper that activity_create initializes when
 * firsttime is true.
 */
public static String  _process_globals() throws Exception{
_cu = new b4a.ex33ample.contactsutils();
_bulktext = "";
return "";
}
/**
 * Uses reflection on the native ListView to set a solid-color divider and its height in pixels.
 * The height is passed already converted, for example 5 dip becomes 10 px at density 2.
 */
public static String  _setdivider(anywheresoftware.b4a.objects.ListViewWrapper _lv,int _color,int _dividerheight) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_lv.getObject());
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The second argument is the corner radius, zero here.
_cd.Initialize(_color,(int) (0));
_r.RunMethod4("setDivider",new Object[]{_cd.getObject()},new String[]{"android.graphics.drawable.Drawable"});
// The height is passed as a string together with the type name "java.lang.int", so the reflection
// call converts it to a primitive int.
_r.RunMethod2("setDividerHeight",BA.NumberToString(_dividerheight),"java.lang.int");
return "";
}
/**
 * Exactly one of the two branches runs. The checked state sets image swithchdown.png and tag
 * "small", and also enables the 59-character limit in _edittext2_textchanged. The unchecked state
 * sets swithchup.png and tag "big". button1 later passes the tag to bulk_sms.
 */
public static String  _togglebutton1_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._togglebutton1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"swithchdown.png").getObject()));
mostCurrent._edittext1.setTag((Object)("small"));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0627 \u06f6\u06f0 \u06a9\u0631\u06a9\u062a\u0631 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0631\u0633\u0627\u0644 \u06a9\u0646\u06cc\u062f \u0633\u0631\u06cc\u0639 \u0648 \u0627\u0631\u0632\u0627\u0646!\u0647\u0631 \u067e\u06cc\u0627\u0645\u06a9 \u06f5 \u062b\u0627\u0646\u06cc\u0647 \u0637\u0648\u0644 \u0645\u06cc\u06a9\u0634\u0647."),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("410027013",BA.ObjectToString(mostCurrent._edittext1.getTag()),0);
 };
if (_checked==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._togglebutton1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"swithchup.png").getObject()));
mostCurrent._edittext1.setTag((Object)("big"));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0627 \u06f1\u06f6\u06f0 \u06a9\u0631\u06a9\u062a\u0631 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0631\u0633\u0627\u0644 \u06a9\u0646\u06cc\u062f \u062e\u0644\u0627\u0635\u0634 \u0632\u06cc\u0627\u062f \u062a\u0627\u06cc\u067e \u06a9\u0646\u06cc \u0634\u0627\u06cc\u062f \u0647\u0632\u06cc\u0646\u0647 \u0627\u0631\u0633\u0627\u0644 \u062a\u0627 \u06f5-\u06f4 \u0628\u0631\u0627\u0628\u0631 \u0628\u0634\u0647 \u0645\u062f\u062a\u0634\u0645 \u06f3\u06f0 \u062b\u0627\u0646\u06cc\u0647 \u0631\u067e\u06cc\u0627\u0645\u06a9 \u0637\u0648\u0644 \u0645\u06cc\u06a9\u0634\u0647!"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("410027021",BA.ObjectToString(mostCurrent._edittext1.getTag()),0);
 };
return "";
}
}
