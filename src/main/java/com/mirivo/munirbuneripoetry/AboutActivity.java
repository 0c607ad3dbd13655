/*
 * Shows an about screen with four contact buttons that open external profiles or the dialer, a
 * WebView that scrolls a rating reminder, and a formatted text block under two slide-in
 * animations. onCreate inflates the layout, then initialize looks up the views and attaches every
 * listener, and only after that does initializeLogic start the animations, style the panels, set
 * the text and request an interstitial ad. The buttons share one Timer that restores their pressed
 * icons. Back navigation from the toolbar or the system shows the interstitial before closing the
 * screen. The helpers marked deprecated are not called by this class.
 */
package com.mirivo.munirbuneripoetry;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class AboutActivity extends AppCompatActivity {
	
	/**
	 * One Timer thread serves the icon resets of all four buttons; it is cancelled in onDestroy,
	 * and scheduling on a cancelled Timer throws IllegalStateException.
	 */
	private Timer _timer = new Timer();
	
	private Toolbar _toolbar;
	private LinearLayout linearall;
	private LinearLayout banner2;
	private LinearLayout linearpic;
	private LinearLayout linear5;
	private LinearLayout linear6;
	private LinearLayout linear9;
	private LinearLayout linear10;
	private LinearLayout linearweb;
	private ScrollView vscroll2;
	private ScrollView vscroll3;
	private ScrollView vscroll4;
	private ScrollView vscroll5;
	private TextView textview4;
	private TextView textview1;
	private Button call;
	private TextView textview2;
	private Button instagram;
	private Button twitter;
	private Button fb;
	private ImageView imageview3;
	private WebView webview1;
	private TextView textview3;
	
	private InterstitialAd interstitialAd;
	
	/**
	 * The intent fields are reused on every click: each click sets the action and data again
	 * before starting the activity, so earlier values are replaced.
	 */
	private Intent callIntent = new Intent();
	private AdListener _interstitialAd_ad_listener;
	private Intent instagramIntent = new Intent();
	private Intent facebookIntent = new Intent();
	private Intent twitterIntent = new Intent();
	private ObjectAnimator linearPicAnimator = new ObjectAnimator();
	private ObjectAnimator scrollAnimator = new ObjectAnimator();
	/**
	 * Holds only the most recently scheduled reset task; each click overwrites it, and earlier
	 * tasks still run because the Timer keeps its own reference to them.
	 */
	private TimerTask resetIconTask;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.about);
		// initialize must run before initializeLogic because the latter uses the views and the ad
		// listener that initialize sets up; both need setContentView first so findViewById can
		// find the views.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		// Enables the up arrow; its click goes through onBackPressed, so it also shows the
		// interstitial and finishes the screen.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _v) {
				onBackPressed();
			}
		});
		
		vscroll2 = (ScrollView) findViewById(R.id.vscroll2);
		linearall = (LinearLayout) findViewById(R.id.linearall);
		linearpic = (LinearLayout) findViewById(R.id.linearpic);
		vscroll4 = (ScrollView) findViewById(R.id.vscroll4);
		textview2 = (TextView) findViewById(R.id.textview2);
		banner2 = (LinearLayout) findViewById(R.id.banner2);
		linearweb = (LinearLayout) findViewById(R.id.linearweb);
		vscroll5 = (ScrollView) findViewById(R.id.vscroll5);
		textview4 = (TextView) findViewById(R.id.textview4);
		vscroll3 = (ScrollView) findViewById(R.id.vscroll3);
		textview1 = (TextView) findViewById(R.id.textview1);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		textview3 = (TextView) findViewById(R.id.textview3);
		fb = (Button) findViewById(R.id.fb);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		instagram = (Button) findViewById(R.id.instagram);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		twitter = (Button) findViewById(R.id.twitter);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		call = (Button) findViewById(R.id.call);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		webview1 = (WebView) findViewById(R.id.webview1);
		// JavaScript and zoom are turned on for the WebView that later displays the marquee page.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		
		// Each contact button drops its background when pressed and gets it back after 120 ms
		fb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Resource id 0 clears the background to give press feedback; the task below puts
				// the icon back.
				fb.setBackgroundResource(0);
				resetIconTask = new TimerTask() {
					@Override
					public void run() {
						// The TimerTask runs on the Timer's background thread, and views may only
						// be changed on the UI thread, so the reset is posted there.
						AboutActivity.this.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								fb.setBackgroundResource(R.drawable.facb);
							}
						});
					}
				};
				// The delay is in milliseconds; the intent starts right away, so the icon resets
				// while the other app is opening.
				_timer.schedule(resetIconTask, 120);
				facebookIntent.setAction(Intent.ACTION_VIEW);
				facebookIntent.setData(Uri.parse("https://www.facebook.com/example.profile"));
				startActivity(facebookIntent);
			}
		});

		
		instagram.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				instagram.setBackgroundResource(0);
				resetIconTask = new TimerTask() {
					@Override
					public void run() {
						AboutActivity.this.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								instagram.setBackgroundResource(R.drawable.ins);
							}
						});
					}
				};
				_timer.schedule(resetIconTask, 120);
				instagramIntent.setAction(Intent.ACTION_VIEW);
				instagramIntent.setData(Uri.parse("https://www.instagram.com/example_profile/"));
				startActivity(instagramIntent);
			}
		});
		
		twitter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				twitter.setBackgroundResource(0);
				resetIconTask = new TimerTask() {
					@Override
					public void run() {
						AboutActivity.this.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								twitter.setBackgroundResource(R.drawable.twi);
							}
						});
					}
				};
				_timer.schedule(resetIconTask, 120);
				twitterIntent.setAction(Intent.ACTION_VIEW);
				twitterIntent.setData(Uri.parse("https://twitter.com/Example_Profile?lang=en"));
				startActivity(twitterIntent);
			}
		});
		
		call.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				call.setBackgroundResource(0);
				resetIconTask = new TimerTask() {
					@Override
					public void run() {
						AboutActivity.this.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								call.setBackgroundResource(R.drawable.what);
							}
						});
					}
				};
				_timer.schedule(resetIconTask, 120);
				// ACTION_DIAL opens the dialer with the number filled in and leaves placing the
				// call to the user, unlike ACTION_CALL.
				callIntent.setAction(Intent.ACTION_DIAL);
				callIntent.setData(Uri.parse("tel:0000000000000"));
				startActivity(callIntent);
			}
		});
		
		// Setting a WebViewClient keeps page navigation inside this WebView instead of handing
		// URLs to another app; both overrides only call super.
		webview1.setWebViewClient(new WebViewClient() {
			
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}
			
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}
		});
		
		// Every callback is empty, so a load failure or a closed ad produces no reaction.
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
		linearPicAnimator.setTarget(linearpic);
		linearPicAnimator.setPropertyName("translationY");
		// Starts linearpic one display width above its place and moves it to 0 at constant speed;
		// if SketchwareUtil reports 1080, translationY goes from -1080 to 0 over 1500 ms.
		linearPicAnimator.setFloatValues(0-SketchwareUtil.getDisplayWidthPixels(getApplicationContext()),0);
		linearPicAnimator.setDuration(1500);
		linearPicAnimator.setInterpolator(new LinearInterpolator());
		linearPicAnimator.start();
		// vscroll2 slides in from the left by the same distance but over 800 ms, so it lands
		// before the picture panel does.
		scrollAnimator.setTarget(vscroll2);
		scrollAnimator.setPropertyName("translationX");
		scrollAnimator.setFloatValues(0-SketchwareUtil.getDisplayWidthPixels(getApplicationContext()),0);
		scrollAnimator.setDuration(800);
		scrollAnimator.setInterpolator(new LinearInterpolator());
		scrollAnimator.start();
		// The data: URL renders the marquee HTML inline, so no network request is made for it.
		webview1.loadUrl("data:text/html,<html><body><marquee>Don't Forget To Rate Us 5 Stars In Play Store</marquee></body><html>");
		// Each panel gets its own GradientDrawable: grey for linearall and white for linearpic and
		// linearweb, all with a 50 px corner radius.
		android.graphics.drawable.GradientDrawable gg = new android.graphics.drawable.GradientDrawable();
		gg.setColor(Color.parseColor("#BDBDBD"));
		gg.setCornerRadius(50);
		linearall.setBackground(gg);
		android.graphics.drawable.GradientDrawable bgboll = new android.graphics.drawable.GradientDrawable();
		bgboll.setColor(Color.parseColor("#FFFFFF"));
		bgboll.setCornerRadius(50);
		linearpic.setBackground(bgboll);
		android.graphics.drawable.GradientDrawable gd11 = new android.graphics.drawable.GradientDrawable();
		gd11.setColor(Color.parseColor("#FFFFFF"));
		gd11.setCornerRadius(50);
		linearweb.setBackground(gd11);
		// Elevation values are in pixels and give the three rounded panels a shadow.
		linearpic.setElevation(15);
		linearall.setElevation(15);
		linearweb.setElevation(15);
		textview4.setText("\u06a9\u0647 \u0686\u06d0\u0631\u062a\u0647 \u063a\u0648\u0627\u0693\u06cc \u06a9\u0648\u0645 \u062f \u062e\u0648\u069a\u06d0 \u06a9\u062a\u0627\u0628 \u0627\u0648 \u06cc\u0627 \u062e\u067e\u0644\u06d0 \u0644\u064a\u06a9\u0646\u06d0\u060c \u06a9\u064a\u0633\u06d0\u060c \u0634\u0639\u0631\u0648\u0646\u0647...  \u0648\u0631\u062a\u0647 \u0646\u0648\u0631\u06d0 \u0644\u064a\u06a9\u0646\u0648 \u062a\u0647 \u0645\u0648 \u0627\u064a\u067e\u0644\u064a\u06a9\u06d0\u0634\u0646 \u062f\u0631\u062a\u0647 \u062c\u0648\u0693\u0634\u064a \u0646\u0648 \u0644\u0647 \u0645\u0648\u0696 \u0633\u0631\u0647 \u067e\u0647 \u0627\u0693\u064a\u06a9\u0647 \u06a9\u06d0 \u0634\u0626.\n  \u067e\u0647 \u067e\u0648\u0631\u062a\u0647 \u062a\u0648\u06ab\u0647 \u067e\u0647 \u0647\u0631 \u0627\u064a\u06a9\u0648\u0646 \u0686\u06d0 \u06a9\u0644\u064a\u06a9 \u0648\u06a9\u0693\u0626\u060c \u0646\u0648 \u0632\u0645\u0648\u0696 \u0644\u0647 \u067e\u062a\u06d0 \u0633\u0631\u0647 \u0628\u0647 \u0645\u062e \u0634\u0626!\n\nIf you would like to create an application for your favorite book or your own writings, stories, poems ... and other similar writings, get in touch with us. \nOn top you can find source of contacting us");
		// Style 1 is Typeface.BOLD, applied to the font loaded from the app's assets folder.
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/shamshad.ttf"), 1);
		// The ad is requested once at startup so it has time to load before the user leaves
		// through onBackPressed.
		interstitialAd = new InterstitialAd(getApplicationContext());
		interstitialAd.setAdListener(_interstitialAd_ad_listener);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	@Override
	public void onBackPressed() {
		// show is called before finish so the ad starts while the activity is still alive; both
		// the toolbar and system back paths end here.
		interstitialAd.show();
		finish();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Ends the timer's thread once the screen is gone.
		_timer.cancel();
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills the array with x then y relative to the window, so index 0 is
		// x here and index 1 in getLocationY.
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
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		// Bounds are inclusive: for 1 and 6, nextInt(6) gives 0 to 5 and adding 1 gives 1 to 6; a
		// _max below _min makes the bound non-positive and nextInt throws
		// IllegalArgumentException.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The array can also hold entries whose value is false, so only true entries are kept; the
		// positions are returned as doubles.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels using the screen density: an input of 16 at density 2.0 gives
		// 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Both size helpers read the current display metrics, so the values are in pixels.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
