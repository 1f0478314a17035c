/*
 * Runs the Help screen as a B4A-style activity module. onCreate shares one process-wide BA that
 * holds this class's static _name subs, then polls every 5 ms until the root layout has a width.
 * Only then does afterFirstLayout build the activity's own BA and raise, in order, globals,
 * activity_create and activity_resume. activity_create puts one full-screen label holding the help
 * text on the screen and sets the title. The static mostCurrent tracks the instance on screen, so
 * that later pauses, resumes and delayed runnables act only on that instance.
 */
package com.elnenia.blackhistorymuseums;

import android.app.Activity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class help extends Activity {
	/**
	 * Set by onCreate and onResume and cleared by onPause; every deferred step checks it, so an
	 * instance that was replaced or paused does nothing.
	 */
	public static help mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, and passed to it as
	 * _firsttime.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by every later instance, so the subs
	 * are looked up only once.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
		processBA = new BA(getApplicationContext(), null, null, "com.elnenia.blackhistorymuseums", "com.elnenia.blackhistorymuseums.help");
        processBA.loadHtSubs(this.getClass());
		}
        // Events that are not allowed during a pause are dropped until layout is done, and the old
        // activity BA is unpublished.
        processBA.setActivityPaused(true);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet, so the runnable posts
			// itself again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params at the measured size before any sub adds views.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    private void afterFirstLayout() {
        // A newer instance may have become current while the layout was pending; this one must not
        // build anything then.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.elnenia.blackhistorymuseums", "com.elnenia.blackhistorymuseums.help");
        // Held weakly in the shared state, so the process BA does not keep a finished activity
        // alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        main.initializeProcessGlobals();
        // globals must run before activity_create, because _activity_create uses _label1, which
        // _globals creates; in the other order _label1 would be null.
        initializeGlobals();
        BA.LogInfo("** Activity (help) Create, isFirst = " + isFirst + " **");
        // Passes allowDuringPause as true, because the module is still marked paused at this
        // point.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        // raiseEvent drops events while paused, so the flag is cleared before activity_resume is
        // raised.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (help) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
    public static Class<?> getObject() {
		return help.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has built _activity raises nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (help) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The flag is true when the activity is finishing, for example after Back.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first resume activityBA is still null, and afterFirstLayout raises the resume
        // itself; later resumes post a ResumeMessage.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
     /**
      * Keeps a weak reference to the instance that resumed and raises activity_resume only if that
      * instance is still mostCurrent when the post runs.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			help mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (help) Resume **");
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    private static void initializeGlobals() {
		// The name "globals" matches _globals because loadHtSubs drops the underscore and
		// lower-cases the name.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._label1.Initialize(mostCurrent.activityBA,"Label1");
mostCurrent._label1.setText(BA.ObjectToCharSequence("Black History Museums lists a black history museum for each state and the District of Columbia.\n\n"
+"Tap a state in the list to open its museum and see its picture. On the museum screen, the menu's Map shows where the museum is, and Website opens the museum's web site.\n\n"
+"On the main screen, the menu has the Black History Museums Video Tour, our other apps, Share to tell a friend about this app, About, and Rate This App.\n\n"
+"Press Back to return to the list."));
// Left and top are 10 dip, and width and height are the full screen size minus 20 dip, which
// leaves a 10 dip margin on every side; at a density of 1 on a 480 px wide screen the width is 480
// − 20 = 460 px.
mostCurrent._activity.AddView(mostCurrent._label1.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(20),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(20));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Help"));
return "";
}

public static String  _globals() throws Exception{
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}

public static String  _process_globals() throws Exception{
return "";
}
}
