/*
 * Shows one museum, picked from main's parallel arrays by main._upos. The activity's title is the
 * state, its background is the image asset, and its options menu has Map and Website. The
 * lifecycle matches the other modules: a shared process BA, polling until the layout has a size,
 * then globals, activity_create and activity_resume. Menu items added during activity_create are
 * collected through addMenuItem, and onCreateOptionsMenu turns them into Android items. A click
 * raises the matching _click sub, which starts a browser intent built by _pi.
 */
package com.elnenia.blackhistorymuseums;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class museums extends Activity implements B4AActivity{
	public static museums mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Null until the first addMenuItem; while it is null, onCreateOptionsMenu returns false and no
     * menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;

public anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first museums instance in the process creates processBA and loads the subs.
        if (processBA == null) {
		processBA = new BA(getApplicationContext(), null, null, "com.elnenia.blackhistorymuseums", "com.elnenia.blackhistorymuseums.museums");
        processBA.loadHtSubs(this.getClass());
		}
        processBA.setActivityPaused(true);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Re-posts every 5 ms until the layout has been measured.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.elnenia.blackhistorymuseums", "com.elnenia.blackhistorymuseums.museums");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        main.initializeProcessGlobals();
        // _globals creates _pi, which the click subs use later, so it must run before
        // activity_create.
        initializeGlobals();
        BA.LogInfo("** Activity (museums) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Skips the resume when another instance became current during activity_create.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (museums) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The options menu may have been built before activity_create added Map and Website, so
        // Android is asked to call onCreateOptionsMenu again.
        invalidateOptionsMenu();
    }
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each item keeps its title and its icon, if it has one.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// The event name is lower-cased with BA.cul (Locale.US) to match the lower-cased sub
			// keys; for example "Map" becomes "map", and a click raises map_click, which runs
			// _map_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
            // Posts the event to the main looper, so the sub runs after the click returns; the
            // item title is the sender, and returning true marks the click handled.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return museums.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (museums) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The first resume is raised by afterFirstLayout; only later resumes go through
        // ResumeMessage.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			museums mc = mostCurrent;
			// Skips the event if the activity was paused or replaced before the post ran.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (museums) Resume **");
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * main._upos must already index the entry that was tapped; _text, _url, _map and _url2 are read at
 * that index. Tapping row 6 (index 5) gives Colorado and large5.jpg.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The entry that main's list tapped: its state is the title and its large image fills the screen.
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(main._text[main._upos]));
mostCurrent._activity.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),main._url[main._upos]).getObject());
// The event names Map and Website become map_click and website_click when clicked.
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Map"),"Map");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Website"),"Website");
return "";
}

public static String  _globals() throws Exception{
mostCurrent._pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
return "";
}

public static String  _map_click() throws Exception{
// The _map entry is appended to the query as it stands, without encoding; the Colorado entry
// already uses + in place of spaces.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._pi.OpenBrowser("https://maps.google.com/maps?q="+main._map[main._upos]));
return "";
}

public static String  _process_globals() throws Exception{
return "";
}

public static String  _website_click() throws Exception{
// Opens the museum's own URL from _url2 in a browser intent.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._pi.OpenBrowser(main._url2[main._upos]));
return "";
}
}
