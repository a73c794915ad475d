// Stand-in for the Phone library's Phone module: sending SMS and reading the accelerometer.
package anywheresoftware.b4a.phone;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.telephony.SmsManager;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class Phone {
	public static class PhoneSms {
		/**
		 * Sends a text; with the flags set, Android broadcasts the sent and delivery reports that
		 * PhoneEvents turns into SmsSentStatus and SmsDelivered. A text too long for one SMS goes as
		 * a multipart message.
		 */
		public void Send2(String phoneNumber, String text, boolean receiveSentNotification, boolean receiveDeliveredNotification) {
			Context c = BA.applicationContext;
			PendingIntent sent = receiveSentNotification ? report(c, PhoneEvents.ACTION_SMS_SENT, phoneNumber, text) : null;
			PendingIntent delivered = receiveDeliveredNotification ? report(c, PhoneEvents.ACTION_SMS_DELIVERED, phoneNumber, text) : null;
			SmsManager sm = c.getSystemService(SmsManager.class).createForSubscriptionId(SmsManager.getDefaultSmsSubscriptionId());
			ArrayList<String> parts = sm.divideMessage(text);
			if (parts.size() > 1) {
				ArrayList<PendingIntent> sents = new ArrayList<PendingIntent>(), delivereds = new ArrayList<PendingIntent>();
				for (int i = 0; i < parts.size(); i++) {
					sents.add(i == parts.size() - 1 ? sent : null);
					delivereds.add(i == parts.size() - 1 ? delivered : null);
				}
				sm.sendMultipartTextMessage(phoneNumber, null, parts, sents, delivereds);
			} else {
				sm.sendTextMessage(phoneNumber, null, text, sent, delivered);
			}
		}

		private static PendingIntent report(Context c, String action, String phoneNumber, String text) {
			Intent i = new Intent(action).setPackage(c.getPackageName());
			i.putExtra("phone", phoneNumber);
			i.putExtra("message", text);
			return PendingIntent.getBroadcast(c, action.hashCode() ^ (phoneNumber + text).hashCode(), i,
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
		}
	}

	/** Raises eventName_AccelerometerChanged(X, Y, Z) for each reading; starting again replaces the listener. */
	public static class PhoneAccelerometer {
		private SensorEventListener listener;

		public void StartListening(final BA ba, String eventName) {
			final String event = eventName.toLowerCase(BA.cul) + "_accelerometerchanged";
			SensorManager sm = (SensorManager) BA.applicationContext.getSystemService(Context.SENSOR_SERVICE);
			if (listener != null)
				sm.unregisterListener(listener);
			sm.registerListener(listener = new SensorEventListener() {
				public void onSensorChanged(SensorEvent e) {
					ba.raiseEvent(this, event, e.values[0], e.values[1], e.values[2]);
				}

				public void onAccuracyChanged(Sensor sensor, int accuracy) {
				}
			}, sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
		}

		public void StopListening(BA ba) {
			((SensorManager) BA.applicationContext.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(listener);
			listener = null;
		}
	}
}
