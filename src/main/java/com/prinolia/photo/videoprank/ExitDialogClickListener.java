/*
 * Dialog button handler that dismisses the dialog and then finishes the held StartActivity,
 * closing that screen.
 */
package com.prinolia.photo.videoprank;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {

    final StartActivity activity;

    ExitDialogClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
