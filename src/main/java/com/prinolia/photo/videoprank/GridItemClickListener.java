/*
 * Listens for taps on TimeZoneActivity's grid, looks up the item the activity's adapter holds at
 * the tapped position and starts a VIEW intent on that item's market details link.
 */
package com.prinolia.photo.videoprank;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/**
 * Grid click on TimeZoneActivity: opens the clicked item's store page.
 */
class GridItemClickListener implements AdapterView.OnItemClickListener {

    final TimeZoneActivity activity;

    GridItemClickListener(TimeZoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Item item = activity.adapter.getAdItem(position);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + item.getPackageName())));
    }
}
