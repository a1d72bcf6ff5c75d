/*
 * Interstitial callbacks for GifActivity: a loaded ad is shown at once, and a failed load falls
 * back to showing the activity's StartAppAd.
 */
package com.prinolia.photo.videoprank;

import com.google.android.gms.ads.AdListener;

class GifAdListener extends AdListener {

	final GifActivity activity;

	/* Constructor */
	GifAdListener(GifActivity activity) {
		this.activity = activity;
	}

	/* Interstitial */
	@Override
	public void onAdFailedToLoad(int errorCode) {
		activity.startAppAd.showAd();	
	}

	@Override
	public void onAdLoaded() {
		activity.interstitialAd.show();
	}
}
