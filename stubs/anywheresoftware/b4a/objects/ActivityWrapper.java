// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: only what this app calls.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * The Activity object of B4A code: its root layout, title, background and menu.
 */
public class ActivityWrapper {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		// In this stub the event name is dropped, so the activity raises no events of its own,
		// unlike B4A, where it names events such as key presses.
		this.ba = ba;
	}

	public void AddMenuItem(CharSequence title, String eventName) {
		AddMenuItem2(title, eventName, null);
	}

	public void AddMenuItem2(CharSequence title, String eventName, Bitmap bitmap) {
		Drawable icon = bitmap == null ? null : new BitmapDrawable(ba.context.getResources(), bitmap);
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, icon, eventName, false));
	}

	public void AddView(View view, int left, int top, int width, int height) {
		if (view.getId() == View.NO_ID)
			view.setId(++ViewWrapper.lastId);
		ba.vg.addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void setTitle(CharSequence title) {
		ba.activity.setTitle(title);
	}

	public void setBackground(Drawable background) {
		ba.vg.setBackground(background);
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		setBackground(new BitmapDrawable(ba.context.getResources(), bitmap));
	}
}
