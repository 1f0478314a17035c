/*
 * Runs the app's launch screen: a list of 51 rows, each with a numbered label, a state name and a
 * thumbnail from the assets folder, plus an options menu of link, share, help, about and rate
 * entries. Android lifecycle callbacks are forwarded to event routines such as activity_create,
 * activity_resume and activity_pause through processBA, which is built once per process and kept
 * in a static field. Creation has two phases: onCreate installs an empty layout, a runnable polls
 * until that layout has a width, and afterFirstLayout then builds the per-instance context, runs
 * globals and raises create and resume. The row texts, image names, web addresses and map strings
 * sit in static arrays filled by _gettext, and a tapped row is stored in the static _upos before
 * the museums screen is started.
 */
package com.elnenia.blackhistorymuseums;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is meant to be live at a time: mostCurrent points at it, and onCreate finishes
 * an older instance still reachable through previousOne.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the static event routines below reach
	 * the views through it, so they assume an instance that is being created or is resumed.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout once the layout has a nonzero
	 * width; while it is true, further WaitForLayout runs return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised, and passed to that
	 * routine as its firsttime argument.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run once per process, even though afterFirstLayout calls it
     * on every creation.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by later instances; every lifecycle
	 * forward, hook and event raise below goes through it.
	 */
	public static BA processBA;
	/**
	 * Built in afterFirstLayout and null before that, which onResume uses to tell a first creation
	 * apart from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem and read in onCreateOptionsMenu; if no item was ever added
     * it stays null and that method returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Held weakly so a paused instance can still be collected; set in onPause when the activity is
     * not finishing and cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    
      public Common __c = null;
/**
 * _text, _url, _url2 and _map are parallel arrays indexed by row: index k holds the row's state
 * name, its large image file, its web address and a plus-joined address string. They are sized 51
 * in _process_globals and filled by _gettext.
 */
public static String[] _text = null;
public static String[] _url = null;
public static String[] _url2 = null;
public static String[] _map = null;
/**
 * Highest row index, set to 50 in _process_globals; the create loop runs inclusively up to it,
 * giving 51 rows, one per array slot.
 */
public static int _imgnr = 0;
/**
 * Position from the last list tap, stored before the museums screen is started.
 */
public static int _upos = 0;
/**
 * _i is the static counter of the row loop in _activity_create and _number the 1-based label it
 * derives; _globals resets both to 0.
 */
public static int _i = 0;
public static int _number = 0;
public com.elnenia.blackhistorymuseums.museums _museums = null;
public com.elnenia.blackhistorymuseums.help _help = null;

/**
 * Runs the static setup of this screen and of the museums and help screens. The flag is set before
 * the calls, so they are not repeated even if one of them throws; any exception is rethrown as a
 * RuntimeException.
 */
