// Stand-in for the B4A runtime's keywords: the built-in constants, objects and functions.
package anywheresoftware.b4a.keywords;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.Toast;

import java.io.InputStream;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.AbsObjectWrapper;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = 1f;
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();

	public static class DateTime {
		public static final long TicksPerMinute = 60 * 1000L;

		public static long getNow() {
			return System.currentTimeMillis();
		}
	}

	public static class Colors {
		public static final int Black = Color.BLACK, White = Color.WHITE, Red = Color.RED, Blue = Color.BLUE,
				Yellow = Color.YELLOW, LightGray = Color.LTGRAY;

		public static int RGB(int r, int g, int b) {
			return Color.rgb(r, g, b);
		}
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE, CANCEL = DialogInterface.BUTTON_NEUTRAL,
				NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	public static class Regex {
		public static String[] Split(String pattern, String text) {
			return java.util.regex.Pattern.compile(pattern).split(text);
		}
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	/**
	 * This stub hands back the stored exception itself, or null, whereas B4A's LastException wraps
	 * it in an ExceptionWrapper.
	 */
	public static Object LastException(BA ba) {
		return ba.getLastException();
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * (ba.vg != null ? ba.vg.getWidth() : ba.context.getResources().getDisplayMetrics().widthPixels));
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * (ba.vg != null ? ba.vg.getHeight() : ba.context.getResources().getDisplayMetrics().heightPixels));
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** The context that a dialog shows in: the running activity of the BA's module. */
	private static Context dialogContext(BA ba) {
		return ba.getActivityBA().context;
	}

	/** Shows a dialog and waits for the answer; an empty button text means no such button. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			Bitmap icon, BA ba) {
		final int[] result = {DialogResponse.CANCEL};
		DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				result[0] = which;
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(dialogContext(ba)).setMessage(message).setTitle(title);
		if (positive.length() > 0)
			b.setPositiveButton(positive, answer);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, answer);
		if (negative.length() > 0)
			b.setNegativeButton(negative, answer);
		if (icon != null)
			b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		Msgbox.showAndWait(b.create());
		return result[0];
	}

	/** Shows a message with an OK button and goes on at once. */
	public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		// The OK button has no listener here, and nothing is raised when the dialog closes. B4A's
		// MsgboxAsync raises Msgbox_Result and returns an object for matching the event's sender;
		// this stub returns nothing.
		new AlertDialog.Builder(dialogContext(ba)).setMessage(message).setTitle(title).setPositiveButton("OK", null).show();
	}

	public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws java.io.IOException {
		AbsObjectWrapper<Bitmap> bw = new AbsObjectWrapper<Bitmap>();
		InputStream in = File.OpenInput(dir, fileName).getObject();
		try {
			bw.setObject(BitmapFactory.decodeStream(in));
		} finally {
			in.close();
		}
		return bw;
	}

	public static void StopService(BA ba, Object service) {
		ba.context.stopService(new Intent(ba.context, (Class<?>) service));
	}

	/** Schedules the service's receiver (its _BR class) to start it at the given time. */
	public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) throws ClassNotFoundException {
		Class<?> cls = (Class<?>) service;
		Intent i = new Intent(ba.context, Class.forName(cls.getName() + "$" + cls.getSimpleName() + "_BR"));
		PendingIntent pi = PendingIntent.getBroadcast(ba.context, 1, i,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager am = (AlarmManager) ba.context.getSystemService(Context.ALARM_SERVICE);
		am.set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, pi);
	}
}
