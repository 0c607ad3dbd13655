/*
 * Shows a start screen with two cards that slide in from above and open either BookActivity or
 * SelectionActivity. initialize binds views and sets four click listeners, with each card and its
 * image sharing one behavior. That behavior hides the card, schedules a TimerTask on _timer to
 * show it again after 120 ms, and starts the target through the shared Intent in. initializeLogic
 * runs the slide animation, styles the cards and loads a banner and an interstitial. Back finishes
 * the screen, showing the interstitial unless key "il" in the "kl" preferences holds "1", and then
 * stores "2" there.
 */
package com.mirivo.munirbuneripoetry;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class ChoiceSelectionActivity extends AppCompatActivity {
	
	/**
	 * Timer whose thread runs the delayed tasks that make a tapped card visible again.
	 */
	private Timer _timer = new Timer();
	
	private Toolbar _toolbar;
	
	private LinearLayout linearfull;
	private LinearLayout linearall;
	private AdView adview1;
	private LinearLayout linearver1;
	private LinearLayout linearver2;
	private ImageView imageview1;
	private TextView textview1;
	private ImageView imageview2;
	private TextView textview2;
	
	private InterstitialAd interstitialAd;
	private AlertDialog.Builder dialogue;
	private SharedPreferences adPrefs;
	private AdListener _interstitialAd_ad_listener;
	private SharedPreferences vis;
	/**
	 * Holds only the most recently scheduled reshow task; scheduling a new one does not cancel an
	 * earlier one still pending.
	 */
	private TimerTask showCardTask;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.choice_selection);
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
		
		linearfull = (LinearLayout) findViewById(R.id.linearfull);
		linearall = (LinearLayout) findViewById(R.id.linearall);
		adview1 = (AdView) findViewById(R.id.adview1);
		linearver1 = (LinearLayout) findViewById(R.id.linearver1);
		linearver2 = (LinearLayout) findViewById(R.id.linearver2);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		textview1 = (TextView) findViewById(R.id.textview1);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		textview2 = (TextView) findViewById(R.id.textview2);
		// The "kl" file holds the "il" value that onBackPressed reads and then overwrites.
		adPrefs = getSharedPreferences("kl", Activity.MODE_PRIVATE);
		dialogue = new AlertDialog.Builder(this);
		vis = getSharedPreferences("vis", Activity.MODE_PRIVATE);
		
		linearver1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _v) {
					// Briefly hide the card as click feedback
					linearver1.setVisibility(View.INVISIBLE);
					showCardTask = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									linearver1.setVisibility(View.VISIBLE);
								}
							});
						}
					};
					// The card reappears 120 ms later; startActivity is called at once without
					// waiting for it.
					_timer.schedule(showCardTask, 120);
					// setClass replaces whatever target an earlier click put on the shared Intent.
					in.setClass(getApplicationContext(), BookActivity.class);
					startActivity(in);
				}
			});
		
		linearver2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _v) {
					linearver2.setVisibility(View.INVISIBLE);
					showCardTask = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									linearver2.setVisibility(View.VISIBLE);
								}
							});
						}
					};
					_timer.schedule(showCardTask, 120);
					in.setClass(getApplicationContext(), SelectionActivity.class);
					startActivity(in);
				}
			});
		
		// The first card's image repeats the card's handler, so tapping either one hides
		// linearver1 (the card, not the image) and opens BookActivity.
		imageview1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _v) {
					linearver1.setVisibility(View.INVISIBLE);
					showCardTask = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									linearver1.setVisibility(View.VISIBLE);
								}
							});
						}
					};
					_timer.schedule(showCardTask, 120);
					in.setClass(getApplicationContext(), BookActivity.class);
					startActivity(in);
				}
			});
		
		// The second card's image repeats the second card's handler and opens SelectionActivity.
		imageview2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _v) {
					linearver2.setVisibility(View.INVISIBLE);
					showCardTask = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									linearver2.setVisibility(View.VISIBLE);
								}
							});
						}
					};
					_timer.schedule(showCardTask, 120);
					in.setClass(getApplicationContext(), SelectionActivity.class);
					startActivity(in);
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
			}
			
			@Override
			public void onAdClosed() {
			}
		};
	}
	
	private void initializeLogic() {
		// Moves linearall along Y from the negated display width to 0 over 1000 ms at constant
		// speed; with a width of 1080 the panel starts 1080 px above its resting place.
		panelSlideAnimator.setTarget(linearall);
		panelSlideAnimator.setPropertyName("translationY");
		panelSlideAnimator.setFloatValues((0-(SketchwareUtil.getDisplayWidthPixels(getApplicationContext()))), 0);
		panelSlideAnimator.setDuration(1000);
		panelSlideAnimator.setInterpolator(new LinearInterpolator());
		panelSlideAnimator.start();
		// White rounded cards on a grey rounded panel; radius 20 and elevation 15 are pixel
		// values.
		android.graphics.drawable.GradientDrawable choice = new android.graphics.drawable.GradientDrawable();
		 choice.setColor(Color.parseColor("#FFFFFF"));
		 choice.setCornerRadius(20);
		 linearver2.setBackground(choice);
		android.graphics.drawable.GradientDrawable choices = new android.graphics.drawable.GradientDrawable();
		 choices.setColor(Color.parseColor("#FFFFFF"));
		 choices.setCornerRadius(20);
		 linearver1.setBackground(choices);
		android.graphics.drawable.GradientDrawable main = new android.graphics.drawable.GradientDrawable();
		 main.setColor(Color.parseColor("#E0E0E0"));
		 main.setCornerRadius(20);
		 linearall.setBackground(main);
		linearall.setElevation(15);
		linearver1.setElevation(15);
		linearver2.setElevation(15);
		adview1.loadAd(new AdRequest.Builder().build());
		// The interstitial is requested at start so it has time to load before onBackPressed calls
		// show.
		interstitialAd = new InterstitialAd(getApplicationContext());
		interstitialAd.setAdListener(_interstitialAd_ad_listener);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}
	
	/**
	 * Declared after initializeLogic, but field initializers run before onCreate, so
	 * panelSlideAnimator is never null there.
	 */
	private ObjectAnimator panelSlideAnimator = new ObjectAnimator();
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// A missing key reads as "", which is not "1", so the interstitial branch runs.
		if (adPrefs.getString("il", "").equals("1")) {
			finish();
		}
		else {
			interstitialAd.show();
			finish();
		}
		// Stored after the branch, so it only affects later back presses, and "2" fails the "1"
		// check there as well.
		adPrefs.edit().putString("il", "2").commit();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Ends the timer's thread once the screen is gone.
		_timer.cancel();
	}
	private String ijk = "";
	private ArrayList<HashMap<String, Object>> mapList = new ArrayList<>();
	private HashMap<String, Object> mapVar = new HashMap<>();
	private ArrayList<String> list = new ArrayList<>();
	/**
	 * Created with the activity and reused by every card click.
	 */
	private Intent in = new Intent();
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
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
	 * _max - _min + 1 is the number of possible values: for 1 and 6 it is 6, so results run from 1
	 * to 6.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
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
	 * 10 dp at density 3.0 gives 30.0 px.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Reads the display metrics of the current configuration, so the width changes when the screen
	 * rotates.
	 */
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
