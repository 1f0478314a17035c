// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: only what this app calls.
package anywheresoftware.b4a;

import android.app.Dialog;

/**
 * Keeps the message box that is showing, so that an activity's pause can close it.
 */
public class Msgbox {
	public static boolean isDismissing;
	private static Dialog showing;

	public static void show(Dialog dialog) {
		showing = dialog;
		dialog.show();
	}

	public static void dismiss(boolean closeShowing) {
		isDismissing = true;
		if (closeShowing && showing != null)
			showing.dismiss();
		showing = null;
	}
}
