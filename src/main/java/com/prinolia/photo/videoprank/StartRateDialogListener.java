/*
 * Dialog button listener for StartActivity that ignores which dialog and button fired it and
 * starts a VIEW intent on the market details link for this app's package.
 */
package com.prinolia.photo.videoprank;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Rate Now" in the back-key dialog: opens this app's store page.
 */
class StartRateDialogListener implements DialogInterface.OnClickListener {

    /**
     * The activity supplies both the package name and the context that starts the intent.
     */
    final StartActivity activity;

    StartRateDialogListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
