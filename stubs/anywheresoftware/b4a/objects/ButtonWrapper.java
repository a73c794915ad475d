// Stand-in for the B4A runtime's Button wrapper (its click event comes from ViewWrapper).
package anywheresoftware.b4a.objects;

public class ButtonWrapper extends ViewWrapper<android.widget.Button> {
}
