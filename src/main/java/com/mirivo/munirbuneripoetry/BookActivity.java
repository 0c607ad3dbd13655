package com.mirivo.munirbuneripoetry;

import android.animation.ObjectAnimator;
import android.app.Activity;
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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

public class BookActivity extends AppCompatActivity {
	
	/**
	 * The page being shown. It is held as a double but the loaders compare it with == to whole
	 * numbers, so a value with a fraction would load nothing. The back and next buttons never move
	 * it below 12 or above 164.
	 */
	private double currentPage = 0;
	private double spareA = 0;
	private double spareB = 0;
	private double spareK = 0;
	private double spareT = 0;
	/**
	 * One animator is reused for every page turn. Each click sets its target, property, values,
	 * duration and interpolator again before calling start.
	 */
	private ObjectAnimator pageSlideAnimator = new ObjectAnimator();
	
	private Toolbar _toolbar;
	
	private LinearLayout linearall;
	private LinearLayout linearad;
	private LinearLayout linear1;
	private WebView webview1;
	private TextView pageexits;
	private AdView adview1;
	private LinearLayout linearbaner;
	private ImageView back;
	private TextView textview1;
	private TextView pagenumber;
	private EditText edittextpage;
	private Button go;
	private ImageView next;
	/**
	 * Holds key "p", the last page shown as a whole-number string. _p12_30 writes it on every page
	 * load and initializeLogic reads it back at startup.
	 */
	private SharedPreferences pagePrefs;
	/**
	 * Only written in this class: key "il" is set to "1" when the interstitial opens.
	 */
	private SharedPreferences adPrefs;
	/**
	 * Created and loaded in initializeLogic. onStart and onBackPressed both call show on it, so
	 * initializeLogic must have run before either of them.
	 */
	private com.google.android.gms.ads.InterstitialAd interstitialAd;
	private com.google.android.gms.ads.AdListener _interstitialAd_ad_listener;
	