public static void initializeProcessGlobals() {
		if (!processGlobalsRun) {
			processGlobalsRun = true;
			try {
				_process_globals();
				museums._process_globals();
				help._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
}
/**
 * These three wrappers are recreated in _globals for each new instance; the list and gradient are
 * then initialized in _activity_create, so none of them may be used before globals has run.
 */
public ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
    /**
     * Creates processBA on the first launch in the process, otherwise finishes a lingering paused
     * instance, then installs an empty layout and defers the real setup until that layout is
     * measured.
     */
    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in a process takes this branch; it also loads the routine table
        // for this class and records the display density for later scaling.
        if (processBA == null) {
		processBA = new BA(getApplicationContext(), null, null, "com.elnenia.blackhistorymuseums", "com.elnenia.blackhistorymuseums.main");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout or a ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The old instance's context is dropped here; afterFirstLayout sets the new one once it
        // exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset per instance so the new WaitForLayout is not stopped by the flag left true by an
		// earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The runnable is handed to startFromActivity as well; the 5 ms post happens only when
        // that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, pins the layout params to the
	 * measured size, then runs afterFirstLayout on the current instance. It stops without doing
	 * anything if setup already ran or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured height and width into the params fixes the layout at its first
			// real size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Second phase of creation, and its order matters: the context and activity wrapper must exist
     * before globals runs, globals must run before activity_create touches the views, and isFirst
     * is cleared only after activity_create has seen it.
     */
    private void afterFirstLayout() {
        // A poll started by an older instance may finish after a newer one became current; only
        // the current instance continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.elnenia.blackhistorymuseums", "com.elnenia.blackhistorymuseums.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode extra SHELL and CREATE events are raised and the activity wrapper is
        // reattached before globals runs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.elnenia.blackhistorymuseums.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another screen or ended this one; resume is raised only
		// if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so the system
        // rebuilds the menu and the items queued during activity_create show up; any failure is
        // only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Queues an item for onCreateOptionsMenu; the list is created on first use and duplicates are
	 * kept.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when a home-click routine exists, lets a hook take
	 * over, then adds each queued item with its icon and a click listener.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // Both the ActionBar class and getActionBar are reached through reflection; any
                // failure is only printed and the menu is still built.
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
            // A true result from the hook means the menu is handled, and the queued items are not
            // added.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
	
		if (menuItems == null)
			return false;
		// Each listener raises the item's event name, lowercased, plus _click; for example the
		// name About gives about_click, which reaches _about_click.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items flagged addToBar are shown in the action bar when there is room; the
                    // others stay in the overflow menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}	
 /**
  * Only the home button is handled here, raising activity_actionbarhomeclick; queued items are
  * handled by their own click listeners.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop do nothing beyond forwarding to their hooks.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Focus changes are forwarded only if an activity_windowfocuschanged routine exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lowercased event name; a click raises that name plus _click with the item title as
	 * sender and returns true, so the platform does nothing further.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Lets other code start this screen by class, the way _help_click starts help through
     * help.getObject().
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Filled on the first key press so each routine lookup happens once per instance; null means
     * not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook may consume the key first. If activity_keypress exists, Back on API 18 and later is
	 * handled on a later handler pass and reported as consumed right away; other keys are handled
	 * at once and go on to the platform only when the routine returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code. A null or true result counts as consumed; a false
	 * result for Back finishes this activity; a false result for any other key is not consumed.
	 */
	private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result is treated like true, so the key is consumed.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
            
        }
        
    }
	/**
	 * Same pattern as onKeyDown without special Back handling: a null or true result from
	 * activity_keyup consumes the key.
	 */
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the new intent instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before setup has finished (_activity still null) or for an instance that is no
     * longer current. Otherwise it closes any open message box, raises activity_pause with whether
     * the activity is finishing, clears mostCurrent and, if not finishing, remembers this instance
     * so the next onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here until onResume sets it again, static routines that read mostCurrent have no
        // instance to work with.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on any destroy, so the next onCreate does not try to finish an instance that is
		// already gone.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * During the first creation activityBA is still null, so resume is left to afterFirstLayout;
     * later resumes post a ResumeMessage instead of raising the event inline.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the resuming instance weakly and raises activity_resume only if it is still the
      * current instance when the handler runs; for example, if it was paused again before the post
      * ran, nothing happens.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc == mostCurrent)
		        processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result goes to processBA first; the hook then receives only the request and result
	 * codes, not the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals routine, which gives each new instance fresh list, gradient and intent
     * wrappers.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission. A granted result is reported as true and anything else as
        // false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // The two arrays are read in parallel, so grantResults must hold at least as many
            // entries as permissions.
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }


/**
 * True when main, museums or help has a non-null mostCurrent; for this class that means an
 * instance has been created or resumed and has not yet paused.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (museums.mostCurrent != null);
vis = vis | (help.mostCurrent != null);
return vis;}

/**
 * Shows a message box with the credit text and the app title with its version, using the current
 * instance's context.
 */
