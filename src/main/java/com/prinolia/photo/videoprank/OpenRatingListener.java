/*
 * Click handler that starts ExtraActivity through an explicit intent; the start activity is not
 * finished and stays on the back stack.
 */
package com.prinolia.photo.videoprank;

import android.content.Intent;
import android.view.View;

class OpenRatingListener implements View.OnClickListener {

    final StartActivity activity;

    OpenRatingListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(activity, ExtraActivity.class);
        activity.startActivity(i);
    }
}
