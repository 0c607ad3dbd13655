/*
 * Plays one of twelve bundled audio tracks, chosen by a number stored as a string under key "sher"
 * in the "sher" preferences. One button toggles play and pause, and a seek bar follows and moves
 * the position. onCreate binds views and listeners, then initializeLogic loads ads and calls
 * _pickTrack, which sets audi and calls _audio to create the MediaPlayer held in medi. Each press
 * raises playPresses, and _play_pause uses that count to start, pause or restart; on start it
 * schedules a task on _timer that copies the player position to the seek bar every 10 ms. Back
 * pauses, shows the interstitial and finishes, and onDestroy stops the timer and releases the
 * player.
 */
package com.mirivo.munirbuneripoetry;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class AudioActivity extends AppCompatActivity {
	
	/**
	 * One timer for the whole screen; its background thread runs the progress-polling tasks that
	 * _play_pause schedules.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Track number from 1 to 12, written by _pickTrack and read by _audio; it stays 0 when the
	 * stored value matches none of them, and then no player is created.
	 */
	private double audi = 0;
	/**
	 * Guard for _pickTrack; it is set to 0 just before that call and never changed, so a track is
	 * always looked up once.
	 */
	private double lookupGuard = 0;
	/**
	 * Count of play/pause presses; _play_pause acts only on 1 and 2 and folds larger values back
	 * to 1.
	 */
	private double playPresses = 0;
	
	private Toolbar _toolbar;
	
	private ScrollView vscroll1;
	private LinearLayout linearall;
	private LinearLayout linearimage;
	private LinearLayout linear3;
	private LinearLayout linearplayer;
	private LinearLayout linearseek;
	private AdView adview1;
	private ImageView singerpic;
	private TextView progresstime;
	private LinearLayout linear5;
	private ImageView play_pause;
	private LinearLayout linear6;
	private TextView fulltime;
	private SeekBar seekbar1;
	
	private InterstitialAd interstitialAd;
	private SharedPreferences sher;
	/**
	 * Player for the chosen track; null until _audio matches a track, and null again after
	 * onDestroy releases it.
	 */
	private MediaPlayer medi;
	private TimerTask progressTask;
	private SharedPreferences ilan;
	private AdListener _interstitialAd_ad_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.audio);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _v) {
					onBackPressed();
				}
			});
		
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linearall = (LinearLayout) findViewById(R.id.linearall);
		linearimage = (LinearLayout) findViewById(R.id.linearimage);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linearplayer = (LinearLayout) findViewById(R.id.linearplayer);
		linearseek = (LinearLayout) findViewById(R.id.linearseek);
		adview1 = (AdView) findViewById(R.id.adview1);
		singerpic = (ImageView) findViewById(R.id.singerpic);
		progresstime = (TextView) findViewById(R.id.progresstime);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		play_pause = (ImageView) findViewById(R.id.play_pause);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		fulltime = (TextView) findViewById(R.id.fulltime);
		seekbar1 = (SeekBar) findViewById(R.id.seekbar1);
		// Two private preference files: "sher" holds the track number that _pickTrack reads, and
		// "ilan" receives a flag when the interstitial opens.
		sher = getSharedPreferences("sher", Activity.MODE_PRIVATE);
		ilan = getSharedPreferences("ilan", Activity.MODE_PRIVATE);
		
		play_pause.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _v) {
					// The counter must be raised before _play_pause reads it; the first press
					// takes it from 0 to 1 and starts playback.
					playPresses++;
					_play_pause();
				}
			});
		
		seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar _param1, int _progress, boolean _param3) {
					// Progress is in milliseconds because the bar's max is set to the track
					// duration. For 125000 ms the minutes are 125000 / 60000 = 2 and the seconds
					// are (125000 / 1000) % 60 = 5, shown as "2:05" by the "00" pattern.
					progresstime.setText(String.valueOf(_progress / 60000).concat(":".concat((new DecimalFormat("00")).format((_progress / 1000) % 60))));
				}
				
				@Override
				public void onStartTrackingTouch(SeekBar _param1) {
					
				}
				
				@Override
				public void onStopTrackingTouch(SeekBar _param1) {
					// Seeking only when the finger lifts avoids a seekTo for every position passed
					// while dragging; medi is null when no track was matched.
					if (medi != null) {
						medi.seekTo(seekbar1.getProgress());
					}
				}
			});
		
		_interstitialAd_ad_listener = new AdListener() {
			@Override
			public void onAdLoaded() {
			}
			
			@Override
			public void onAdFailedToLoad(int _param1) {
			}
			
			@Override
			public void onAdOpened() {
				// commit writes synchronously, so the value "1" under key "ad" is stored before
				// the ad is on screen.
				ilan.edit().putString("ad", "1").commit();
			}
			
			@Override
			public void onAdClosed() {
			}
		};
	}
	
	private void initializeLogic() {
		
		// The interstitial is requested at start so it has time to load before onBackPressed calls
		// show.
		interstitialAd = new InterstitialAd(getApplicationContext());
		interstitialAd.setAdListener(_interstitialAd_ad_listener);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.loadAd(new AdRequest.Builder().build());
		adview1.loadAd(new AdRequest.Builder().build());
		lookupGuard = 0;
		// Must run after initialize has assigned sher, because it reads the stored track number.
		_pickTrack();
		// Rounded backgrounds: grey for the outer panel and white for the image, player and seek
		// panels; radius 20 and elevation 15 are pixel values.
		android.graphics.drawable.GradientDrawable mainbutton = new android.graphics.drawable.GradientDrawable();
		 mainbutton.setColor(Color.parseColor("#E0E0E0"));
		 mainbutton.setCornerRadius(20);
		 linearall.setBackground(mainbutton);
		android.graphics.drawable.GradientDrawable imageb = new android.graphics.drawable.GradientDrawable();
		 imageb.setColor(Color.parseColor("#FFFFFF"));
		 imageb.setCornerRadius(20);
		 linearimage.setBackground(imageb);
		android.graphics.drawable.GradientDrawable play = new android.graphics.drawable.GradientDrawable();
		 play.setColor(Color.parseColor("#FFFFFF"));
		 play.setCornerRadius(20);
		 linearplayer.setBackground(play);
		android.graphics.drawable.GradientDrawable bar = new android.graphics.drawable.GradientDrawable();
		 bar.setColor(Color.parseColor("#FFFFFF"));
		 bar.setCornerRadius(20);
		 linearseek.setBackground(bar);
		linearall.setElevation(15);
		linearimage.setElevation(15);
		linearseek.setElevation(15);
		linearplayer.setElevation(15);
	}
	
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// Looping is turned off and playback paused before the ad is shown and the screen
		// finishes, so the track does not keep sounding.
		medi.setLooping(false);
		medi.pause();
		interstitialAd.show();
		finish();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The timer's thread and the native player are freed when the screen is gone; an update
		// already posted to the UI thread then finds no player.
		_timer.cancel();
		if (medi != null) {
			medi.release();
			medi = null;
		}
	}
	/**
	 * Compares the stored string with "1" to "12" in turn. equals lets at most one branch match,
	 * so _audio runs at most once; a missing key reads as "" and leaves audi at 0.
	 */
	private void _pickTrack () {
		if (lookupGuard == 0) {
			if (sher.getString("sher", "").equals("1")) {
				audi = 1;
				_audio();
			}
			if (sher.getString("sher", "").equals("2")) {
				audi = 2;
				_audio();
			}
			if (sher.getString("sher", "").equals("3")) {
				audi = 3;
				_audio();
			}
			if (sher.getString("sher", "").equals("4")) {
				audi = 4;
				_audio();
			}
			if (sher.getString("sher", "").equals("5")) {
				audi = 5;
				_audio();
			}
			if (sher.getString("sher", "").equals("6")) {
				audi = 6;
				_audio();
			}
			if (sher.getString("sher", "").equals("7")) {
				audi = 7;
				_audio();
			}
			if (sher.getString("sher", "").equals("8")) {
				audi = 8;
				_audio();
			}
			if (sher.getString("sher", "").equals("9")) {
				audi = 9;
				_audio();
			}
			if (sher.getString("sher", "").equals("10")) {
				audi = 10;
				_audio();
			}
			if (sher.getString("sher", "").equals("11")) {
				audi = 11;
				_audio();
			}
			if (sher.getString("sher", "").equals("12")) {
				audi = 12;
				_audio();
			}
		}
	}
	
	
	/**
	 * Maps audi to a raw resource. MediaPlayer.create returns a player that is already prepared,
	 * so _play_pause can call start directly. Each match also requests a fresh banner ad.
	 */
	private void _audio () {
		if (audi == 1) {
		medi = MediaPlayer.create(getApplicationContext(),R.raw.hawai);
		adview1.loadAd(new AdRequest.Builder().build());
	}
		if (audi == 2) {
		medi = MediaPlayer.create(getApplicationContext(),R.raw.lmanza);
		adview1.loadAd(new AdRequest.Builder().build());
	}
		if (audi == 3) {
		medi = MediaPlayer.create(getApplicationContext(),R.raw.kanzale);
		adview1.loadAd(new AdRequest.Builder().build());
	}
		if (audi == 4) {
		medi = MediaPlayer.create(getApplicationContext(),R.raw.afghan);
		adview1.loadAd(new AdRequest.Builder().build());
	}
		if (audi == 5) {
		medi = MediaPlayer.create(getApplicationContext(),R.raw.tiktok);
		adview1.loadAd(new AdRequest.Builder().build());
	}
		if (audi == 6) {
		medi = MediaPlayer.create(getApplicationContext(),R.raw.pukhtaana);
		adview1.loadAd(new AdRequest.Builder().build());
	}
		if (audi == 7) {
		medi = MediaPlayer.create(getApplicationContext(),R.raw.lalai);
		adview1.loadAd(new AdRequest.Builder().build());
	}
		if (audi == 8) {
		medi = MediaPlayer.create(getApplicationContext(),R.raw.mureed);
		adview1.loadAd(new AdRequest.Builder().build());
	}
		if (audi == 9) {
		medi = MediaPlayer.create(getApplicationContext(),R.raw.hajj);
		adview1.loadAd(new AdRequest.Builder().build());
	}
		if (audi == 10) {
		medi = MediaPlayer.create(getApplicationContext(),R.raw.kalima);
		adview1.loadAd(new AdRequest.Builder().build());
	}
		if (audi == 11) {
		medi = MediaPlayer.create(getApplicationContext(),R.raw.bache);
		adview1.loadAd(new AdRequest.Builder().build());
	}
		if (audi == 12) {
		medi = MediaPlayer.create(getApplicationContext(),R.raw.munafiqan);
		adview1.loadAd(new AdRequest.Builder().build());
	}
	}
	
	
	/**
	 * Trace: press 1 starts and shows the pause icon, and press 2 pauses and shows the play icon.
	 * Press 3 becomes 1 and recurses to start again, press 4 pauses, and so on.
	 */
	private void _play_pause () {
		if (playPresses == 1) {
			medi.start();
			play_pause.setImageResource(R.drawable.pas);
			// Max is the duration in milliseconds, so bar progress and player position share one
			// unit.
			seekbar1.setMax(medi.getDuration());
			progressTask = new TimerTask() {
				@Override
				public void run() {
					// TimerTask runs on the timer thread, and views may only be changed on the UI
					// thread, so each tick is posted there.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (medi != null) {
								// setProgress also fires onProgressChanged, which refreshes the
								// elapsed-time label on every tick.
								seekbar1.setProgress(medi.getCurrentPosition());
							}
						}
					});
				}
			};
			// Polls every 10 ms; each resume schedules another task on the same timer without
			// cancelling the one before. onDestroy cancels the timer.
			_timer.scheduleAtFixedRate(progressTask, 10, 10);
			// The total-length label uses the same minutes:seconds form: 200000 ms gives 200000 /
			// 1000 / 60 = 3 and 200 % 60 = 20, shown as "3:20".
			fulltime.setText(String.valueOf(medi.getDuration() / 1000 / 60).concat(":".concat((new DecimalFormat("00")).format((medi.getDuration() / 1000) % 60))));
		}
		if (playPresses == 2) {
			medi.pause();
			play_pause.setImageResource(R.drawable.pla);
		}
		// Every press past pause starts playback again
		if (playPresses > 2) {
			playPresses = 1;
			_play_pause();
		}
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * The position is in window coordinates, not screen coordinates; getLocationY reads the other
	 * slot of the same array.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Both ends are included: for 3 and 5, nextInt(3) yields 0 to 2, and adding 3 gives 3 to 5.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * The sparse array can also hold unchecked entries, so only positions whose flag is true are
	 * kept, returned as doubles.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts dp to pixels with the screen density; at density 2.0, 10 dp gives 20.0.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