public static String  _about_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("App programming by Acme Apps"),BA.ObjectToCharSequence("Black History Museums 1.82"),mostCurrent.activityBA);
return "";
}
/**
 * Builds the whole screen: list styling, a gradient background, one row per index from 0 to
 * _imgnr, then the menu items and the full-screen list. It relies on _globals having created the
 * wrappers and on _process_globals having sized the arrays.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _thumb;
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"ListView1");
mostCurrent._listview1.setFastScrollEnabled(anywheresoftware.b4a.keywords.Common.True);
// TR_BL runs the gradient from the top-right corner, white (255,255,255), to the bottom-left
// corner, tan (186,139,85).
mostCurrent._gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB(255,255,255),anywheresoftware.b4a.keywords.Common.Colors.RGB(186,139,85)});
mostCurrent._activity.setBackground(mostCurrent._gd.getObject());
mostCurrent._listview1.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Rows are 70 dip high; the first label shows the row number in yellow at size 14, the second the
// state name in black at size 17.
mostCurrent._listview1.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(70));
mostCurrent._listview1.getTwoLinesAndBitmap().Label.setTextSize(14);
mostCurrent._listview1.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._listview1.getTwoLinesAndBitmap().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._listview1.getTwoLinesAndBitmap().SecondLabel.setTextSize(17);
mostCurrent._listview1.getTwoLinesAndBitmap().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview1.getTwoLinesAndBitmap().SecondLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
// A single bitmap wrapper is re-initialized from a new file for each row.
_thumb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Fills the arrays before the loop reads _text.
_gettext();
for (_i = 0; _i <= _imgnr; _i++) {
// _number is the 1-based label shown to the user. Row 0 is labelled "#1" and row 50 is
// labelled "#51".
_number = _i+1;
// Thumbnails are named by zero-based index, so row 0 loads thumb0.png and row 50 loads
// thumb50.png.
_thumb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"thumb"+BA.NumberToString(_i)+".png");
mostCurrent._listview1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("#"+BA.NumberToString(_number)),BA.ObjectToCharSequence(_text[_i]),_thumb.getObject());
 }
// Each menu event name reaches a routine below by lowercasing it and adding _click: bhmvt gives
// _bhmvt_click, and Rate gives _rate_click.
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence("Black History Museums Video Tour"),"bhmvt",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bhab_48.png").getObject());
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence("More apps: Black History Audiobook App"),"bhab",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bhab_48.png").getObject());
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence("Black History People App"),"bhpeople",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bhpeople_48.png").getObject());
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence("Black History Quiz Deluxe App"),"bhquizd",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bhquiz48.png").getObject());
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence("Black History Game App"),"bhpgame",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bhpeople_game48.png").getObject());
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence("Share"),"share",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"share_48.png").getObject());
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence("Help"),"help",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"help_48.png").getObject());
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence("About"),"About",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tools.png").getObject());
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence("Rate This App"),"Rate",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rate_48.png").getObject());
// The list covers 100% of the activity's width and height from the top-left corner.
mostCurrent._activity.AddView(mostCurrent._listview1.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Black History Museums"));
return "";
}

/**
 * Both routines are empty; the lifecycle code above still raises them on each pause and resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}

public static String  _activity_resume() throws Exception{
return "";
}

/**
 * This and the other link routines ask _pi for a browser intent to a fixed web address and start
 * it from processBA.
 */
public static String  _bhab_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._pi.OpenBrowser("https://play.google.com/store/apps/details?id=com.elnenia.blackhistoryaudiobook"));
return "";
}

/**
 * Opens a video playlist in the browser.
 */
public static String  _bhmvt_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._pi.OpenBrowser("https://www.youtube.com/watch?v=wT_gKRh6DJI&list=PLCuC05rUdSrVZlkV10KU4LWF8YxkSLOI1"));
return "";
}

public static String  _bhpeople_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._pi.OpenBrowser("https://play.google.com/store/apps/details?id=com.elnenia.blackhistorypeople"));
return "";
}

public static String  _bhpgame_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._pi.OpenBrowser("https://play.google.com/store/apps/details?id=com.elnenia.blackhistorypeoplegame"));
return "";
}

public static String  _bhquizd_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._pi.OpenBrowser("https://play.google.com/store/apps/details?id=com.elnenia.blackhistoryquiz"));
return "";
}

