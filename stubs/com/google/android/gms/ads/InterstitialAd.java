// Stand-in for the Google Mobile Ads interstitial, which no registry here serves. There is no ad
// network: a load makes an ad ready at once and reports it loaded; show opens a ready ad, reports
// it opened and uses it up, and does nothing when none is ready.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	
	private AdListener listener;
	private boolean ready;
	
	public InterstitialAd(Context context) {
	}
	
	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}
	
	/**
	 * The id is ignored here. The real interstitial needs one set before loading.
	 */
	public void setAdUnitId(String adUnitId) {
	}
	
	public void loadAd(AdRequest request) {
		ready = true;
		listener.onAdLoaded();
	}
	
	public void show() {
		if (ready) {
			ready = false;
			listener.onAdOpened();
		}
	}
}
