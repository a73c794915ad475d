// Stand-in for the B4A runtime's service support. This program has no starter service, so every
// start goes on at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	private final Service service;
	public int AutomaticForegroundMode;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	/** Nothing is shared between services that needs preparing. */
	public static void init() {
	}

	/** Id 0 means the service is not in the foreground, as Android reads it. */
	public void StartForeground(int id, Notification notification) {
		if (id == 0)
			service.stopForeground(true);
		else
			service.startForeground(id, notification);
	}

	public static class StarterHelper {
		private static Runnable waiting;

		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> ba) {
			if (foreground)
				context.startForegroundService(intent);
			else
				context.startService(intent);
		}

		public static boolean startFromServiceCreate(BA ba, boolean foreground) {
			return true;
		}

		public static boolean startFromActivity(Activity activity, BA ba, Runnable onStart, boolean fromReceiver) {
			return true;
		}

		public static boolean onStartCommand(BA ba, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			waiting = r;
			BA.handler.post(r);
		}

		public static void removeWaitForLayout() {
			BA.handler.removeCallbacks(waiting);
			waiting = null;
		}

		/** The intent that started the service: a receiver's original intent when it forwarded one. */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
			IntentWrapper iw = new IntentWrapper();
			if (intent != null && intent.hasExtra("b4a_internal_intent"))
				intent = intent.getParcelableExtra("b4a_internal_intent");
			iw.setObject(intent);
			return iw;
		}
	}
}