	/**
	 * The order matters: initialize binds the views, preferences and ad listener that
	 * initializeLogic then uses to load the ads and the first page.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.book);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		
		// The toolbar's up arrow goes through onBackPressed, so it shows the interstitial and
		// finishes this activity, the same as the back key.
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _v) {
				onBackPressed();
			}
		});
		
		linearall = (LinearLayout) findViewById(R.id.linearall);
		linearad = (LinearLayout) findViewById(R.id.linearad);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		webview1 = (WebView) findViewById(R.id.webview1);
		// JavaScript and zoom are switched on here for the pages loaded below. The zoom controls
		// and viewport are set up later in initializeLogic.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		pageexits = (TextView) findViewById(R.id.pageexits);
		adview1 = (AdView) findViewById(R.id.adview1);
		linearbaner = (LinearLayout) findViewById(R.id.linearbaner);
		back = (ImageView) findViewById(R.id.back);
		textview1 = (TextView) findViewById(R.id.textview1);
		pagenumber = (TextView) findViewById(R.id.pagenumber);
		edittextpage = (EditText) findViewById(R.id.edittextpage);
		go = (Button) findViewById(R.id.go);
		next = (ImageView) findViewById(R.id.next);
		pagePrefs = getSharedPreferences("f", Activity.MODE_PRIVATE);
		adPrefs = getSharedPreferences("kl", Activity.MODE_PRIVATE);
		
		// Setting any WebViewClient keeps page loads inside this WebView. Both overrides only call
		// through to the default behaviour.
		webview1.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView _param1, String _param2, android.graphics.Bitmap _param3) {
				super.onPageStarted(_param1, _param2, _param3);
			}
			
			@Override
			public void onPageFinished(WebView _param1, String _param2) {
				super.onPageFinished(_param1, _param2);
			}
		});
		
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Stepping back stops at 12, the first page. Pressing back on page 12 reloads page
				// 12 and still plays the slide.
				if (currentPage > (double)12) {
					currentPage--;
				}
				// A page is always shown, so any not-found text left by go is hidden again.
				webview1.setVisibility(0);
				pageexits.setVisibility(8);
				// All six loaders run on every page change, each matching only its own range of
				// page numbers. Only _p12_30 updates the page label and the saved page, so it must
				// stay in every sequence, whatever the page.
				_p12_30();
				_p31_60();
				_p61_90();
				_p91_120();
				_p121_150();
				_p151_164();
				// This copies the label that _p12_30 just updated into the input box, so the box
				// follows the page shown.
				edittextpage.setText(pagenumber.getText().toString());
				// A backward turn slides the WebView in from the left. translationX runs from the
				// negated SketchwareUtil width value to 0 over 250 ms at constant speed.
				pageSlideAnimator.setTarget(webview1);
				pageSlideAnimator.setPropertyName("translationX");
				pageSlideAnimator.setFloatValues(0 - SketchwareUtil.getDisplayWidthPixels(getApplicationContext()), 0);
				pageSlideAnimator.setDuration(250);
				pageSlideAnimator.setInterpolator(new LinearInterpolator());
				pageSlideAnimator.start();
			}
		});
		
		go.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				try {
					// A number outside 12 to 164 hides the WebView as INVISIBLE (4) and shows the
					// not-found text as VISIBLE (0). currentPage and the saved page stay as they
					// were.
					if (Double.parseDouble(edittextpage.getText().toString()) < (double)12 || Double.parseDouble(edittextpage.getText().toString()) > (double)164) {
						webview1.setVisibility(4);
						pageexits.setVisibility(0);
					}
					else {
						webview1.setVisibility(0);
						pageexits.setVisibility(8);
						// A fractional entry such as 20.5 passes the range check and opens page 20,
						// the whole number that _p12_30 saves and shows.
						currentPage = (long)Double.parseDouble(edittextpage.getText().toString());
						_p12_30();
						_p31_60();
						_p61_90();
						_p91_120();
						_p121_150();
						_p151_164();
					}
				} catch (NumberFormatException _e) {
					// Empty or non-numeric input is treated like a page that does not exist
					webview1.setVisibility(4);
					pageexits.setVisibility(0);
				}
				// The label takes the raw input, not the page number. Typing 20.5 shows "20.5"
				// even though page 20 loads. Typing 200 shows "200" while the previous page stays
				// current, so a later back or next press steps from that previous page.
				pagenumber.setText(edittextpage.getText().toString());
			}
		});
		
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Stepping forward stops at 164, the last page, so pressing next there reloads
				// 164.
				if (currentPage < (double)164) {
					currentPage++;
				}
				webview1.setVisibility(0);
				pageexits.setVisibility(8);
				_p12_30();
				_p31_60();
				_p61_90();
				_p91_120();
				_p121_150();
				_p151_164();
				edittextpage.setText(pagenumber.getText().toString());
				pageSlideAnimator.setTarget(webview1);
				pageSlideAnimator.setPropertyName("translationX");
				// A forward turn slides the WebView in from the right, the mirror of the back
				// animation.
				pageSlideAnimator.setFloatValues(SketchwareUtil.getDisplayWidthPixels(getApplicationContext()), 0);
				pageSlideAnimator.setDuration(250);
				pageSlideAnimator.setInterpolator(new LinearInterpolator());
				pageSlideAnimator.start();
			}
		});
		
		// Only onAdOpened does anything; the load, failure and close callbacks are empty.
		_interstitialAd_ad_listener = new com.google.android.gms.ads.AdListener() {
			@Override
			public void onAdLoaded() {
			}
			@Override
			public void onAdFailedToLoad(int _param1) {
			}
			@Override
			public void onAdOpened() {
				// commit writes synchronously, so the flag is stored before this callback returns.
				adPrefs.edit().putString("il", "1").commit();
			}
			@Override
			public void onAdClosed() {
			}
		};
	}
	
	/**
	 * Runs once, after initialize. It loads both ads, configures WebView zoom and sizing, restores
	 * the saved page, then gives the views their elevation and rounded white backgrounds.
	 */
	private void initializeLogic() {
		interstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
		interstitialAd.setAdListener(_interstitialAd_ad_listener);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		// Pinch zoom is kept while the on-screen zoom buttons are hidden. Overview mode with a
		// wide viewport opens each page zoomed out to fit the view width.
		webview1.getSettings().setBuiltInZoomControls(true);
		webview1.getSettings().setDisplayZoomControls(false);
		webview1.getSettings().setLoadWithOverviewMode(true);
		webview1.getSettings().setUseWideViewPort(true);
		// An empty "p" means no page has been saved yet, so the book opens at page 12. _p12_30
		// then saves "12", so every later start takes the else branch.
		if (pagePrefs.getString("p", "").equals("")) {
			currentPage = 12;
			_p12_30();
			_p31_60();
			_p61_90();
			_p91_120();
			_p121_150();
			_p151_164();
		}
		else {
			// The saved value was written as a whole number by _p12_30, so parsing it gives the
			// exact page last shown.
			currentPage = Double.parseDouble(pagePrefs.getString("p", ""));
			_p12_30();
			_p31_60();
			_p61_90();
			_p91_120();
			_p121_150();
			_p151_164();
		}
		// The input box is filled from the label, which _p12_30 set just before, so the range check
		// below tests the page that was restored.
		edittextpage.setText(pagenumber.getText().toString());
		// Here the label holds the whole number written by _p12_30. When it is in range, the else
		// branch sets currentPage from it again and runs the six loaders a second time for the
		// same page.
		if (Double.parseDouble(edittextpage.getText().toString()) < (double)12 || Double.parseDouble(edittextpage.getText().toString()) > (double)164) {
			webview1.setVisibility(4);
			pageexits.setVisibility(0);
		}
		else {
			webview1.setVisibility(0);
			pageexits.setVisibility(8);
			currentPage = Double.parseDouble(edittextpage.getText().toString());
			_p12_30();
			_p31_60();
			_p61_90();
			_p91_120();
			_p121_150();
			_p151_164();
		}
		// setElevation adds the drop shadows and needs API level 21 or higher.
		linearall.setElevation(15);
		linearbaner.setElevation(15);
		webview1.setElevation(15);
		go.setElevation(15);
		// A white fill with a 20-pixel corner radius goes behind the WebView. The banner container
		// below gets its own drawable of the same style.
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		gd.setColor(Color.parseColor("#FFFFFF"));
		
		gd.setCornerRadius(20);
		webview1.setBackground(gd);
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor("#FFFFFF"));
		
