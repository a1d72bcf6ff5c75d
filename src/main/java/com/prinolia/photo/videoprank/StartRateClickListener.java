package com.prinolia.photo.videoprank;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Rate button of the start screen: opens this app's store page.
 */
class StartRateClickListener implements View.OnClickListener {

    final StartActivity activity;

    StartRateClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The link uses the running app's own package name, so it follows the applicationId.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
