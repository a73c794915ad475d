// Stand-in for the B4A runtime's modal dialog support: runs the main looper's messages until the
// shown dialog closes.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog visible;

	/** Shows the dialog and returns once it has been dismissed. */
	public static void showAndWait(Dialog dialog) {
		visible = dialog;
		dialog.show();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			MessageQueue queue = Looper.myQueue();
			while (dialog.isShowing()) {
				Message m = (Message) next.invoke(queue);
				if (m == null)
					break;
				m.getTarget().dispatchMessage(m);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			if (visible == dialog)
				visible = null;
		}
	}

	/** Closes the open modal dialog, as when its activity pauses. */
	public static void dismiss(boolean closing) {
		if (visible != null) {
			isDismissing = true;
			visible.dismiss();
			visible = null;
		}
	}
}
