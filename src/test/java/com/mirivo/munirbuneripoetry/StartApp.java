/*
 * Starts each launcher entry of the manifest under Robolectric, with the launcher intent aimed at
 * it, as a home screen would. For each screen it prints the class name and label, then the visible
 * text found by a depth-first walk of the view tree. It asserts nothing, so it fails only if a
 * screen throws while starting.
 */
package com.mirivo.munirbuneripoetry;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see the README), not a test: starts each launcher entry of the manifest as
 * the launcher would and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	
	@Test
	public void start() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
			// NEW_TASK matches how a launcher starts an app from outside any existing task.
			Intent intent = new Intent(launcher).setClassName(entry.activityInfo.packageName, entry.activityInfo.name)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Activity activity = Robolectric.buildActivity(Class.forName(entry.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
			// Runs work already posted to the main thread so the printed text reflects the screen
			// after startup.
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("== " + entry.activityInfo.name + " (" + entry.loadLabel(activity.getPackageManager()) + ")");
			print(activity.getWindow().getDecorView());
		}
	}
	
	private static void print(View view) {
		// A hidden view hides its whole subtree, so the walk stops there. Text views with empty
		// text are skipped but still recursed into if they are groups.
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
