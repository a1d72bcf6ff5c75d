/*
 * Dialog button handler that cancels the dialog, which unlike dismiss also fires any cancel
 * listener, and then calls exitApp on ExtraActivity.
 */
package com.prinolia.photo.videoprank;

import android.content.DialogInterface;

class RateCancelListener implements DialogInterface.OnClickListener {

    final ExtraActivity ratingActivity;

    RateCancelListener(ExtraActivity ratingActivity) {
        this.ratingActivity = ratingActivity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        ratingActivity.exitApp();
    }
}
