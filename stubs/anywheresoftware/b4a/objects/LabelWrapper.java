// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: only what this app calls.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper {
	private TextView label;

	public void Initialize(BA ba, String eventName) {
		label = new TextView(ba.context);
	}

	public void setText(CharSequence text) {
		label.setText(text);
	}

	public TextView getObject() {
		return label;
	}
}
