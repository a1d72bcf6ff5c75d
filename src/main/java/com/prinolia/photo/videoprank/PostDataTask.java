/*
 * Sends a GET request with okhttp3 on a worker thread to the URL given as the first execute
 * argument, while a loading dialog is up. A non-empty body opens GifActivity. A null or empty
 * body, which includes the case after a network error, shows a retry toast. Either way the dialog
 * closes and the form is cleared.
 */
package com.prinolia.photo.videoprank;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.IOException;

class PostDataTask extends AsyncTask {

	final InformationActivity activity;

	String response;
	ProgressDialog progressDialog;

	/* Constructor */
	PostDataTask(InformationActivity activity) {
		this.activity = activity;
	}

	/* Response */
	protected void handleResult(String result) {
		super.onPostExecute(result);
		if (result == null || result.isEmpty()) {
			Toast.makeText(activity.getApplicationContext(),
					"Data Not Inserted try again ", Toast.LENGTH_SHORT)
					.show();

		} else {
			
			Intent i = new Intent(activity, GifActivity.class);
			activity.startActivity(i);
			
		}
		progressDialog.dismiss();
		resetForm();
	}

	@Override
	protected Object doInBackground(Object[] params) {
		// The caller must pass a String[] itself, with the URL first; a plain Object[] would make
		// this cast fail.
		return sendRequest((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		handleResult((String) result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = ProgressDialog.show(activity, null, "Loading...");

	}

	/* Request */
	protected String sendRequest(String... url) {

		String result = null;

		OkHttpClient client = new OkHttpClient();

		Request request = new Request.Builder().url(url[0]).build();
		try {
			Response httpResponse = client.newCall(request).execute();
			response = httpResponse.body().string();
			result = response;
		} catch (IOException e) {
			// On failure result stays null, which handleResult treats like an empty reply.
			e.printStackTrace();
		}

		return result;

	}

	/* Reset Form */
	private void resetForm() {
		activity.nameField.setText("");
		activity.numberField.setText("");
		activity.nameField.requestFocus();
		activity.placeholder = null;
	}
}
