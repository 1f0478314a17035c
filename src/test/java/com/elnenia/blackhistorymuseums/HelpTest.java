/*
 * Checks that choosing Help from the main menu opens a screen titled Help whose label describes
 * tapping a state and the Map, Website, Share and About items, and that Back returns to the same
 * main instance.
 */
package com.elnenia.blackhistorymuseums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
	@Test
	public void helpItemOpensTheHelpScreenUntilBack() throws Exception {
		Start start = new Start();
		main list = (main) start.launch();
		start.choose("Help");
		help screen = (help) start.top();
		assertEquals("Help", screen.getTitle().toString());
		String text = Start.find(screen.layout, TextView.class).getText().toString();
		assertTrue(text.contains("Tap a state in the list to open its museum"));
		assertTrue(text.contains("Map") && text.contains("Website") && text.contains("Share") && text.contains("About"));
		start.back();
		assertSame(list, start.top());
	}
}
