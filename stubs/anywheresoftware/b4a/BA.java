// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: only what this app calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

/**
 * A module's runtime. A process BA holds the module's subs (its static _name methods) and raises
 * events on them by lower-cased name; an activity's BA raises through its process BA.
 */
public class BA {
	public static final Locale cul = Locale.US;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static Context applicationContext;
	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final String packageName;
	public final SharedProcessBA sharedProcessBA;
	private final BA processBA;
	private final HashMap<String, Method> subs = new HashMap<String, Method>();
	private boolean activityPaused;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		applicationContext = context.getApplicationContext();
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.packageName = packageName;
		this.processBA = processBA;
		sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
	}

	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods())
			if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers()))
				subs.put(m.getName().substring(1).toLowerCase(cul), m);
	}

	public void setActivityPaused(boolean paused) {
		activityPaused = paused;
	}

	/** This app registers no hooks, so none takes over. */
	public boolean runHook(String name, Object target, Object[] args) {
		return false;
	}

	/** This app starts no activity for a result, so no result has a receiver. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/** This app runs in release mode, never under the debugger's shell. */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public boolean subExists(String event) {
		if (processBA != null)
			return processBA.subExists(event);
		return subs.containsKey(event.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
			Object... params) {
		if (processBA != null)
			return processBA.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissingSub, params);
		if (activityPaused && !allowDuringPause) {
			LogInfo("Ignoring event while paused: " + event);
			return null;
		}
		Method sub = subs.get(event.toLowerCase(cul));
		if (sub == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		try {
			// The sender is dropped here, and each sub gets only params, unlike the B4A runtime,
			// where the Sender keyword inside a sub returns the object that raised the event.
			return sub.invoke(null, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
			}
		});
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	public static CharSequence ObjectToCharSequence(Object value) {
		return value instanceof CharSequence ? (CharSequence) value : String.valueOf(value);
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> type, String name) {
		return Enum.valueOf(type, name);
	}

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}
}
