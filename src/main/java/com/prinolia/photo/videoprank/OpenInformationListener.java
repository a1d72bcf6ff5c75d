/*
 * Click handler that opens InformationActivity by starting an explicit intent from the held
 * StartActivity, which stays beneath it.
 */
package com.prinolia.photo.videoprank;

import android.content.Intent;
import android.view.View;

class OpenInformationListener implements View.OnClickListener {

    final StartActivity activity;

    OpenInformationListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i  = new Intent(activity, InformationActivity.class);
        activity.startActivity(i);
    }

}
