/*
 * Click handler that opens TimeZoneActivity on top of the GifActivity it holds, without finishing
 * that activity.
 */
package com.prinolia.photo.videoprank;

import android.content.Intent;
import android.view.View;

class GifNextListener implements View.OnClickListener {

	final GifActivity activity;

	/* Constructor */
	GifNextListener(GifActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, TimeZoneActivity.class);
		activity.startActivity(intent);
		

	}
}
