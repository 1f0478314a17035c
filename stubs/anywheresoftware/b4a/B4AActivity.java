// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: only what this app calls.
package anywheresoftware.b4a;

/**
 * An activity module that collects the menu items added by its code.
 */
public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
