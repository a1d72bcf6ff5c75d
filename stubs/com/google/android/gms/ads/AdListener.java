package com.google.android.gms.ads;

/**
 * Stand-in for Google's mobile ads AdListener (an ad service, not served here): the callbacks an
 * ad answers with.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
