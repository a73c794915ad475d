package prirafen.masnooi.pazel;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** What a test's phone holds: a fresh process, its contacts, and the bulk SMS screen. */
class Phone {
	/** Forgets what an earlier test's process left in the modules' statics. */
	static void freshProcess() throws Exception {
		set(main.class, "processGlobalsRun", false);
		set(contactchooserforbulk.class, "processBA", null);
		set(contactchooserforbulk.class, "isFirst", true);
		set(contactchooserforbulk.class, "mostCurrent", null);
		set(dozdgir.class, "processBA", null);
		set(dloadfiles.class, "processBA", null);
		set(anywheresoftware.b4a.BA.class, "applicationContext", null);
	}

	private static void set(Class<?> c, String field, Object value) throws Exception {
		Field f = c.getDeclaredField(field);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** Contacts as the phone's contacts provider serves them: {name, number, ...} per contact. */
	static void contacts(String[]... people) {
		final ArrayList<Object[]> rows = new ArrayList<Object[]>();
		for (int id = 0; id < people.length; id++)
			for (int n = 1; n < people[id].length; n++)
				rows.add(new Object[] {(long) id + 1, people[id][0], people[id][n]});
		ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
			public boolean onCreate() {
				return true;
			}

			// Answers the two queries that the screen makes: by a part of the number, and by contact.
			public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
				MatrixCursor c = new MatrixCursor(projection);
				for (Object[] r : rows) {
					boolean match = selection.startsWith(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
							? r[0].toString().equals(args[0])
							: r[2].toString().contains(args[0].replace("%", ""));
					if (!match)
						continue;
					Object[] out = new Object[projection.length];
					for (int i = 0; i < projection.length; i++)
						out[i] = projection[i].equals(ContactsContract.CommonDataKinds.Phone.CONTACT_ID) ? r[0]
								: projection[i].equals(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME) ? r[1] : r[2];
					c.addRow(out);
				}
				return c;
			}

			public String getType(Uri uri) {
				return null;
			}

			public Uri insert(Uri uri, ContentValues values) {
				return null;
			}

			public int delete(Uri uri, String s, String[] a) {
				return 0;
			}

			public int update(Uri uri, ContentValues v, String s, String[] a) {
				return 0;
			}
		});
	}

	/** Launches the bulk SMS screen and waits until it has laid out and run activity_create. */
	static contactchooserforbulk openScreen() {
		ActivityController<contactchooserforbulk> c = Robolectric.buildActivity(contactchooserforbulk.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
		return c.get();
	}
}
