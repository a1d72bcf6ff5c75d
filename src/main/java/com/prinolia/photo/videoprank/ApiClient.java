/*
 * Performs a blocking OkHttp GET to one fixed endpoint and parses the body as a single JSON
 * object. It returns null when the request or the parsing fails. LoadItemsTask calls it from its
 * background thread and tests the result for null.
 */
package com.prinolia.photo.videoprank;

import android.util.Log;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {

	/**
	 * Static, so each call replaces the response kept by the previous call.
	 */
	private static Response lastResponse;

	public static JSONObject fetchJson() {
		String url = "http://promo-server.example/advertise/api.php";
		JSONObject jsonObject = null;

		// Creating Okhttp Client
		OkHttpClient client = new OkHttpClient();

		// Creating Request
		Request request = new Request.Builder().url(url).build();

		try {
			// executing the request
			lastResponse = client.newCall(request).execute();

			// Storing String into Json Object
			jsonObject = new JSONObject(lastResponse.body().string());

		} catch (IOException | JSONException e) {
			Log.e("TAG", "" + e.getLocalizedMessage());
		}
		return jsonObject;
	}
}
