package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for Google's mobile ads banner AdView (an ad service, not served here): an empty view
 * that logs each call, as there is no ad network to fill it.
 */
public class AdView extends View {

    static final String TAG = "AdView";

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only logs, where Google's AdView loads a banner.
     */
    public void loadAd(AdRequest request) {
        Log.i(TAG, "banner requested, no ad network: nothing shown");
    }

    public void pause() {
        Log.i(TAG, "banner paused");
    }

    public void resume() {
        Log.i(TAG, "banner resumed");
    }

    public void destroy() {
        Log.i(TAG, "banner destroyed");
    }
}