		GG.setCornerRadius(20);
		linearbaner.setBackground(GG);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// The interstitial's show is called before finish, so leaving by the toolbar arrow or by
		// the back key both pass through here.
		interstitialAd.show();
		finish();
	}
	@Override
	public void onStart() {
		super.onStart();
		// onStart runs each time the activity becomes visible, not only at first launch, so the
		// show call repeats on every return to it.
		interstitialAd.show();
	}
	/**
	 * Turns currentPage into a whole-number string, so 17.0 becomes "17". It writes that string to
	 * the label and to preference "p" on each page change, whichever loader then matches. The
	 * resource numbers are not a fixed offset from the page number: 28 loads page_150 and 30 loads
	 * page_149. Each mapping must therefore be edited on its own.
	 */
	private void _p12_30 () { pagenumber.setText(String.valueOf((long)(currentPage)));
		pagePrefs.edit().putString("p", String.valueOf((long)(currentPage))).commit();
		if (currentPage == (double)12) {
			webview1.loadUrl("file:///android_res/drawable/page_1");
		}
		if (currentPage == (double)13) {
			webview1.loadUrl("file:///android_res/drawable/page_2");
		}
		if (currentPage == (double)14) {
			webview1.loadUrl("file:///android_res/drawable/page_3");
		}
		if (currentPage == (double)15) {
			webview1.loadUrl("file:///android_res/drawable/page_4");
		}
		if (currentPage == (double)16) {
			webview1.loadUrl("file:///android_res/drawable/page_5");
		}
		if (currentPage == (double)17) {
			webview1.loadUrl("file:///android_res/drawable/page_6");
		}
		if (currentPage == (double)18) {
			webview1.loadUrl("file:///android_res/drawable/page_7");
			// Page 18, page 22 and then every fifth page up to 162, plus page 164, also request a
			// new banner ad along with their page.
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)19) {
			webview1.loadUrl("file:///android_res/drawable/page_8");
		}
		if (currentPage == (double)20) {
			webview1.loadUrl("file:///android_res/drawable/page_9");
		}
		if (currentPage == (double)21) {
			webview1.loadUrl("file:///android_res/drawable/page_10");
		}
		if (currentPage == (double)22) {
			webview1.loadUrl("file:///android_res/drawable/page_11");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)23) {
			webview1.loadUrl("file:///android_res/drawable/page_12");
		}
		if (currentPage == (double)24) {
			webview1.loadUrl("file:///android_res/drawable/page_13");
		}
		if (currentPage == (double)25) {
			webview1.loadUrl("file:///android_res/drawable/page_14");
		}
		if (currentPage == (double)26) {
			webview1.loadUrl("file:///android_res/drawable/page_15");
		}
		if (currentPage == (double)27) {
			webview1.loadUrl("file:///android_res/drawable/page_16");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)28) {
			webview1.loadUrl("file:///android_res/drawable/page_150");
		}
		if (currentPage == (double)29) {
			webview1.loadUrl("file:///android_res/drawable/page_17");
		}
		if (currentPage == (double)30) {
			webview1.loadUrl("file:///android_res/drawable/page_149");
		}
	}
	
	
	/**
	 * Loads pages 31 to 60 and does nothing for any other value, which is why it can sit in every
	 * call sequence. Page 37 maps to page_151, out of the otherwise sequential run of resources.
	 */
	private void _p31_60 () {
		if (currentPage == (double)31) {
			webview1.loadUrl("file:///android_res/drawable/page_18");
		}
		if (currentPage == (double)32) {
			webview1.loadUrl("file:///android_res/drawable/page_19");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)33) {
			webview1.loadUrl("file:///android_res/drawable/page_20");
		}
		if (currentPage == (double)34) {
			webview1.loadUrl("file:///android_res/drawable/page_21");
		}
		if (currentPage == (double)35) {
			webview1.loadUrl("file:///android_res/drawable/page_22");
		}
		if (currentPage == (double)36) {
			webview1.loadUrl("file:///android_res/drawable/page_23");
		}
		if (currentPage == (double)37) {
			webview1.loadUrl("file:///android_res/drawable/page_151");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)38) {
			webview1.loadUrl("file:///android_res/drawable/page_24");
		}
		if (currentPage == (double)39) {
			webview1.loadUrl("file:///android_res/drawable/page_25");
		}
		if (currentPage == (double)40) {
			webview1.loadUrl("file:///android_res/drawable/page_26");
		}
		if (currentPage == (double)41) {
			webview1.loadUrl("file:///android_res/drawable/page_27");
		}
		if (currentPage == (double)42) {
			webview1.loadUrl("file:///android_res/drawable/page_28");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)43) {
			webview1.loadUrl("file:///android_res/drawable/page_29");
		}
		if (currentPage == (double)44) {
			webview1.loadUrl("file:///android_res/drawable/page_30");
		}
		if (currentPage == (double)45) {
			webview1.loadUrl("file:///android_res/drawable/page_31");
		}
		if (currentPage == (double)46) {
			webview1.loadUrl("file:///android_res/drawable/page_32");
		}
		if (currentPage == (double)47) {
			webview1.loadUrl("file:///android_res/drawable/page_33");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)48) {
			webview1.loadUrl("file:///android_res/drawable/page_34");
		}
		if (currentPage == (double)49) {
			webview1.loadUrl("file:///android_res/drawable/page_35");
		}
		if (currentPage == (double)50) {
			webview1.loadUrl("file:///android_res/drawable/page_36");
		}
		if (currentPage == (double)51) {
			webview1.loadUrl("file:///android_res/drawable/page_37");
		}
		if (currentPage == (double)52) {
			webview1.loadUrl("file:///android_res/drawable/page_38");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)53) {
			webview1.loadUrl("file:///android_res/drawable/page_39");
		}
		if (currentPage == (double)54) {
			webview1.loadUrl("file:///android_res/drawable/page_40");
		}
		if (currentPage == (double)55) {
			webview1.loadUrl("file:///android_res/drawable/page_41");
		}
		if (currentPage == (double)56) {
			webview1.loadUrl("file:///android_res/drawable/page_42");
		}
		if (currentPage == (double)57) {
			webview1.loadUrl("file:///android_res/drawable/page_43");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)58) {
			webview1.loadUrl("file:///android_res/drawable/page_44");
		}
		if (currentPage == (double)59) {
			webview1.loadUrl("file:///android_res/drawable/page_45");
		}
		if (currentPage == (double)60) {
			webview1.loadUrl("file:///android_res/drawable/page_46");
		}
	}
	
	
	/**
	 * Loads pages 61 to 90. Pages 67, 71 and 75 map to page_148, page_147 and page_146; the other
	 * pages here follow on in order from page_47.
	 */
	private void _p61_90 () {
		if (currentPage == (double)61) {
			webview1.loadUrl("file:///android_res/drawable/page_47");
		}
		if (currentPage == (double)62) {
			webview1.loadUrl("file:///android_res/drawable/page_48");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)63) {
			webview1.loadUrl("file:///android_res/drawable/page_49");
		}
		if (currentPage == (double)64) {
			webview1.loadUrl("file:///android_res/drawable/page_50");
		}
		if (currentPage == (double)65) {
			webview1.loadUrl("file:///android_res/drawable/page_51");
		}
		if (currentPage == (double)66) {
			webview1.loadUrl("file:///android_res/drawable/page_52");
		}
		if (currentPage == (double)67) {
			webview1.loadUrl("file:///android_res/drawable/page_148");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)68) {
			webview1.loadUrl("file:///android_res/drawable/page_53");
		}
		if (currentPage == (double)69) {
			webview1.loadUrl("file:///android_res/drawable/page_54");
		}
		if (currentPage == (double)70) {
			webview1.loadUrl("file:///android_res/drawable/page_55");
		}
		if (currentPage == (double)71) {
			webview1.loadUrl("file:///android_res/drawable/page_147");
		}
		if (currentPage == (double)72) {
			webview1.loadUrl("file:///android_res/drawable/page_56");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)73) {
			webview1.loadUrl("file:///android_res/drawable/page_57");
		}
		if (currentPage == (double)74) {
			webview1.loadUrl("file:///android_res/drawable/page_58");
		}
		if (currentPage == (double)75) {
			webview1.loadUrl("file:///android_res/drawable/page_146");
		}
		if (currentPage == (double)76) {
			webview1.loadUrl("file:///android_res/drawable/page_59");
		}
		if (currentPage == (double)77) {
			webview1.loadUrl("file:///android_res/drawable/page_60");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)78) {
			webview1.loadUrl("file:///android_res/drawable/page_61");
		}
		if (currentPage == (double)79) {
			webview1.loadUrl("file:///android_res/drawable/page_62");
		}
		if (currentPage == (double)80) {
			webview1.loadUrl("file:///android_res/drawable/page_63");
		}
		if (currentPage == (double)81) {
			webview1.loadUrl("file:///android_res/drawable/page_64");
		}
		if (currentPage == (double)82) {
			webview1.loadUrl("file:///android_res/drawable/page_65");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)83) {
			webview1.loadUrl("file:///android_res/drawable/page_66");
		}
		if (currentPage == (double)84) {
			webview1.loadUrl("file:///android_res/drawable/page_67");
		}
		if (currentPage == (double)85) {
			webview1.loadUrl("file:///android_res/drawable/page_68");
		}
		if (currentPage == (double)86) {
			webview1.loadUrl("file:///android_res/drawable/page_69");
		}
		if (currentPage == (double)87) {
			webview1.loadUrl("file:///android_res/drawable/page_70");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)88) {
			webview1.loadUrl("file:///android_res/drawable/page_71");
		}
		if (currentPage == (double)89) {
			webview1.loadUrl("file:///android_res/drawable/page_72");
		}
		if (currentPage == (double)90) {
			webview1.loadUrl("file:///android_res/drawable/page_73");
		}
	}
	
	
	/**
	 * Loads pages 91 to 120. Pages 114 and 120 map to page_145 and page_144; the rest run in order
	 * from page_74.
	 */
	private void _p91_120 () {
		if (currentPage == (double)91) {
			webview1.loadUrl("file:///android_res/drawable/page_74");
		}
		if (currentPage == (double)92) {
			webview1.loadUrl("file:///android_res/drawable/page_75");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)93) {
			webview1.loadUrl("file:///android_res/drawable/page_76");
		}
		if (currentPage == (double)94) {
			webview1.loadUrl("file:///android_res/drawable/page_77");
		}
		if (currentPage == (double)95) {
			webview1.loadUrl("file:///android_res/drawable/page_78");
		}
		if (currentPage == (double)96) {
			webview1.loadUrl("file:///android_res/drawable/page_79");
		}
		if (currentPage == (double)97) {
			webview1.loadUrl("file:///android_res/drawable/page_80");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)98) {
			webview1.loadUrl("file:///android_res/drawable/page_81");
		}
		if (currentPage == (double)99) {
			webview1.loadUrl("file:///android_res/drawable/page_82");
		}
		if (currentPage == (double)100) {
			webview1.loadUrl("file:///android_res/drawable/page_83");
		}
		if (currentPage == (double)101) {
			webview1.loadUrl("file:///android_res/drawable/page_84");
		}
		if (currentPage == (double)102) {
			webview1.loadUrl("file:///android_res/drawable/page_85");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)103) {
			webview1.loadUrl("file:///android_res/drawable/page_86");
		}
		if (currentPage == (double)104) {
			webview1.loadUrl("file:///android_res/drawable/page_87");
		}
		if (currentPage == (double)105) {
			webview1.loadUrl("file:///android_res/drawable/page_88");
		}
		if (currentPage == (double)106) {
			webview1.loadUrl("file:///android_res/drawable/page_89");
		}
		if (currentPage == (double)107) {
			webview1.loadUrl("file:///android_res/drawable/page_90");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)108) {
			webview1.loadUrl("file:///android_res/drawable/page_91");
		}
		if (currentPage == (double)109) {
			webview1.loadUrl("file:///android_res/drawable/page_92");
		}
		if (currentPage == (double)110) {
			webview1.loadUrl("file:///android_res/drawable/page_93");
		}
		if (currentPage == (double)111) {
			webview1.loadUrl("file:///android_res/drawable/page_94");
		}
		if (currentPage == (double)112) {
			webview1.loadUrl("file:///android_res/drawable/page_95");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)113) {
			webview1.loadUrl("file:///android_res/drawable/page_96");
		}
		if (currentPage == (double)114) {
			webview1.loadUrl("file:///android_res/drawable/page_145");
		}
		if (currentPage == (double)115) {
			webview1.loadUrl("file:///android_res/drawable/page_97");
		}
		if (currentPage == (double)116) {
			webview1.loadUrl("file:///android_res/drawable/page_98");
		}
		if (currentPage == (double)117) {
			webview1.loadUrl("file:///android_res/drawable/page_99");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)118) {
			webview1.loadUrl("file:///android_res/drawable/page_100");
		}
		if (currentPage == (double)119) {
			webview1.loadUrl("file:///android_res/drawable/page_101");
		}
		if (currentPage == (double)120) {
			webview1.loadUrl("file:///android_res/drawable/page_144");
		}
	}
	
	
	/**
	 * Loads pages 121 to 150. Page 142 maps to page_153; the rest run in order from page_102.
	 */
	private void _p121_150 () {
		if (currentPage == (double)121) {
			webview1.loadUrl("file:///android_res/drawable/page_102");
		}
		if (currentPage == (double)122) {
			webview1.loadUrl("file:///android_res/drawable/page_103");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)123) {
			webview1.loadUrl("file:///android_res/drawable/page_104");
		}
		if (currentPage == (double)124) {
			webview1.loadUrl("file:///android_res/drawable/page_105");
		}
		if (currentPage == (double)125) {
			webview1.loadUrl("file:///android_res/drawable/page_106");
		}
		if (currentPage == (double)126) {
			webview1.loadUrl("file:///android_res/drawable/page_107");
		}
		if (currentPage == (double)127) {
			webview1.loadUrl("file:///android_res/drawable/page_108");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)128) {
			webview1.loadUrl("file:///android_res/drawable/page_109");
		}
		if (currentPage == (double)129) {
			webview1.loadUrl("file:///android_res/drawable/page_110");
		}
		if (currentPage == (double)130) {
			webview1.loadUrl("file:///android_res/drawable/page_111");
		}
		if (currentPage == (double)131) {
			webview1.loadUrl("file:///android_res/drawable/page_112");
		}
		if (currentPage == (double)132) {
			webview1.loadUrl("file:///android_res/drawable/page_113");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)133) {
			webview1.loadUrl("file:///android_res/drawable/page_114");
		}
		if (currentPage == (double)134) {
			webview1.loadUrl("file:///android_res/drawable/page_115");
		}
		if (currentPage == (double)135) {
			webview1.loadUrl("file:///android_res/drawable/page_116");
		}
		if (currentPage == (double)136) {
			webview1.loadUrl("file:///android_res/drawable/page_117");
		}
		if (currentPage == (double)137) {
			webview1.loadUrl("file:///android_res/drawable/page_118");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)138) {
			webview1.loadUrl("file:///android_res/drawable/page_119");
		}
		if (currentPage == (double)139) {
			webview1.loadUrl("file:///android_res/drawable/page_120");
		}
		if (currentPage == (double)140) {
			webview1.loadUrl("file:///android_res/drawable/page_121");
		}
		if (currentPage == (double)141) {
			webview1.loadUrl("file:///android_res/drawable/page_122");
		}
		if (currentPage == (double)142) {
			webview1.loadUrl("file:///android_res/drawable/page_153");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)143) {
			webview1.loadUrl("file:///android_res/drawable/page_123");
		}
		if (currentPage == (double)144) {
			webview1.loadUrl("file:///android_res/drawable/page_124");
		}
		if (currentPage == (double)145) {
			webview1.loadUrl("file:///android_res/drawable/page_125");
		}
		if (currentPage == (double)146) {
			webview1.loadUrl("file:///android_res/drawable/page_126");
		}
		if (currentPage == (double)147) {
			webview1.loadUrl("file:///android_res/drawable/page_127");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)148) {
			webview1.loadUrl("file:///android_res/drawable/page_128");
		}
		if (currentPage == (double)149) {
			webview1.loadUrl("file:///android_res/drawable/page_129");
		}
		if (currentPage == (double)150) {
			webview1.loadUrl("file:///android_res/drawable/page_130");
		}
	}
	
	
	/**
	 * Loads pages 151 to 164. Page 152 maps to page_152; the rest run in order from page_131.
	 */
	private void _p151_164 () {
		if (currentPage == (double)151) {
			webview1.loadUrl("file:///android_res/drawable/page_131");
		}
		if (currentPage == (double)152) {
			webview1.loadUrl("file:///android_res/drawable/page_152");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)153) {
			webview1.loadUrl("file:///android_res/drawable/page_132");
		}
		if (currentPage == (double)154) {
			webview1.loadUrl("file:///android_res/drawable/page_133");
		}
		if (currentPage == (double)155) {
			webview1.loadUrl("file:///android_res/drawable/page_134");
		}
		if (currentPage == (double)156) {
			webview1.loadUrl("file:///android_res/drawable/page_135");
		}
		if (currentPage == (double)157) {
			webview1.loadUrl("file:///android_res/drawable/page_136");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)158) {
			webview1.loadUrl("file:///android_res/drawable/page_137");
		}
		if (currentPage == (double)159) {
			webview1.loadUrl("file:///android_res/drawable/page_138");
		}
		if (currentPage == (double)160) {
			webview1.loadUrl("file:///android_res/drawable/page_139");
		}
		if (currentPage == (double)161) {
			webview1.loadUrl("file:///android_res/drawable/page_140");
		}
		if (currentPage == (double)162) {
			webview1.loadUrl("file:///android_res/drawable/page_141");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
		if (currentPage == (double)163) {
			webview1.loadUrl("file:///android_res/drawable/page_142");
		}
		// 164 matches the upper bound used by the next and go buttons, so this is the highest page
		// any path can load. It also reloads the banner.
		if (currentPage == (double)164) {
			webview1.loadUrl("file:///android_res/drawable/page_143");
			adview1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills index 0 with x and index 1 with y, both measured from the
		// window's origin rather than the screen's.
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
		Random random = new Random();
		// Both bounds are inclusive. With _min 3 and _max 5, nextInt(3) gives 0 to 2, and adding 3
		// gives 3 to 5. _max must not be below _min, since nextInt throws for a bound of zero or
		// less.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array can hold positions whose value is false, so only true entries are
		// added, as doubles, in key order.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts _input from density-independent pixels to pixels using the current display
		// density; 10 at density 2.0 gives 20.0.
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
