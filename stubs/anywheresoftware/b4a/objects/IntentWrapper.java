// Stand-in for the B4A runtime's Intent wrapper.
package anywheresoftware.b4a.objects;

import android.content.Intent;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
}
