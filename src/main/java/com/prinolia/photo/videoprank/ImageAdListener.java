/*
 * Ad callbacks for the image screen: a failed load falls back to startAppAd.showAd, and a
 * successful load shows interstitialAd at once.
 */
package com.prinolia.photo.videoprank;

class ImageAdListener extends com.google.android.gms.ads.AdListener {

    final ImageActivity activity;

    ImageAdListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.startAppAd.showAd();
    }


    @Override
    public void onAdLoaded() {
        activity.interstitialAd.show();
    }

}
