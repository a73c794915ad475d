/*
 * Checks what the contactchooserforbulk screen shows as it opens: one contact row per phone
 * number, the recipients loaded from smslist.txt, short mode on, and the hidden send list laid
 * over edittext1.
 */
package prirafen.masnooi.pazel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ContactChooserForBulkTest {
	@Before
	public void setUp() throws Exception {
		Phone.freshProcess();
	}

	private static String row(ListView lv, int i) {
		// Builds the view of row i from the adapter and joins its two text views, number then
		// name, as in '0935|  Ali'.
		View v = lv.getAdapter().getView(i, null, lv);
		android.view.ViewGroup g = (android.view.ViewGroup) v;
		return ((TextView) g.getChildAt(0)).getText() + "|" + ((TextView) g.getChildAt(1)).getText();
	}

	@Test
	public void screenOpensWithContactsSavedRecipientsAndShortMode() throws Exception {
		// Zari has one number, Ali has two and Nobody has none, which gives three rows.
		Phone.contacts(new String[] {"Zari", "0912"}, new String[] {"Ali", "0935", "0936"}, new String[] {"Nobody"});
		File dir = org.robolectric.RuntimeEnvironment.getApplication().getFilesDir();
		try (FileWriter w = new FileWriter(new File(dir, "smslist.txt"))) {
			w.write("0911\n0922\n");
		}
		contactchooserforbulk s = Phone.openScreen();

		ListView contacts = s._lstcontacts.getObject();
		assertEquals(3, contacts.getAdapter().getCount());
		// Ali's rows come before Zari's here, although Zari was given first.
		assertEquals("0935|  Ali", row(contacts, 0));
		assertEquals("0936|  Ali", row(contacts, 1));
		assertEquals("0912|  Zari", row(contacts, 2));
		assertEquals("0911\n0922\n", s._edittext1.getText());
		// A checked toggle with the tag small is short mode, which a toast announces.
		assertTrue(s._togglebutton1.getChecked());
		assertEquals("small", s._edittext1.getTag());
		assertNotNull(ShadowToast.getTextOfLatestToast());
		Bitmap down = ((BitmapDrawable) s._togglebutton1.getObject().getBackground()).getBitmap();
		assertTrue(down.sameAs(BitmapFactory.decodeStream(s.getAssets().open("swithchdown.png"))));
		// the send list lies hidden over edittext1
		assertEquals(View.GONE, s._listview1.getObject().getVisibility());
		assertEquals(s._edittext1.getLeft(), s._listview1.getLeft());
		assertEquals(s._edittext1.getTop(), s._listview1.getTop());
		assertEquals(s._edittext1.getWidth(), s._listview1.getWidth());
		// LS_smsbulker: edittext2 spans the width at the top, edittext1 is centred under the list
		int width = s.layout.getWidth();
		assertEquals(width, s._edittext2.getWidth());
		// edittext1 starts within 3 px of the contact list's bottom, and its centre lies within 1
		// px of the middle of the layout.
		assertEquals(s._lstcontacts.getTop() + s._lstcontacts.getHeight(), s._edittext1.getTop(), 3);
		assertEquals(width / 2, s._edittext1.getLeft() + s._edittext1.getWidth() / 2, 1);
	}

	@Test
	public void screenOpensWithoutSavedRecipients() {
		Phone.contacts();
		contactchooserforbulk s = Phone.openScreen();
		assertEquals("", s._edittext1.getText());
		// Without contacts the list has no rows.
		assertEquals(0, s._lstcontacts.getObject().getAdapter().getCount());
	}
}
