// Stand-in for the Phone library's PhoneEvents: turns the SMS sent and delivery broadcasts into
// eventName_SmsSentStatus(Success, PhoneNumber, SmsBody, Intent) and
// eventName_SmsDelivered(PhoneNumber, Intent).
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PhoneEvents {
	static final String ACTION_SMS_SENT = "b4a.phone.SMS_SENT", ACTION_SMS_DELIVERED = "b4a.phone.SMS_DELIVERED";
	private BroadcastReceiver receiver;

	public void Initialize(final BA ba, String eventName) {
		final String prefix = eventName.toLowerCase(BA.cul);
		IntentFilter filter = new IntentFilter(ACTION_SMS_SENT);
		// Only the SMS report actions are registered; the Phone library's PhoneEvents also reports
		// others, such as BatteryChanged.
		filter.addAction(ACTION_SMS_DELIVERED);
		BA.applicationContext.registerReceiver(receiver = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				IntentWrapper iw = new IntentWrapper();
				iw.setObject(intent);
				String phone = intent.getStringExtra("phone");
				if (ACTION_SMS_SENT.equals(intent.getAction()))
					ba.raiseEvent(PhoneEvents.this, prefix + "_smssentstatus", getResultCode() == Activity.RESULT_OK,
							phone, intent.getStringExtra("message"), iw);
				else
					ba.raiseEvent(PhoneEvents.this, prefix + "_smsdelivered", phone, iw);
			}
		}, filter, Context.RECEIVER_NOT_EXPORTED);
	}

	public void StopListening() {
		if (receiver != null)
			BA.applicationContext.unregisterReceiver(receiver);
		receiver = null;
	}
}
