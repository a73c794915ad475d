// Stand-in for the ContactsUtils class module: finds the phone's contacts and their numbers
// through Android's contacts provider.
package b4a.ex33ample;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class contactsutils {
	private ContentResolver cr;

	public static class _cucontact {
		public long Id;
		public String DisplayName;
	}

	public static class _cuphone {
		public String Number;
	}

	public String _initialize(BA ba) {
		cr = ba.context.getContentResolver();
		return "";
	}

	/** The contacts with a number that holds (or, when exact, equals) the given text. */
	public List _findcontactsbyphone(String phone, boolean exact, boolean visibleOnly) {
		String where = Phone.NUMBER + (exact ? " = ?" : " LIKE ?") + (visibleOnly ? " AND " + Phone.IN_VISIBLE_GROUP + " = 1" : "");
		List res = new List();
		res.Initialize();
		java.util.HashSet<Long> seen = new java.util.HashSet<Long>();
		Cursor c = cr.query(Phone.CONTENT_URI, new String[] {Phone.CONTACT_ID, Phone.DISPLAY_NAME}, where,
				new String[] {exact ? phone : "%" + phone + "%"}, null);
		try {
			while (c.moveToNext()) {
				if (!seen.add(c.getLong(0)))
					continue;
				_cucontact cu = new _cucontact();
				cu.Id = c.getLong(0);
				cu.DisplayName = c.getString(1);
				res.Add(cu);
			}
		} finally {
			c.close();
		}
		return res;
	}

	public List _getphones(long id) {
		List res = new List();
		res.Initialize();
		Cursor c = cr.query(Phone.CONTENT_URI, new String[] {Phone.NUMBER}, Phone.CONTACT_ID + " = ?",
				new String[] {String.valueOf(id)}, null);
		try {
			while (c.moveToNext()) {
				_cuphone p = new _cuphone();
				p.Number = c.getString(0);
				res.Add(p);
			}
		} finally {
			c.close();
		}
		return res;
	}
}
