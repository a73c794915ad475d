// Stand-in for the B4A runtime's BA: the per-module object that holds a module's subs and raises
// events on them by name.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

	/** State shared by a module's process BA and the BAs made from it. */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		Exception lastException;
		boolean paused;
	}

	public final Context context;
	public final BALayout vg;
	public final SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	public Activity activity;
	public Service service;
	private final Object eventsTarget;
	private final String className;

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		if (context != null && applicationContext == null)
			applicationContext = context.getApplicationContext();
		this.context = context;
		this.vg = vg;
		this.className = className;
		this.eventsTarget = null;
		if (context instanceof Activity)
			activity = (Activity) context;
		if (processBA == null) {
			sharedProcessBA = new SharedProcessBA();
			htSubs = new HashMap<String, Method>();
		} else {
			sharedProcessBA = processBA.sharedProcessBA;
			htSubs = processBA.htSubs;
		}
	}

	/** A class module's BA: events go to the given instance. */
	public BA(BA parent, Object instance, HashMap<String, Method> htSubs, String className) {
		this.context = parent.context;
		this.vg = parent.vg;
		this.activity = parent.activity;
		this.sharedProcessBA = parent.sharedProcessBA;
		this.htSubs = htSubs;
		this.eventsTarget = instance;
		this.className = className;
	}

	/** Maps each sub "_name" of the module to "name". */
	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && Modifier.isPublic(m.getModifiers()))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Calls the sub named event; a missing sub, or a paused module, raises nothing. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		if (sharedProcessBA.paused && !allowDuringPause) {
			LogInfo("ignoring event: " + event);
			return null;
		}
		Method m = htSubs == null ? null : htSubs.get(event.toLowerCase(cul));
		if (m == null) {
			if (throwErrorIfMissing)
				throw new RuntimeException("Sub " + event + " was not found in " + className);
			return null;
		}
		senderHolder.set(sender);
		try {
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public Object raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
		return null;
	}

	public Object raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissing, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissing, params);
			}
		});
		return null;
	}

	/** No hooks are installed in this program. */
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.paused = paused;
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}

	public Exception getLastException() {
		return sharedProcessBA.lastException;
	}

	/** No activity of this program is started for a result. */
	public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
	}

	/** The activity's BA when an activity of this module is running, else this BA. */
	public BA getActivityBA() {
		BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		return a != null ? a : this;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String NumberToString(int n) {
		return Integer.toString(n);
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	/** A collection read by index, as the libraries return it. */
	public interface IterableList {
		int getSize();

		Object Get(int index);
	}
}
