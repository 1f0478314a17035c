// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: only what this app calls.
package anywheresoftware.b4a.objects;

/**
 * Hands out the ids of the views that a layout adds.
 */
public class ViewWrapper {
	public static int lastId;
}
