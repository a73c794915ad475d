// Stand-in for the B4A runtime's marker for activity modules.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
