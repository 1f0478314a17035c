/*
 * Tests the main list through Start, which launches it, taps rows, chooses menu items and presses
 * Back. The tests cover the 51 rows and the nine iconed menu items, the view and share intents,
 * the About box, and recreation. Recreation must keep the static arrays and the chosen row and
 * must not add the menu twice. A further test covers stale instances, the Home item and Back.
 */
package com.elnenia.blackhistorymuseums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private final Start start = new Start();

	static String row(ListView list, int position, int line) {
		android.view.View row = list.getAdapter().getView(position, null, list);
		assertNotNull(Start.find(row, ImageView.class).getDrawable());
		return ((TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) row).getChildAt(1)).getChildAt(line)).getText().toString();
	}

	@Test
	public void startShowsTheStatesAndTheMenu() throws Exception {
		main screen = (main) start.launch();
		assertEquals("Black History Museums", screen.getTitle().toString());
		ListView list = Start.find(screen.layout, ListView.class);
		// The list has 51 rows: 50 states and the District of Columbia.
		assertEquals(51, list.getAdapter().getCount());
		assertEquals("#1", row(list, 0, 0));
		assertEquals("Alabama", row(list, 0, 1));
		assertEquals("#51", row(list, 50, 0));
		assertEquals("Wyoming", row(list, 50, 1));
		RoboMenu menu = start.menu();
		String[] titles = {"Black History Museums Video Tour", "More apps: Black History Audiobook App", "Black History People App",
				"Black History Quiz Deluxe App", "Black History Game App", "Share", "Help", "About", "Rate This App"};
		// Nine items, in this order, and each has an icon.
		assertEquals(titles.length, menu.size());
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], menu.getItem(i).getTitle().toString());
			assertNotNull(menu.getItem(i).getIcon());
		}
	}

	@Test
	public void linkItemsOpenTheirUrls() throws Exception {
		start.launch();
		String store = "https://play.google.com/store/apps/details?id=com.elnenia.";
		String[][] links = {
				{"Black History Museums Video Tour", "https://www.youtube.com/watch?v=wT_gKRh6DJI&list=PLCuC05rUdSrVZlkV10KU4LWF8YxkSLOI1"},
				{"More apps: Black History Audiobook App", store + "blackhistoryaudiobook"},
				{"Black History People App", store + "blackhistorypeople"},
				{"Black History Quiz Deluxe App", store + "blackhistoryquiz"},
				{"Black History Game App", store + "blackhistorypeoplegame"},
				{"Rate This App", store + "blackhistorymuseums"}};
		for (String[] link : links) {
			Intent opened = start.choose(link[0]);
			assertEquals(Intent.ACTION_VIEW, opened.getAction());
			assertEquals(link[1], opened.getDataString());
		}
	}

	@Test
	public void shareSendsTheAppLink() throws Exception {
		start.launch();
		Intent opened = start.choose("Share");
		assertEquals(Intent.ACTION_SEND, opened.getAction());
		assertEquals("text/*", opened.getType());
		assertEquals("You may like this app http://bit.ly/2f4WuEX", opened.getStringExtra(Intent.EXTRA_TEXT));
		// A null component marks an implicit intent, so Start only reports it and opens no screen.
		assertNull(opened.getComponent());
	}

	@Test
	public void aboutShowsTheVersionUntilOk() throws Exception {
		start.launch();
		start.choose("About");
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Black History Museums 1.82", shadowOf(dialog).getTitle().toString());
		assertEquals("App programming by Acme Apps", shadowOf(dialog).getMessage().toString());
		start.ok();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void recreationKeepsTheGlobalsAndBuildsTheScreenOnce() throws Exception {
		start.launch();
		// Tapping index 6 sets main._upos to 6, and Back returns to the list before the
		// recreation.
		start.tap(6);
		start.back();
		String[] text = main._text;
		// Builds a separate main outside Start's stack to call recreate on.
		ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
		Start.settle();
		controller.recreate();
		Start.settle();
		main screen = controller.get();
		assertSame(screen, main.mostCurrent);
		assertEquals(6, main._upos);
		// The same array object shows the globals were not built again; nine menu items rather
		// than eighteen show they were added once.
		assertSame(text, main._text);
		assertEquals(51, Start.find(screen.layout, ListView.class).getAdapter().getCount());
		assertEquals(9, screen.menuItems.size());
	}

	@Test
	public void lifecycleFinishesStaleInstancesConsumesHomeAndClosesOnBack() throws Exception {
		// A main that was already built and paused is expected to be finishing once the launcher
		// starts a new one.
		ActivityController<main> stale = Robolectric.buildActivity(main.class).setup().pause();
		main screen = (main) start.launch();
		assertTrue(stale.get().isFinishing());
		// The Home item is consumed and starts no activity.
		assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		assertNull(shadowOf(screen).getNextStartedActivity());
		// Back on the only screen finishes main.
		start.back();
		assertTrue(screen.isFinishing());
	}
}
