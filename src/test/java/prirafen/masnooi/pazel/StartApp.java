/*
 * Runs the bulk SMS screen once under Robolectric with three fake contacts and dumps it to stdout,
 * then renders the whole window into a PNG. For each child of the screen's panel it prints a name,
 * the class, the bounds, the visibility and any text. For a list view it also prints every row,
 * built from the adapter and flattened to its text views. Native graphics mode is what lets draw()
 * produce real pixels for the picture.
 */
package prirafen.masnooi.pazel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.lang.reflect.Field;

import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Starts the app as a phone would (README): launches the launcher screen on a phone with a few
 * contacts, prints what it shows and saves a picture of it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		// Behrouz has two numbers, so the provider holds four rows, with contact ids 1, 2, 2 and
		// 3.
		Phone.contacts(new String[] {"Maryam", "09121111111"}, new String[] {"Behrouz", "09352222222", "02133333333"},
				new String[] {"Sara", "09124444444"});
		contactchooserforbulk s = Phone.openScreen();
		ViewGroup panel = s.layout;
		for (int i = 0; i < panel.getChildCount(); i++) {
			View v = panel.getChildAt(i);
			// The name is padded to 14 characters and the class to 12, then come the bounds as
			// [left,top widthxheight], " hidden" for GONE or INVISIBLE, and quoted text for a
			// TextView.
			System.out.printf("%-14s %-12s [%d,%d %dx%d]%s %s%n", nameOf(s, v), v.getClass().getSimpleName(), v.getLeft(),
					v.getTop(), v.getWidth(), v.getHeight(), v.getVisibility() == View.VISIBLE ? "" : " hidden",
					v instanceof TextView ? "\"" + ((TextView) v).getText() + "\"" : "");
			if (v instanceof ListView) {
				ListView lv = (ListView) v;
				// A null convertView makes the adapter build a fresh row for each index, so rows
				// that are off screen are printed too.
				for (int r = 0; r < lv.getAdapter().getCount(); r++)
					System.out.println("    row " + r + ": " + texts(lv.getAdapter().getView(r, null, lv)));
			}
		}
		View root = s.getWindow().getDecorView();
		// The decor view has its window size only after layout; a zero width or height would make
		// createBitmap throw.
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		// The path is relative to the working directory, so target must already exist there or the
		// stream cannot be opened.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved target/screen.png");
	}

	/** The screen's field that holds the view, or the view's designer name. */
	private static String nameOf(contactchooserforbulk s, View v) throws IllegalAccessException {
		// getFields lists only public fields; static ones are read as null, so they never match.
		// substring(1) drops the leading underscore, so a field _x gives x, and an unmatched view
		// falls back to its tag.
		for (Field f : contactchooserforbulk.class.getFields()) {
			Object w = java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : f.get(s);
			if (w instanceof ViewWrapper && ((ViewWrapper<?>) w).getObject() == v)
				return f.getName().substring(1);
		}
		return String.valueOf(v.getTag());
	}

	private static String texts(View v) {
		if (v instanceof TextView)
			return "\"" + ((TextView) v).getText() + "\"";
		StringBuilder sb = new StringBuilder();
		// Any view that is not a TextView is cast to ViewGroup and walked recursively, with texts
		// joined by " / ". For example, a row holding two text views gives "a" / "b" in quotes.
		for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
			sb.append(i > 0 ? " / " : "").append(texts(((ViewGroup) v).getChildAt(i)));
		return sb.toString();
	}
}
