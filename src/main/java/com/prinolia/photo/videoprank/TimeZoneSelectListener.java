/*
 * Copies the text of each chosen time zone into TimeZoneActivity.selectedTimeZone, which the next
 * button then shows.
 */
package com.prinolia.photo.videoprank;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

class TimeZoneSelectListener implements OnItemSelectedListener {

	final TimeZoneActivity activity;
	
	/* Constructor */
	TimeZoneSelectListener(TimeZoneActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		activity.selectedTimeZone = parent.getItemAtPosition(position).toString();
	}

	/**
	 * A lost selection leaves the previous time zone in place.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
