/*
 * Listens for taps on StartActivity's grid, looks up the item the activity's adapter holds at the
 * tapped position and starts a VIEW intent on that item's market details link.
 */
package com.prinolia.photo.videoprank;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/**
 * Grid click on the start screen: opens the clicked item's store page.
 */
class StartItemClickListener implements AdapterView.OnItemClickListener {

    final StartActivity activity;

    StartItemClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Item item = activity.adapter.getAdItem(position);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + item.getPackageName())));
    }
}
