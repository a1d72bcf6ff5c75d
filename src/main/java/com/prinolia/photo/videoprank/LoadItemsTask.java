/*
 * Background loader for the grid in TimeZoneActivity. A progress dialog is shown first. A worker
 * thread then fetches the remote JSON and filters it into a private list. Back on the main thread,
 * that list is appended to the activity's items and the adapter is told to redraw. The worker
 * never touches the activity's list, so the adapter's data only changes on the main thread.
 */
package com.prinolia.photo.videoprank;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Parses the items off the main thread, then lists them and refreshes the grid.
 */
class LoadItemsTask extends AsyncTask {

	final TimeZoneActivity activity;
	private final String imageSiteUrl;
	ProgressDialog progressDialog;
	// Parsed items wait here until showResult adds them to the list on the main thread.
	private final ArrayList<Item> parsed = new ArrayList<Item>();
	
	/* Constructor */
	LoadItemsTask(TimeZoneActivity activity) {
		this.activity = activity;
		// Read once, when the task is built, and prepended to every icon value.
		imageSiteUrl = activity.getString(R.string.image_site);
	}
	
	/* Response */
	@Override
	protected void onPostExecute(Object result) {
		showResult((Void) result);
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = new ProgressDialog(activity);
	       progressDialog.setTitle("Hey Wait Please...");
	       progressDialog.setMessage("I am getting your Data");
	       progressDialog.show();
	}
	
	protected void showResult(Void result) {
		super.onPostExecute(result);
        progressDialog.dismiss();
		// Runs after doInBackground returns, so parsed is complete. If parsing stopped on an
		// error, the items added before it are still shown.
		activity.items.addAll(parsed);
		// Skipped when the list is still empty after the append, since there is nothing to redraw.
		if (activity.items.size() > 0) {
			activity.adapter.notifyDataSetChanged();
		}	
	}
	
	/* Request */
	@Override
	protected Object doInBackground(Object[] params) {
		// The caller must pass a Void[] itself, as TimeZoneActivity does with new Void[0], or this
		// cast fails.
		return fetchItems((Void[])params);
	}
	
	/**
	 * Collects the parsed items in the background thread; showResult lists them.
	 */
	protected Void fetchItems(Void... params) {
		JSONObject jsonObject = ApiClient.fetchJson();
		if (jsonObject != null) {
			try {
				if (jsonObject.length() > 0) {
					// A missing "info" key, or a missing or mistyped field in any entry below,
					// throws JSONException and ends the whole loop. Entries already added stay in
					// parsed.
					JSONArray dataArray = jsonObject.getJSONArray("info");
					int lenArray = dataArray.length();
					if (lenArray > 0) {
						for (int jIndex = 0; jIndex < lenArray; jIndex++) {
		
							Item adResult = new Item();
							JSONObject itemInfo = dataArray.getJSONObject(jIndex);
		
							String name = itemInfo.getString("name");
							String viewType = itemInfo.getString("view_type");
							String image = itemInfo.getString("icon");
							int id = itemInfo.getInt("id");
							
							String url = itemInfo.getString("url");
							String packageName = itemInfo.getString("package_name");
							String categoryId = itemInfo.getString("category_id");
							int orderId=itemInfo.getInt("order_id");
							int exitOrderId=itemInfo.getInt("exit_order_id");
							int gridOrderId=itemInfo.getInt("grid_order_id");
							
							// Only digits and commas survive, so "[3, 5]" becomes "3,5" and splits
							// into "3" and "5". The entry is kept when any piece is exactly "5"
							// and view_type is exactly "grid" or "grid,exit".
							String categoryList = categoryId.replaceAll ("[^0-9,]", ""); // delete all non-numerical chars except comma												
				            Log.i("CONSTANT :",categoryList);
				            String[] numbers = categoryList.split(",");
				            for(int i = 0;i < numbers.length; i++)
				            {
				            	Log.i("Number: ",numbers[i]);
				            	if(numbers[i].equals("5") && (itemInfo.getString("view_type").equals("grid")||itemInfo.getString("view_type").equals("grid,exit")))  {
										adResult.setName(name);
										adResult.setViewType(viewType);
										adResult.setId(id);
										adResult.setIconUrl(imageSiteUrl + image);
										adResult.setCategoryId(categoryId);
										adResult.setGridOrderId(gridOrderId);
										adResult.setOrderId(orderId);
										adResult.setPackageName(packageName);
										adResult.setUrl(url);
										adResult.setExitOrderId(exitOrderId);
										// The same Item is added once per matching piece, so "5,5"
										// adds it twice.
										parsed.add(adResult);
				            		}
				            }				
				         }
					  }
				   }
			} catch (JSONException e) {
				Log.i("TAG", "" + e.getLocalizedMessage());
				}
		  }
		return null;
		}
	
}
