/*
 * Checks that tapping a state opens its museum screen, with the state as title and the matching
 * asset as background. It also checks that Back restores the list, with its menu still working,
 * and that the museum menu's Map and Website give the expected URLs.
 */
package com.elnenia.blackhistorymuseums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MuseumsTest {
	private final Start start = new Start();

	private void assertShows(String title, String image) throws Exception {
		museums screen = (museums) start.top();
		assertEquals(title, screen.getTitle().toString());
		assertEquals(image, start.asset(((BitmapDrawable) screen.layout.getBackground()).getBitmap()));
	}

	@Test
	public void tappingAStateOpensItsMuseumUntilBack() throws Exception {
		main list = (main) start.launch();
		// Index 5 is the sixth row, Colorado.
		start.tap(5);
		assertShows("Colorado", "large5.jpg");
		start.back();
		assertSame(list, start.top());
		assertEquals(Intent.ACTION_VIEW, start.choose("Rate This App").getAction());
		// Index 50 is the last row; its asset is a PNG rather than a JPEG.
		start.tap(50);
		assertShows("Wyoming", "large50.png");
	}

	@Test
	public void museumMenuOpensItsMapAndWebsite() throws Exception {
		start.launch();
		start.tap(5);
		assertEquals("https://maps.google.com/maps?q=3091+California+Street+Denver+Colorado+80205", start.choose("Map").getDataString());
		assertEquals("https://www.facebook.com/BAWMHC", start.choose("Website").getDataString());
	}
}
