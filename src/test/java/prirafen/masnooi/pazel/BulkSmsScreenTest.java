/*
 * Drives the contactchooserforbulk screen through its views under Robolectric: each test may write
 * smslist.txt, opens the screen, taps rows and buttons, and checks both edit fields, the saved
 * file, dialogs, toasts and the SMS that the framework recorded. A click that shows a modal dialog
 * returns only once that dialog is closed, so the answer is queued on the main looper first, with
 * answer, choose or inDialog, and the click comes after it. Sending is checked by moving the main
 * looper clock, which runs the bulk_sms timer ticks that fall due.
 */
package prirafen.masnooi.pazel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of the bulk SMS screen, run through its views as a user would. */
@RunWith(RobolectricTestRunner.class)
public class BulkSmsScreenTest {
	/**
	 * AlertDialog button ids, passed to answer to press yes or no in the confirm dialogs.
	 */
	private static final int YES = AlertDialog.BUTTON_POSITIVE, NO = AlertDialog.BUTTON_NEGATIVE;
	/**
	 * The recipients file in the app's files directory: the screen loads the field from it and
	 * saves the field to it, and bulk_sms reads it when sending starts.
	 */
	private File smslist;

	@Before
	public void setUp() throws Exception {
		Phone.freshProcess();
		// One contact with one number gives the contact list a single row, the row that the first
		// test taps at position 0.
		Phone.contacts(new String[] {"Ali", "0935"});
		smslist = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "smslist.txt");
	}

	/** Runs inside the modal dialog that the next click opens. */
	private static void inDialog(Runnable r) {
		// Posting defers r until the main looper next runs its tasks, which happens inside the
		// dialog's wait; running r at once would find no dialog shown yet.
		new Handler(Looper.getMainLooper()).post(r);
	}

	private static void answer(int button) {
		inDialog(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick());
	}

	private static String message() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private String saved() throws Exception {
		return new String(Files.readAllBytes(smslist.toPath()), "UTF-8");
	}

	private contactchooserforbulk open(String recipients) throws Exception {
		if (recipients != null)
			Files.write(smslist.toPath(), recipients.getBytes("UTF-8"));
		return Phone.openScreen();
	}

	private static void idle(long ms) {
		// Moves the main looper clock on by ms and runs each task that falls due in that time,
		// bulk_sms timer ticks included.
		shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
	}

	@Test
	public void tappedContactIsAddedOnYesAndTheFieldIsSavedEitherWay() throws Exception {
		contactchooserforbulk s = open(null);
		ListView contacts = s._lstcontacts.getObject();
		// Queued before the tap, because the tap shows the confirm dialog and returns only after
		// it is answered.
		answer(YES);
		contacts.performItemClick(null, 0, 0);
		assertEquals("0935", message());
		// On YES the number is added with a newline, and the whole field is written to
		// smslist.txt.
		assertEquals("0935\n", s._edittext1.getText());
		assertEquals("0935\n", saved());
		s._edittext1.setText("0911\n");
		// On NO the field typed by hand is still saved as it stands.
		answer(NO);
		contacts.performItemClick(null, 0, 0);
		assertEquals("0911\n", s._edittext1.getText());
		assertEquals("0911\n", saved());
	}

	private static void click(ListView list, String label) {
		// Clicks the first row whose text equals label and returns; if no row matches, the test
		// fails.
		for (int i = 0; i < list.getCount(); i++)
			if (list.getItemAtPosition(i).toString().equals(label)) {
				list.performItemClick(null, i, i);
				return;
			}
		fail("no row " + label + " in the file explorer");
	}

	/** The explorer's title, list and OK / cancel buttons, after it was opened. */
	private static ViewGroup explorer() {
		Dialog d = ShadowDialog.getLatestDialog();
		// The content view's first child is the explorer, whose children are the title at 0, the
		// list at 1 and the button row at 2.
		return (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** In the explorer that button3 opens: goes from /mnt to file and presses OK (0) or cancel (1). */
	private static void choose(File file, int button) {
		inDialog(() -> {
			ViewGroup e = explorer();
			ListView list = (ListView) e.getChildAt(1);
			assertEquals("/mnt", ((TextView) e.getChildAt(0)).getText().toString());
			// The explorer opens at /mnt, so '..' goes up to the root first; for /a/b/list.txt the
			// parent without its leading slash splits into a and b, which are clicked as 'a/' and
			// 'b/'.
			click(list, "..");
			for (String folder : file.getParent().substring(1).split("/"))
				click(list, folder + "/");
			click(list, file.getName());
			((ViewGroup) e.getChildAt(2)).getChildAt(button).performClick();
		});
	}

	@Test
	public void importedFileReplacesSmslistAndItsLinesAreAppended() throws Exception {
		contactchooserforbulk s = open("0911\n");
		File list = new File(s.getCacheDir(), "list.txt");
		Files.write(list.toPath(), "0921\n0922\n".getBytes("UTF-8"));
		choose(list, 0);
		s._button3.getObject().performClick();
		// The file's lines are appended to the field after 0911, while smslist.txt is replaced by
		// the file's lines alone.
		assertEquals("0911\n0921\n0922\n", s._edittext1.getText());
		assertEquals("0921\n0922\n", saved());
	}

	@Test
	public void cancelledImportChangesNothing() throws Exception {
		contactchooserforbulk s = open("0911\n");
		inDialog(() -> ((ViewGroup) explorer().getChildAt(2)).getChildAt(1).performClick());
		s._button3.getObject().performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// cancelled after a file was chosen
		File list = new File(s.getCacheDir(), "list.txt");
		Files.write(list.toPath(), "0921\n".getBytes("UTF-8"));
		choose(list, 1);
		s._button3.getObject().performClick();
		assertEquals("0911\n", s._edittext1.getText());
		assertEquals("0911\n", saved());
	}

	@Test
	public void clearEmptiesFieldAndSmslistOnlyOnYes() throws Exception {
		contactchooserforbulk s = open("0911\n");
		answer(NO);
		s._button2.getObject().performClick();
		assertEquals("0911\n", s._edittext1.getText());
		assertEquals("0911\n", saved());
		answer(YES);
		s._button2.getObject().performClick();
		assertEquals("", s._edittext1.getText());
		assertEquals("", saved());
	}

	private static boolean shows(contactchooserforbulk s, String image) throws Exception {
		BitmapDrawable bg = (BitmapDrawable) s._togglebutton1.getObject().getBackground();
		// sameAs compares the toggle's background with the decoded asset pixel by pixel.
		return bg.getBitmap().sameAs(BitmapFactory.decodeStream(s.getAssets().open(image)));
	}

	@Test
	public void toggleSwitchesLongAndShortMode() throws Exception {
		contactchooserforbulk s = open(null);
		// The screen opens in short mode, so one click turns on long mode: tag big, the up image
		// and a toast naming 30 seconds.
		s._togglebutton1.getObject().performClick();
		assertEquals("big", s._edittext1.getTag());
		assertTrue(shows(s, "swithchup.png"));
		assertTrue(ShadowToast.getTextOfLatestToast().contains("\u06f3\u06f0 \u062b\u0627\u0646\u06cc\u0647")); // 30 s
		s._togglebutton1.getObject().performClick();
		assertEquals("small", s._edittext1.getTag());
		assertTrue(shows(s, "swithchdown.png"));
		assertTrue(ShadowToast.getTextOfLatestToast().contains("\u06f5 \u062b\u0627\u0646\u06cc\u0647")); // 5 s
	}

	@Test
	public void sixtyCharactersAreRefusedOnlyInShortMode() throws Exception {
		contactchooserforbulk s = open(null);
		String text59 = new String(new char[59]).replace('\0', 'a');
		s._edittext2.setText(text59);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// In short mode the 60th character is taken off again and a warning dialog shows.
		s._edittext2.getObject().append("b");
		assertEquals(text59, s._edittext2.getText());
		AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(warning.isShowing());
		warning.dismiss();
		s._togglebutton1.getObject().performClick();
		s._edittext2.getObject().append("b");
		assertEquals(text59 + "b", s._edittext2.getText());
		// In long mode the same text grows to 60 characters and no new dialog appears.
		assertSame(warning, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void sendWarnsWithoutMessageOrRecipients() throws Exception {
		contactchooserforbulk s = open(null);
		answer(YES);
		// With no message text the warning names the message; with text but no recipients, it
		// names the phone.
		s._button1.getObject().performClick();
		assertTrue(message().contains("\u067e\u06cc\u0627\u0645\u06a9")); // "message"
		s._edittext2.setText("salam");
		answer(YES);
		s._button1.getObject().performClick();
		assertTrue(message().contains("\u062a\u0644\u0641\u0646")); // "phone"
		assertEquals(View.GONE, s._listview1.getObject().getVisibility());
		idle(60000);
		assertNull(sms().getLastSentTextMessageParams());
	}

	private static ShadowSmsManager sms() {
		return shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(SmsManager.class)
				.createForSubscriptionId(SmsManager.getDefaultSmsSubscriptionId()));
	}

	private static String rows(ListView list) {
		// Rows are joined with ';', so an empty row shows as nothing between two separators.
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < list.getCount(); i++)
			b.append(list.getItemAtPosition(i)).append(';');
		return b.toString();
	}

	/** The number that the last SMS went to, after the clock moved on by ms (dialogs and frames move it a few ms more). */
	private static String sentAfter(long ms, boolean multipart) {
		// The clock runs first; null means nothing was sent yet, and multipart picks which of the
		// shadow's records is read.
		idle(ms);
		ShadowSmsManager sms = sms();
		if (multipart)
			return sms.getLastSentMultipartTextMessageParams() == null ? null
					: sms.getLastSentMultipartTextMessageParams().getDestinationAddress();
		return sms.getLastSentTextMessageParams() == null ? null : sms.getLastSentTextMessageParams().getDestinationAddress();
	}

	@Test
	public void sendListShowsSmslistAndYesSendsOneSmsEvery5sInShortMode() throws Exception {
		contactchooserforbulk s = open("0911\n\n0922\n");
		ListView sendList = s._listview1.getObject();
		s._edittext2.setText("salam");
		answer(NO);
		// NO shows the send list but starts no sending, as the next minute shows.
		s._button1.getObject().performClick();
		assertEquals(View.VISIBLE, s._listview1.getObject().getVisibility());
		assertEquals("0911;;0922;", rows(sendList));
		assertNull(sentAfter(60000, false));
		answer(YES);
		s._button1.getObject().performClick();
		assertEquals("0911;;0922;", rows(sendList));
		// The first tick comes 5000 ms after YES, so nothing is sent by 4500 ms and 0911 is sent
		// by 5500 ms.
		assertNull(sentAfter(4500, false));
		assertEquals("0911", sentAfter(1000, false));
		assertEquals("salam", sms().getLastSentTextMessageParams().getText());
		// The first tick deletes row 0; at the second tick the empty line moves _next from 1 to 2
		// and _shown from 0 to 1, so 0922 goes out and row 1 is deleted, leaving only the empty
		// row.
		assertEquals(";0922;", rows(sendList));
		assertEquals("0911", sentAfter(4000, false));
		assertEquals("0922", sentAfter(1000, false));
		assertEquals(";", rows(sendList));
		sms().clearLastSentTextMessageParams();
		// The third tick finds no number left and stops the timer, so no further SMS follows.
		assertNull(sentAfter(60000, false));
	}

	@Test
	public void longModeSendsEvery30sAndALongTextAsMultipart() throws Exception {
		contactchooserforbulk s = open("0911\n0922\n");
		s._togglebutton1.getObject().performClick();
		// 200 characters do not fit into one SMS, so the text is sent as a multipart message.
		String text = new String(new char[200]).replace('\0', 'a');
		s._edittext2.setText(text);
		answer(YES);
		s._button1.getObject().performClick();
		// In long mode ticks come at 30000 and 60000 ms, so the checks fall at 29500, 30500, 59500
		// and 60500 ms.
		assertNull(sentAfter(29500, true));
		assertEquals("0911", sentAfter(1000, true));
		assertEquals(text, String.join("", sms().getLastSentMultipartTextMessageParams().getParts()));
		assertEquals("0911", sentAfter(29000, true));
		assertEquals("0922", sentAfter(1000, true));
		assertEquals("", rows(s._listview1.getObject()));
	}
}
