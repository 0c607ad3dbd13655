/*
 * These Robolectric checks cover the about screen. Each contact button starts a view or dial
 * intent for its page and clears its own background, and the icon comes back only after a short
 * delay. The screen also loads a scrolling message, sets text in a bold asset font and closes on
 * back.
 */
package com.mirivo.munirbuneripoetry;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
	
	@Test
	public void eachContactButtonOpensItsPageAndDropsItsIconBriefly() throws Exception {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		// The four arrays are parallel. Index i of each describes the same button, so their
		// lengths and order must match.
		int[] buttons = {R.id.fb, R.id.instagram, R.id.twitter, R.id.call};
		int[] icons = {R.drawable.facb, R.drawable.ins, R.drawable.twi, R.drawable.what};
		String[] actions = {Intent.ACTION_VIEW, Intent.ACTION_VIEW, Intent.ACTION_VIEW, Intent.ACTION_DIAL};
		String[] pages = {"https://www.facebook.com/example.profile", "https://www.instagram.com/example_profile/",
				"https://twitter.com/Example_Profile?lang=en", "tel:0000000000000"};
		for (int i = 0; i < buttons.length; i++) {
			View button = about.findViewById(buttons[i]);
			button.performClick();
			// The background is checked right after the click, before any delayed work runs, which
			// is when it should be empty.
			assertNull(button.getBackground());
			Intent opened = shadowOf(about).getNextStartedActivity();
			assertEquals(actions[i], opened.getAction());
			assertEquals(pages[i], opened.getDataString());
			// The real sleep lets the delay elapse, and idle then runs whatever was posted to the
			// main thread. The restore must happen within this window for the icon check to pass.
			Thread.sleep(300);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(icons[i], shadowOf(button.getBackground()).getCreatedFromResId());
		}
	}
	
	@Test
	public void showsTheScrollingMessageAndTheTextInTheBoldAssetFontAndBackCloses() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		// The page is loaded as inline HTML, so the last loaded URL holds the markup itself.
		assertTrue(shadowOf((WebView) about.findViewById(R.id.webview1)).getLastLoadedUrl().contains("<marquee>Don't Forget To Rate Us"));
		Typeface font = ((TextView) about.findViewById(R.id.textview4)).getTypeface();
		assertEquals(Typeface.BOLD, font.getStyle());
		assertEquals("fonts/shamshad.ttf", shadowOf(font).getFontDescription().getFamilyName());
		about.onBackPressed();
		assertTrue(about.isFinishing());
	}
}
