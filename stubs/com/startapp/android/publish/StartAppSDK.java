package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the StartApp SDK's StartAppSDK (an ad service, not served here).
 */
public class StartAppSDK {

    /**
     * Only logs, where the real init sets up the SDK.
     */
    public static void init(Context context, String appId, boolean returnAds) {
        Log.i("StartAppSDK", "init " + appId + ", no ad network");
    }
}
