/*
 * These Robolectric checks walk from the menu's second card through the track list into the
 * player. They then drive the play/pause toggle, the back key, lifecycle teardown and the seek
 * bar. The setup step gives the third track's resource URI a length so the shadow player can
 * prepare it. Both player tests go through the helper that picks that track, so they depend on
 * that registration.
 */
package com.mirivo.munirbuneripoetry;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Timer;
import java.util.TimerTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The track list and the player, as the menu's second card opens them. */
@RunWith(RobolectricTestRunner.class)
public class AudioActivityTest {
	
	@Before
	public void theHostKnowsTheThirdTrack() {
		// A device's decoder would know the bundled track's length; here the host is told it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.mirivo.munirbuneripoetry/" + R.raw.kanzale),
				new ShadowMediaPlayer.MediaInfo(185000, 0));
	}
	
	/**
	 * Each screen is built from the intent the previous one started, so the player receives
	 * exactly what the list sent. Row index 2 is the third track, so "3" is expected in the file.
	 * The default "" makes a missing key fail the check.
	 */
	private static ActivityController<AudioActivity> chooseThirdTrack() {
		ChoiceSelectionActivity menu = Robolectric.buildActivity(ChoiceSelectionActivity.class).setup().get();
		menu.findViewById(R.id.linearver2).performClick();
		SelectionActivity tracks = Robolectric.buildActivity(SelectionActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		shadowOf((ListView) tracks.findViewById(R.id.listview1)).performItemClick(2);
		assertEquals("3", tracks.getSharedPreferences("sher", 0).getString("sher", ""));
		Intent opened = shadowOf(tracks).getNextStartedActivity();
		assertEquals(AudioActivity.class.getName(), opened.getComponent().getClassName());
		return Robolectric.buildActivity(AudioActivity.class, opened).setup();
	}
	
	@Test
	public void theTrackListShowsTheTwelveTracksInThePlayersOrder() {
		SelectionActivity tracks = Robolectric.buildActivity(SelectionActivity.class).setup().get();
		ListAdapter rows = ((ListView) tracks.findViewById(R.id.listview1)).getAdapter();
		String[] names = {"Hawai", "Lmanza", "Kanzale", "Afghan", "Tiktok", "Pukhtaana", "Lalai", "Mureed", "Hajj", "Kalima", "Bache", "Munafiqan"};
		assertEquals(names.length, rows.getCount());
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], rows.getItem(i));
		}
	}
	
	@Test
	public void playPausesAndPlaysAgainAndBackPausesAndCloses() {
		ActivityController<AudioActivity> screen = chooseThirdTrack();
		AudioActivity player = screen.get();
		ImageView playPause = (ImageView) player.findViewById(R.id.play_pause);
		playPause.performClick();
		// The field is read by name, so renaming medi in the player breaks these tests.
		MediaPlayer media = ReflectionHelpers.getField(player, "medi");
		assertTrue(media.isPlaying());
		assertEquals(R.drawable.pas, shadowOf(playPause.getDrawable()).getCreatedFromResId());
		// The registered 185000 ms is 185 s, which is 3 minutes 5 seconds. The label pads the
		// seconds to two digits, giving "3:05".
		assertEquals(185000, ((SeekBar) player.findViewById(R.id.seekbar1)).getMax());
		assertEquals("3:05", ((TextView) player.findViewById(R.id.fulltime)).getText().toString());
		playPause.performClick();
		assertFalse(media.isPlaying());
		assertEquals(R.drawable.pla, shadowOf(playPause.getDrawable()).getCreatedFromResId());
		playPause.performClick();
		assertTrue(media.isPlaying());
		assertEquals(R.drawable.pas, shadowOf(playPause.getDrawable()).getCreatedFromResId());
		
		// Back is expected to pause playback, finish the screen and leave "1" under key "ad" in
		// the "ilan" file.
		player.onBackPressed();
		assertFalse(media.isPlaying());
		assertTrue(player.isFinishing());
		assertEquals("1", player.getSharedPreferences("ilan", 0).getString("ad", ""));
		// After destroy, the player should be released, which is the END state. _timer should be
		// cancelled too, and a cancelled java.util.Timer rejects schedule with
		// IllegalStateException.
		screen.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(media).getState());
		Timer timer = ReflectionHelpers.getField(player, "_timer");
		assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
			@Override
			public void run() {
			}
		}, 0));
	}
	
	@Test
	public void theSeekBarFollowsPlaybackShowsMinutesAndSecondsAndSeeksOnRelease() throws Exception {
		AudioActivity player = chooseThirdTrack().get();
		SeekBar seekBar = (SeekBar) player.findViewById(R.id.seekbar1);
		TextView progress = (TextView) player.findViewById(R.id.progresstime);
		player.findViewById(R.id.play_pause).performClick();
		// Two seconds of looper time advance the shadow player's position. The short real sleep
		// lets the timer's thread run, and idle then runs the updates it posted to the main
		// thread.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Thread.sleep(100);
		shadowOf(Looper.getMainLooper()).idle();
		MediaPlayer media = ReflectionHelpers.getField(player, "medi");
		assertEquals(media.getCurrentPosition(), seekBar.getProgress());
		assertEquals("0:02", progress.getText().toString());
		
		// Pausing first keeps the position fixed while the bar is moved by hand.
		player.findViewById(R.id.play_pause).performClick();
		// setProgress fires the change listener, so the label updates at once. 125000 ms is 125 s,
		// which shows as "2:05".
		seekBar.setProgress(125000);
		assertEquals("2:05", progress.getText().toString());
		// The media position is expected to change only when tracking stops, so the test calls the
		// listener's stop callback directly.
		shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(125000, media.getCurrentPosition());
	}
}
