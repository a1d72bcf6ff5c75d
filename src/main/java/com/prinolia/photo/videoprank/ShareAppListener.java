/*
 * Share button handler that sends plain text built from the app name, a resource message and a
 * Play Store link for this package.
 */
package com.prinolia.photo.videoprank;

import android.content.Intent;
import android.view.View;

class ShareAppListener implements View.OnClickListener {

    final StartActivity activity;

    ShareAppListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String appname = activity.getString(R.string.app_name);
        String string = activity.getString(R.string.String);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The text is the app name, the R.string.String message and the store link, each on its
        // own line, with the link ending in getPackageName().
        shareIntent.putExtra(Intent.EXTRA_TEXT, appname+"\n"+string+"\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        shareIntent.setType("text/plain");
        activity.startActivity(shareIntent);
    }
}
