package com.elnenia.blackhistorymuseums;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayDeque;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the app in its host, Robolectric. It opens the activity that the manifest names as
 * launcher and prints its screen, then takes one action a line from standard input, as a user would:
 * a row's number taps that row, "back" presses Back, "ok" presses a message box's OK, and any other
 * line chooses the menu item of that title. What an action opens is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	private final ArrayDeque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
	private final Context app = RuntimeEnvironment.getApplication();

	public static void main(String[] args) {
		Result result = new JUnitCore().run(Start.class);
		for (Failure failure : result.getFailures())
			System.err.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		launch();
		String shown = screen();
		System.out.print(shown);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; !screens.isEmpty() && (line = in.readLine()) != null;) {
			line = line.trim().replace("#", "");
			Intent opened;
			if (line.equalsIgnoreCase("back"))
				opened = back();
			else if (line.equalsIgnoreCase("ok"))
				opened = ok();
			else if (line.matches("\\d+"))
				opened = tap(Integer.parseInt(line) - 1);
			else
				opened = choose(line);
			if (opened != null && opened.getComponent() == null)
				System.out.println("Opens " + opened.getAction() + " " + (opened.getType() != null ? opened.getType() : opened.getDataString())
						+ (opened.getExtras() != null ? " " + opened.getExtras() : ""));
			String now = screens.isEmpty() ? "The app is closed.\n" : screen();
			if (!now.equals(shown))
				System.out.print(now);
			shown = now;
		}
	}

	public Activity launch() throws Exception {
		return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	public Activity top() {
		return screens.peek().get();
	}

	/** Taps row `position` of the screen's list; returns the Intent that the tap started, if any. */
	public Intent tap(int position) throws Exception {
		ListView list = find(top().getWindow().getDecorView(), ListView.class);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return follow();
	}

	/** The screen's options menu, as the activity creates it. */
	public RoboMenu menu() {
		RoboMenu menu = new RoboMenu(top());
		top().onCreateOptionsMenu(menu);
		return menu;
	}

	/** Chooses the menu item titled `title`; returns the Intent that it started, if any. */
	public Intent choose(String title) throws Exception {
		RoboMenu menu = menu();
		for (int i = 0; i < menu.size(); i++)
			if (menu.getItem(i).getTitle().toString().equalsIgnoreCase(title))
				((org.robolectric.fakes.RoboMenuItem) menu.getItem(i)).click();
		return follow();
	}

	/** Presses Back; a screen that finishes is closed and the one below it shown again. */
	public Intent back() throws Exception {
		top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		settle();
		if (top().isFinishing()) {
			ActivityController<? extends Activity> closed = screens.pop().pause();
			if (!screens.isEmpty())
				screens.peek().restart().resume();
			closed.stop().destroy();
		}
		return follow();
	}

	public Intent ok() throws Exception {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		return follow();
	}

	/** Runs what the app has posted, then opens the app's activity that it started, if any. */
	private Intent follow() throws Exception {
		settle();
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (started != null && started.getComponent() != null && app.getPackageName().equals(started.getComponent().getPackageName()))
			open(started);
		return started;
	}

	private Activity open(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		if (!screens.isEmpty())
			screens.peek().pause().stop();
		screens.push(Robolectric.buildActivity(type, intent).setup());
		settle();
		return top();
	}

	public static void settle() {
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();
	}

	public static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view))
			return type.cast(view);
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			T found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null)
				return found;
		}
		return null;
	}

	private String screen() throws Exception {
		StringBuilder out = new StringBuilder("== " + top().getTitle() + " ==\n");
		ViewGroup layout = (ViewGroup) ((ViewGroup) top().findViewById(android.R.id.content)).getChildAt(0);
		if (layout.getBackground() instanceof BitmapDrawable)
			out.append("Image: ").append(asset(((BitmapDrawable) layout.getBackground()).getBitmap())).append('\n');
		ListView list = find(layout, ListView.class);
		for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			out.append(find(row, ImageView.class).getDrawable() != null ? "[image] " : "");
			ViewGroup lines = (ViewGroup) ((ViewGroup) row).getChildAt(1);
			out.append(((TextView) lines.getChildAt(0)).getText()).append("  ").append(((TextView) lines.getChildAt(1)).getText()).append('\n');
		}
		if (list == null && find(layout, TextView.class) != null)
			out.append(find(layout, TextView.class).getText()).append('\n');
		RoboMenu menu = menu();
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			out.append("Menu: ").append(item.getIcon() != null ? "[icon] " : "").append(item.getTitle()).append('\n');
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing())
			out.append("Message box: ").append(shadowOf((AlertDialog) dialog).getTitle()).append(" / ")
					.append(shadowOf((AlertDialog) dialog).getMessage()).append(" [OK]\n");
		return out.toString();
	}

	/** The name of the asset that holds this picture. */
	public String asset(Bitmap bitmap) throws Exception {
		for (String name : app.getAssets().list(""))
			try (InputStream in = app.getAssets().open(name)) {
				Bitmap candidate = BitmapFactory.decodeStream(in);
				if (candidate != null && candidate.sameAs(bitmap))
					return name;
			}
		return "(not an asset)";
	}
}
