/*
 * Next-button handler for TimeZoneActivity: it briefly shows the chosen time zone ID, then opens
 * ImageActivity on top.
 */
package com.prinolia.photo.videoprank;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class TimeZoneNextListener implements OnClickListener {

	final TimeZoneActivity activity;
	
	/* Constructor */
	TimeZoneNextListener(TimeZoneActivity activity) {
		this.activity = activity;

	}
	@Override
	public void onClick(View v) {
		// selectedTimeZone is null until the spinner listener has reported a selection.
		Toast.makeText(activity, activity.selectedTimeZone, Toast.LENGTH_SHORT).show();
		Intent intent = new Intent (activity,ImageActivity.class);
		activity.startActivity(intent);
	}

}
