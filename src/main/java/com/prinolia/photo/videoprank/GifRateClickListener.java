/*
 * Button listener for GifActivity that starts a VIEW intent on the market details link for the
 * activity's own package.
 */
package com.prinolia.photo.videoprank;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Rate button of GifActivity: opens this app's store page.
 */
class GifRateClickListener implements View.OnClickListener {

    final GifActivity activity;

    GifRateClickListener(GifActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // For package com.prinolia.photo.videoprank this gives the STORE_PAGE link that the tests
        // expect.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
