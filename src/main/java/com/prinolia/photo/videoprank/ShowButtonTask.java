/*
 * Runnable that makes the button it was given visible; it must run on the main thread, because it
 * changes a view.
 */
package com.prinolia.photo.videoprank;

import android.view.View;
import android.widget.Button;

class ShowButtonTask implements Runnable {

	/* Variables */
	final GifActivity activity;
	final Button button;

	/* Constructor */
	ShowButtonTask(GifActivity activity, Button button) {
		this.activity = activity;
		this.button = button;
	}

	/* Response */
	@Override
	public void run() {
		button.setVisibility(View.VISIBLE);
	}
}
