/*
 * Checks that smssender, given a number and a text, sends one SMS through Android's SmsManager and
 * speaks each outcome through main1's static text-to-speech object. Before each test the process
 * statics are reset, an empty contacts provider is registered, and the bulk SMS screen is opened
 * so there is an activity BA to build on. send() captures the sent message and fires its sent
 * PendingIntent with a chosen result code. It then runs the main looper so the report is handled
 * before the assertions read the last spoken text.
 */
package prirafen.masnooi.pazel;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Looper;
import android.telephony.SmsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SmsSenderTest {
	private contactchooserforbulk host;

	@Before
	public void setUp() throws Exception {
		Phone.freshProcess();
		Phone.contacts();
		host = Phone.openScreen();
		// main1's static tts1 is initialised against the bulk screen's BA, so spoken() can read
		// the spoken texts from its shadow.
		main1._tts1.Initialize(host.activityBA, "tts1");
	}

	/** Sends "salam" to 0912 as a caller would; Android answers the sent report with sentCode. */
	private ShadowSmsManager.TextSmsParams send(int sentCode) throws Exception {
		new smssender()._initialize(host.activityBA, "0912", "salam");
		// The message is read from the SmsManager of the default subscription, so smssender has to
		// send through that same manager for getLastSentTextMessageParams to see it.
		ShadowSmsManager.TextSmsParams p = shadowOf(host.getApplication().getSystemService(SmsManager.class)
				.createForSubscriptionId(SmsManager.getDefaultSmsSubscriptionId())).getLastSentTextMessageParams();
		report(p.getSentIntent(), sentCode);
		return p;
	}

	private void report(PendingIntent pi, int code) throws Exception {
		// The intent is delivered with code as its result code, and the receiver reads that as the
		// outcome; idle() runs the posted work before the caller asserts.
		pi.send(host, code, null);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String spoken() {
		return shadowOf(main1._tts1.getObject()).getLastSpokenText();
	}

	@Test
	public void sendsOneSmsAndSpeaksTheSentAndDeliveryReports() throws Exception {
		ShadowSmsManager.TextSmsParams p = send(Activity.RESULT_OK);
		assertEquals("0912", p.getDestinationAddress());
		assertEquals("salam", p.getText());
		assertEquals("\u067e\u06cc\u0627\u0645\u06a9\u0650 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0650\u0631\u0633\u0627\u0644 \u0634\u062f", spoken());
		report(p.getDeliveryIntent(), Activity.RESULT_OK);
		assertEquals("\u067e\u06cc\u0627\u0645\u0650 \u0634\u0645\u0627 \u062a\u0648\u0633\u0637 \u062f\u0633\u062a\u06af\u0627\u0647\u0650 \u0645\u0648\u0631\u062f\u0650 \u0646\u0638\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u062f", spoken());
		// the next message's report is spoken once, by its own sender
		send(Activity.RESULT_OK);
		// Three texts: the first sent report, its delivery report, and the second message's sent
		// report. If the first sender also reacted to the second report, the count would be four.
		assertEquals(3, shadowOf(main1._tts1.getObject()).getSpokenTextList().size());
	}

	@Test
	public void aFailedSendSpeaksTheFailure() throws Exception {
		// Only the sent report is fired, with a failure code instead of RESULT_OK, so the last
		// spoken text is the one for a failed send.
		send(SmsManager.RESULT_ERROR_GENERIC_FAILURE);
		assertEquals("\u0634\u0627\u06cc\u062f \u0634\u0627\u0631\u0698\u0650 \u0634\u0645\u0627 \u062a\u0645\u0627\u0645 \u0634\u062f\u0650\u0647 \u067e\u06cc\u0627\u0645\u06a9\u0650 \u0634\u0645\u0627\u0627\u0650\u0631\u0633\u0627\u0644 \u0646\u0634\u062f", spoken());
	}
}