/**
 * Fills the four parallel arrays for indices 0 to 50: the states in alphabetical order, with the
 * District of Columbia at index 8. It needs _process_globals to have sized the arrays to 51 first,
 * or the writes fail.
 */
public static String  _gettext() throws Exception{
_text[(int) (0)] = "Alabama";
_text[(int) (1)] = "Alaska";
_text[(int) (2)] = "Arizona";
_text[(int) (3)] = "Arkansas";
_text[(int) (4)] = "California";
_text[(int) (5)] = "Colorado";
_text[(int) (6)] = "Connecticut";
_text[(int) (7)] = "Delaware";
_text[(int) (8)] = "District of Columbia";
_text[(int) (9)] = "Florida";
_text[(int) (10)] = "Georgia";
_text[(int) (11)] = "Hawaii";
_text[(int) (12)] = "Idaho";
_text[(int) (13)] = "Illinois";
_text[(int) (14)] = "Indiana";
_text[(int) (15)] = "Iowa";
_text[(int) (16)] = "Kansas";
_text[(int) (17)] = "Kentucky";
_text[(int) (18)] = "Louisiana";
_text[(int) (19)] = "Maine";
_text[(int) (20)] = "Maryland";
_text[(int) (21)] = "Massachusetts";
_text[(int) (22)] = "Michigan";
_text[(int) (23)] = "Minnesota";
_text[(int) (24)] = "Mississippi";
_text[(int) (25)] = "Missouri";
_text[(int) (26)] = "Montana";
_text[(int) (27)] = "Nebraska";
_text[(int) (28)] = "Nevada";
_text[(int) (29)] = "New Hampshire";
_text[(int) (30)] = "New Jersey";
_text[(int) (31)] = "New Mexico";
_text[(int) (32)] = "New York";
_text[(int) (33)] = "North Carolina";
_text[(int) (34)] = "North Dakota";
_text[(int) (35)] = "Ohio";
_text[(int) (36)] = "Oklahoma";
_text[(int) (37)] = "Oregon";
_text[(int) (38)] = "Pennsylvania";
_text[(int) (39)] = "Rhode Island";
_text[(int) (40)] = "South Carolina";
_text[(int) (41)] = "South Dakota";
_text[(int) (42)] = "Tennessee";
_text[(int) (43)] = "Texas";
_text[(int) (44)] = "Utah";
_text[(int) (45)] = "Vermont";
_text[(int) (46)] = "Virginia";
_text[(int) (47)] = "Washington";
_text[(int) (48)] = "West Virginia";
_text[(int) (49)] = "Wisconsin";
_text[(int) (50)] = "Wyoming";
// Image names follow the index, but indices 0 to 30 end in .jpg and 31 to 50 in .png, so the
// extension cannot be derived from the index alone.
_url[(int) (0)] = "large0.jpg";
_url[(int) (1)] = "large1.jpg";
_url[(int) (2)] = "large2.jpg";
_url[(int) (3)] = "large3.jpg";
_url[(int) (4)] = "large4.jpg";
_url[(int) (5)] = "large5.jpg";
_url[(int) (6)] = "large6.jpg";
_url[(int) (7)] = "large7.jpg";
_url[(int) (8)] = "large8.jpg";
_url[(int) (9)] = "large9.jpg";
_url[(int) (10)] = "large10.jpg";
_url[(int) (11)] = "large11.jpg";
_url[(int) (12)] = "large12.jpg";
_url[(int) (13)] = "large13.jpg";
_url[(int) (14)] = "large14.jpg";
_url[(int) (15)] = "large15.jpg";
_url[(int) (16)] = "large16.jpg";
_url[(int) (17)] = "large17.jpg";
_url[(int) (18)] = "large18.jpg";
_url[(int) (19)] = "large19.jpg";
_url[(int) (20)] = "large20.jpg";
_url[(int) (21)] = "large21.jpg";
_url[(int) (22)] = "large22.jpg";
_url[(int) (23)] = "large23.jpg";
_url[(int) (24)] = "large24.jpg";
_url[(int) (25)] = "large25.jpg";
_url[(int) (26)] = "large26.jpg";
_url[(int) (27)] = "large27.jpg";
_url[(int) (28)] = "large28.jpg";
_url[(int) (29)] = "large29.jpg";
_url[(int) (30)] = "large30.jpg";
_url[(int) (31)] = "large31.png";
_url[(int) (32)] = "large32.png";
_url[(int) (33)] = "large33.png";
_url[(int) (34)] = "large34.png";
_url[(int) (35)] = "large35.png";
_url[(int) (36)] = "large36.png";
_url[(int) (37)] = "large37.png";
_url[(int) (38)] = "large38.png";
_url[(int) (39)] = "large39.png";
_url[(int) (40)] = "large40.png";
_url[(int) (41)] = "large41.png";
_url[(int) (42)] = "large42.png";
_url[(int) (43)] = "large43.png";
_url[(int) (44)] = "large44.png";
_url[(int) (45)] = "large45.png";
_url[(int) (46)] = "large46.png";
_url[(int) (47)] = "large47.png";
_url[(int) (48)] = "large48.png";
_url[(int) (49)] = "large49.png";
_url[(int) (50)] = "large50.png";
// Entries use + in place of spaces, so each can go into a query string unchanged.
_map[(int) (0)] = "520+16+Street+Birmingham+AL+35203";
_map[(int) (1)] = "395+Whittier+Street+Juneau+AK+99801";
_map[(int) (2)] = "415+East+Grant+Street+Phoenix+AZ+85257";
_map[(int) (3)] = "501+West+9+Street+Little+Rock+AR+72201";
_map[(int) (4)] = "659+14+Street+Oakland+CA+94612";
_map[(int) (5)] = "3091+California+Street+Denver+Colorado+80205";
_map[(int) (6)] = "1240+Albany+Avenue+Hartford+CT+06105";
_map[(int) (7)] = "505+North+Market+Street+Wilmington+Delaware+19801";
_map[(int) (8)] = "200+15+Street+Washington+DC+20230";
_map[(int) (9)] = "419+East+Jefferson+Street+Tallahassee+FL+32301";
_map[(int) (10)] = "100+Ivan+Allen+Junior+Boulevard+Atlanta+GA+30313";
_map[(int) (11)] = "1311+Kapiolani+Blvd+Suite+203+Honolulu+HI+96814";
_map[(int) (12)] = "508+Julia+Davis+Drive+Boise+ID+83702";
_map[(int) (13)] = "740+East+56+Place+Chicago+Illinois+60637";
_map[(int) (14)] = "579+South+Garvin+Street+IN+47713";
_map[(int) (15)] = "55+12+Avenue+SE+Cedar+Rapids+IA+52401";
_map[(int) (16)] = "601+North+Water+Street+Wichita+KS+67203";
_map[(int) (17)] = "1701+West+Muhammad+Ali+Blvd+Louisville+Kentucky+40203";
_map[(int) (18)] = "1418+Governor+Nicholls+Street+New+Orleans+LA+70116";
_map[(int) (19)] = "75+Newbury+Street+Portland+ME+04101";
_map[(int) (20)] = "830+East+Pratt+Street+Baltimore+MD+21202";
_map[(int) (21)] = "300+Walnut+Avenue+Boston+MA+02119";
_map[(int) (22)] = "315+East+Warren+Avenue+Detroit+MI+48201";
_map[(int) (23)] = "1700+3rd+Avenue+South+Minneapolis+MN+55404";
_map[(int) (24)] = "200+North+Street+Jackson+Mississippi+39201";
_map[(int) (25)] = "2505+Saint+Louis+Avenue+St+Louis+MO+63106";
_map[(int) (26)] = "225+North+Roberts+Street+Helena+MT+59620";
_map[(int) (27)] = "7400+Dodge+Street+Crossroads+Mall+Omaha+NE+68114";
_map[(int) (28)] = "705+West+Van+Buren+Avenue+Las+Vegas+Nevada+89106";
_map[(int) (29)] = "10+Middle+Street+Portsmouth+NH+03801";
_map[(int) (30)] = "1841+Kennedy+Blvd+Jersey+City+NJ+07305";
_map[(int) (31)] = "5209+4th+Street+NW+Albuquerque+NM+87107";
_map[(int) (32)] = "515+Malcolm+X+Boulevard+NY+NY+10037";
_map[(int) (33)] = "551+South+Tryon+Street+Charlotte+NC+28202";
_map[(int) (34)] = "612+East+Boulevard+Avenue+Bismarck+ND+58505";
_map[(int) (35)] = "765+Crawford+Road+Cleveland+OH+44120";
_map[(int) (36)] = "4701+North+Lincoln+Blvd+Oklahoma+City+OK+73105";
_map[(int) (37)] = "117+Commercial+Street+NE+Salem+OR+97301";
_map[(int) (38)] = "701+Arch+Street+Philadelphia+PA+19106";
_map[(int) (39)] = "271+North+Main+Street+Providence+RI+02903";
_map[(int) (40)] = "25+Calhoun+Street+Suite+270+Charleston+SC+29401";
_map[(int) (41)] = "301+South+Main+Avenue+Sioux+Falls+SD+57104";
_map[(int) (42)] = "450+Mulberry+Street+Memphis+TN+38103";
_map[(int) (43)] = "1165+Angelina+Street+Austin+TX+78702";
_map[(int) (44)] = "300+S.+Rio+Grande+Street+Salt+Lake+City+UT+84101";
_map[(int) (45)] = "4334+Route+7+Ferrisburgh+VT+05456";
_map[(int) (46)] = "122+West+Leigh+Street+Richmond+VA+23220";
_map[(int) (47)] = "2300+S.+Massachusetts+Street+Seattle+WA+98144";
_map[(int) (48)] = "612+Virginia+Street+East+Charleston+West+Virginia+25301";
_map[(int) (49)] = "2620+West+Center+Street+Milwaukee+Wisconsin+53206";
_map[(int) (50)] = "2111+Willett+Drive+Laramie+WY+82071";
// One web address per row, with the same indexing as _text.
_url2[(int) (0)] = "http://www.bcri.org";
_url2[(int) (1)] = "http://vilda.alaska.edu/cdm/search/field/descri/searchterm/African-American";
_url2[(int) (2)] = "https://gwcmccaz.wordpress.com/";
_url2[(int) (3)] = "http://www.mosaictemplarscenter.com";
_url2[(int) (4)] = "http://www.oaklandlibrary.org/locations/african-american-museum-library-oakland";
_url2[(int) (5)] = "https://www.facebook.com/BAWMHC";
_url2[(int) (6)] = "https://www.facebook.com/pages/John-E-Rogers-African-American-Cultural-Center-Inc/116907558327687";
_url2[(int) (7)] = "http://www.dehistory.org/our-sites/8-home-page/visit-us/our-sites/181-center-for-african-american-heritage";
_url2[(int) (8)] = "https://nmaahc.si.edu";
_url2[(int) (9)] = "http://rileymuseum.org";
_url2[(int) (10)] = "https://www.civilandhumanrights.org";
_url2[(int) (11)] = "http://aadcch.org";
_url2[(int) (12)] = "http://www.ibhm.org";
_url2[(int) (13)] = "http://www.dusablemuseum.org";
_url2[(int) (14)] = "https://evvafricanamericanmuseum.org/";
_url2[(int) (15)] = "http://www.blackiowa.org";
_url2[(int) (16)] = "http://tkaamuseum.org";
_url2[(int) (17)] = "https://kcaah.org/";
_url2[(int) (18)] = "http://www.noaam.org";
_url2[(int) (19)] = "http://www.abyme.org/";
_url2[(int) (20)] = "http://www.lewismuseum.org";
_url2[(int) (21)] = "http://ncaaa.org";
_url2[(int) (22)] = "http://thewright.org";
_url2[(int) (23)] = "https://www.facebook.com/MAAMCC";
_url2[(int) (24)] = "http://www.mcrm.mdah.ms.gov";
_url2[(int) (25)] = "https://www.facebook.com/TheGriotTellsOurStory";
_url2[(int) (26)] = "http://svcalt.mt.gov/research/AfricanAmerican/AfricanAmericanInMT.asp";
_url2[(int) (27)] = "https://www.facebook.com/Greatplainsblackhistorymuseum";
_url2[(int) (28)] = "https://www.facebook.com/walkeraamuseum705";
_url2[(int) (29)] = "http://blackheritagetrailnh.org/";
_url2[(int) (30)] = "http://cityofjerseycity.org/docs/afroam.shtml";
_url2[(int) (31)] = "https://www.facebook.com/AAMCCNM";
_url2[(int) (32)] = "http://www.nypl.org/locations/schomburg";
_url2[(int) (33)] = "http://www.ganttcenter.org";
_url2[(int) (34)] = "https://statemuseum.nd.gov/store/product/african-americans-north-dakota";
_url2[(int) (35)] = "http://aamcleveland.wixsite.com/aamc";
_url2[(int) (36)] = "https://www.facebook.com/obmapac";
_url2[(int) (37)] = "http://www.oregonblackpioneers.org";
_url2[(int) (38)] = "http://www.aampmuseum.org/";
_url2[(int) (39)] = "http://www.tracingcenter.org";
_url2[(int) (40)] = "https://iaamuseum.org";
_url2[(int) (41)] = "https://www.facebook.com/pages/South-Dakota-African-American-History-Museum/469771586445773";
_url2[(int) (42)] = "http://www.civilrightsmuseum.org/";
_url2[(int) (43)] = "https://www.facebook.com/CarverMuseumATX";
_url2[(int) (44)] = "http://ilovehistory.utah.gov/people/groups/immigrants/ethnic/african-american.html";
_url2[(int) (45)] = "http://rokeby.org";
_url2[(int) (46)] = "http://blackhistorymuseum.org";
_url2[(int) (47)] = "http://www.naamnw.org";
_url2[(int) (48)] = "https://www.facebook.com/Heritage-Towers-Museum-131576546902288";
_url2[(int) (49)] = "https://www.facebook.com/pg/WIBlackhistoricalsociety";
_url2[(int) (50)] = "https://ahcwyo.org/category/african-american-history";
return "";
}

