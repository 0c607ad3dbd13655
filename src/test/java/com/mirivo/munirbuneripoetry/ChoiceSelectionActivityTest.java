/*
 * These Robolectric checks cover the main menu. The manifest must expose exactly the about and
 * menu screens as launcher entries, each with a toolbar up arrow. The menu panel slides into
 * place, and each card or its image hides the card briefly and opens the book or the track list.
 * The up arrow closes the menu and stores "2" under "il".
 */
package com.mirivo.munirbuneripoetry;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChoiceSelectionActivityTest {
	
	@Test
	public void launcherOpensTheMenuAndTheAboutScreenWithToolbarAndSlideIn() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<String> entries = new ArrayList<>();
		// Each entry is started with the same launcher intent, as a home screen would start it,
		// and must show a navigation icon.
		for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
			entries.add(entry.activityInfo.name);
			Activity screen = Robolectric.buildActivity(Class.forName(entry.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
			assertNotNull(((Toolbar) screen.findViewById(R.id._toolbar)).getNavigationIcon());
		}
		// Sorting makes the check independent of the order in which the package manager returns
		// entries.
		entries.sort(null);
		assertEquals(Arrays.asList(AboutActivity.class.getName(), ChoiceSelectionActivity.class.getName()), entries);
		
		// Only create runs here, so the panel is still at its starting offset. That offset is
		// minus the screen width on the Y axis, and it reaches 0 after two seconds of main-looper
		// time.
		ChoiceSelectionActivity menu = Robolectric.buildActivity(ChoiceSelectionActivity.class).create().get();
		View panel = menu.findViewById(R.id.linearall);
		assertEquals(-menu.getResources().getDisplayMetrics().widthPixels, panel.getTranslationY(), 0);
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
		assertEquals(0, panel.getTranslationY(), 0);
	}
	
	@Test
	public void eachCardAndItsImageHideTheCardBrieflyAndOpenItsScreen() throws Exception {
		ChoiceSelectionActivity menu = Robolectric.buildActivity(ChoiceSelectionActivity.class).setup().get();
		// Each pair is the view to click and the card expected to hide, so clicking an image hides
		// its card.
		int[][] clickAndCard = {{R.id.linearver1, R.id.linearver1}, {R.id.imageview1, R.id.linearver1},
				{R.id.linearver2, R.id.linearver2}, {R.id.imageview2, R.id.linearver2}};
		Class<?>[] opens = {BookActivity.class, BookActivity.class, SelectionActivity.class, SelectionActivity.class};
		for (int i = 0; i < opens.length; i++) {
			View card = menu.findViewById(clickAndCard[i][1]);
			menu.findViewById(clickAndCard[i][0]).performClick();
			assertEquals(View.INVISIBLE, card.getVisibility());
			assertEquals(opens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
			// The card returns only after a real delay, so the sleep lets that delay pass and idle
			// then runs the posted restore.
			Thread.sleep(300);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(View.VISIBLE, card.getVisibility());
		}
	}
	
	@Test
	public void upArrowClosesTheMenuAndStoresIlAsTwoWhetherOrNotTheAdWasSeen() {
		// The loop runs once with an empty stored value and once with "1", showing the result "2"
		// regardless of the starting value.
		for (String il : new String[] {"", "1"}) {
			RuntimeEnvironment.getApplication().getSharedPreferences("kl", 0).edit().putString("il", il).commit();
			ChoiceSelectionActivity menu = Robolectric.buildActivity(ChoiceSelectionActivity.class).setup().get();
			Toolbar toolbar = (Toolbar) menu.findViewById(R.id._toolbar);
			// The navigation button is an ImageButton child with no id, so clicking every such
			// child reaches the up arrow.
			for (int i = 0; i < toolbar.getChildCount(); i++) {
				if (toolbar.getChildAt(i) instanceof ImageButton) {
					toolbar.getChildAt(i).performClick();
				}
			}
			assertTrue(menu.isFinishing());
			assertEquals("2", menu.getSharedPreferences("kl", 0).getString("il", ""));
		}
	}
}
