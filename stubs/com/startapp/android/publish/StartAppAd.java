package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the StartApp SDK's StartAppAd (an ad service, not served here): it logs each call,
 * as there is no ad network to show.
 */
public class StartAppAd {

    static final String TAG = "StartAppAd";

    public StartAppAd(Context context) {
    }

    public void loadAd() {
        Log.i(TAG, "ad requested, no ad network");
    }

    /**
     * Only logs, where StartApp shows an ad.
     */
    public void showAd() {
        Log.i(TAG, "ad shown: nothing to display");
    }
}