/**
 * Runs for every new instance through initializeGlobals, so each instance gets fresh wrappers, and
 * the static counters restart at 0.
 */
public static String  _globals() throws Exception{
mostCurrent._listview1 = new ListViewWrapper();
_i = 0;
_number = 0;
mostCurrent._gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
return "";
}

/**
 * Starts the help screen by its class.
 */
public static String  _help_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,help.getObject());
return "";
}

/**
 * The tapped position goes into the static _upos before the museums screen is started by name.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
_upos = _position;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"museums");
return "";
}

/**
 * Runs once per process: allocates the four arrays at 51 entries each, filled with empty strings
 * so no slot is null, and sets _imgnr to 50 so the create loop's inclusive bound is the last
 * index.
 */
public static String  _process_globals() throws Exception{
_text = new String[51];
java.util.Arrays.fill(_text,"");
_url = new String[51];
java.util.Arrays.fill(_url,"");
_url2 = new String[51];
java.util.Arrays.fill(_url2,"");
_map = new String[51];
java.util.Arrays.fill(_map,"");
_imgnr = 0;
_imgnr = 50;
_upos = 0;
return "";
}

public static String  _rate_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._pi.OpenBrowser("https://play.google.com/store/apps/details?id=com.elnenia.blackhistorymuseums"));
return "";
}

public static String  _share_click() throws Exception{
IntentWrapper _share = new IntentWrapper();
_share.Initialize("android.intent.action.SEND","");
_share.SetType("text/*");
_share.PutExtra("android.intent.extra.TEXT","You may like this app http://bit.ly/2f4WuEX");
_share.SetComponent("Choose");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_share.getObject());
return "";
}

/**
 * Only logs the result string it is given.
 */
public static String  _youtube_result(String _result) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("31441793","Result = "+_result,0);
return "";
}
}
