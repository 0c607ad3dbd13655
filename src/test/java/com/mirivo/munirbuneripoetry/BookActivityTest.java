/*
 * These Robolectric checks cover the book reader. The page saved under "p" in the "f" file chooses
 * where the book opens. Next and back step one page and stay within 12 to 164. Go jumps to a typed
 * page or shows a not-found view, and the menu's first card records ad state under "kl".
 */
package com.mirivo.munirbuneripoetry;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookActivityTest {
	
	/**
	 * The page is stored before the activity is built because the screen reads it while being set
	 * up.
	 */
	private static BookActivity openAt(String savedPage) {
		RuntimeEnvironment.getApplication().getSharedPreferences("f", 0).edit().putString("p", savedPage).commit();
		return Robolectric.buildActivity(BookActivity.class).setup().get();
	}
	
	/**
	 * A page counts as shown when the web view loads its drawable by resource name and both labels
	 * match. The saved value must also match, so every move is expected to persist the page, and
	 * the not-found view must be gone.
	 */
	private static void assertShows(BookActivity book, String page, String resource) {
		assertEquals("file:///android_res/drawable/" + resource, shadowOf((WebView) book.findViewById(R.id.webview1)).getLastLoadedUrl());
		assertEquals(page, ((TextView) book.findViewById(R.id.pagenumber)).getText().toString());
		assertEquals(page, ((TextView) book.findViewById(R.id.edittextpage)).getText().toString());
		assertEquals(page, book.getSharedPreferences("f", 0).getString("p", ""));
		assertEquals(View.VISIBLE, book.findViewById(R.id.webview1).getVisibility());
		assertEquals(View.GONE, book.findViewById(R.id.pageexits).getVisibility());
	}
	
	@Test
	public void opensAtTwelveWithoutASavedPageAndOtherwiseOnTheSavedOne() {
		// Page numbers map to resource names by no fixed offset. 12 gives page_1 and 13 gives
		// page_2, but 28 gives page_150 and 114 gives page_145.
		BookActivity book = openAt("");
		assertShows(book, "12", "page_1");
		assertShows(openAt("28"), "28", "page_150");
	}
	
	@Test
	public void nextAndBackStepOnePageSlideItInAndStayAtTheEnds() {
		BookActivity book = openAt("");
		View webView = book.findViewById(R.id.webview1);
		int width = book.getResources().getDisplayMetrics().widthPixels;
		// Back at page 12 is a no-op, so 12 is the first page.
		book.findViewById(R.id.back).performClick();
		assertShows(book, "12", "page_1");
		book.findViewById(R.id.next).performClick();
		assertShows(book, "13", "page_2");
		// Right after next, the web view sits one screen width to the right. After back, it sits
		// one width to the left, which is where each slide-in starts.
		assertEquals(width, webView.getTranslationX(), 0);
		book.findViewById(R.id.back).performClick();
		assertEquals(-width, webView.getTranslationX(), 0);
		
		book = openAt("164");
		// Next at 164 stays on 164, so 164 is the last page.
		book.findViewById(R.id.next).performClick();
		assertShows(book, "164", "page_143");
		book.findViewById(R.id.back).performClick();
		assertShows(book, "163", "page_142");
	}
	
	@Test
	public void goShowsAPageInRangeAndTheNotFoundTextOtherwise() {
		BookActivity book = openAt("");
		TextView input = (TextView) book.findViewById(R.id.edittextpage);
		// Both one past the last page and non-numeric text take the not-found path. The typed text
		// still appears as the page label.
		for (String page : new String[] {"165", "abc"}) {
			input.setText(page);
			book.findViewById(R.id.go).performClick();
			assertEquals(View.INVISIBLE, book.findViewById(R.id.webview1).getVisibility());
			assertEquals(View.VISIBLE, book.findViewById(R.id.pageexits).getVisibility());
			assertEquals(page, ((TextView) book.findViewById(R.id.pagenumber)).getText().toString());
		}
		// After a failed go, next steps from the last good page, 12, and not from the typed value.
		book.findViewById(R.id.next).performClick();
		assertShows(book, "13", "page_2");
		input.setText("114");
		book.findViewById(R.id.go).performClick();
		assertShows(book, "114", "page_145");
	}
	
	/**
	 * Opening the book from the menu is expected to leave "1" under "il". Backing out of the menu
	 * afterwards overwrites it with "2".
	 */
	@Test
	public void theBooksInterstitialStoresIlAsOneAndTheMenusBackThenStoresTwo() {
		ChoiceSelectionActivity menu = Robolectric.buildActivity(ChoiceSelectionActivity.class).setup().get();
		menu.findViewById(R.id.linearver1).performClick();
		Intent opened = shadowOf(menu).getNextStartedActivity();
		BookActivity book = Robolectric.buildActivity(BookActivity.class, opened).setup().get();
		assertEquals("1", menu.getSharedPreferences("kl", 0).getString("il", ""));
		book.onBackPressed();
		assertTrue(book.isFinishing());
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
		assertEquals("2", menu.getSharedPreferences("kl", 0).getString("il", ""));
	}
}
