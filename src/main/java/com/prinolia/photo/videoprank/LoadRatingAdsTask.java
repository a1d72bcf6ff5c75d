/*
 * Background loader for ExtraActivity that reads the same JSON feed as the start screen and keeps
 * grid entries whose category list contains 5. The steps run in AsyncTask order: a progress dialog
 * appears in onPreExecute, doInBackground fills a private list, and onPostExecute dismisses the
 * dialog, adds that list to ratingActivity.items and notifies ratingActivity.adapter. Parsing
 * never writes to the activity's list directly.
 */
package com.prinolia.photo.videoprank;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

class LoadRatingAdsTask extends AsyncTask<Void, Void, Void> {


    final ExtraActivity ratingActivity;
    /**
     * Created in onPreExecute and dismissed in onPostExecute; AsyncTask calls these in that order,
     * so it is non-null when dismissed.
     */
    ProgressDialog progressDialog;
    private final String imageSiteUrl;
    // Parsed entries wait here until onPostExecute adds them to the list on the main thread.
    private final ArrayList<Item> parsed = new ArrayList<Item>();

    LoadRatingAdsTask(ExtraActivity ratingActivity) {
        this.ratingActivity = ratingActivity;
        // Read once in the constructor and later used as the prefix of every icon URL.
        this.imageSiteUrl = ratingActivity.getString(R.string.image_site);
    }

    @Override
    protected Void doInBackground(Void... params) {
        JSONObject json;
        JSONArray infoArray;
        String[] catIDs;

        // When the fetch yields null nothing is parsed, and the task ends with an empty list and a
        // dismissed dialog.
        json = ApiClient.fetchJson();

        if (json != null) {
            // Any JSONException, from a missing field or a bad type in one entry, abandons the
            // remaining entries but keeps those parsed so far.
            try {
                if (json.length() > 0) {
                    infoArray = json.getJSONArray("info");
                    int length = infoArray.length();

                    if (length > 0) {
                        for (int i = 0; i < length; i++) {
                            Item item = new Item();

                            JSONObject jobj = infoArray.getJSONObject(i);

                            String name = jobj.getString("name");
                            String viewType = jobj.getString("view_type");
                            String iconUrl = jobj.getString("icon");
                            int id = jobj.getInt("id");
                            String link = jobj.getString("url");
                            String packageName=jobj.getString("package_name");
                            String categoryId = jobj.getString("category_id");
                            int orderId = jobj.getInt("order_id");
                            int exitOrderId = jobj.getInt("exit_order_id");
                            int gridOrderId = jobj.getInt("grid_order_id");

                            // Everything but digits and commas is removed, e.g. "5, 7" becomes
                            // "5,7" and splits to {"5","7"}, which matches on the first element.
                            String categoryList = categoryId.replaceAll("[^0-9,]", "");
                            Log.i("CONSTANT :", categoryList);
                            catIDs = categoryList.split(",");
                            // only grid entries of category 5 are listed
                            for (int k = 0; k < catIDs.length; k++) {
                                Log.i("Number: ", catIDs[k]);
                                if (catIDs[k].equals("5")) {
                                    // The view type must equal "grid" or "grid,exit" exactly;
                                    // other orders or spacings are skipped.
                                    if (viewType.equals("grid") || viewType.equals("grid,exit")) {
                                        item.setName(name);
                                        item.setViewType(viewType);
                                        item.setId(id);
                                        // The icon value is appended to image_site as is, with no
                                        // slash added between them.
                                        item.setIconUrl(imageSiteUrl + iconUrl);
                                        item.setCategoryId(categoryId);
                                        item.setGridOrderId(gridOrderId);
                                        item.setOrderId(orderId);

                                        item.setPackageName(packageName);
                                        item.setUrl(link);
                                        item.setExitOrderId(exitOrderId);

                                        // Added once per matching "5" in the list, so a category
                                        // string like "5,5" lists the same Item twice.
                                        parsed.add(item);
                                    }

                                }

                            }

                        }
                    }
                }
            } catch (JSONException ex) {
                Log.i("TAG", "" + ex.getLocalizedMessage());
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        progressDialog.dismiss();
        ratingActivity.items.addAll(parsed);

        // Skipping the notify on an empty list means a failed load leaves whatever the adapter
        // already showed.
        if (ratingActivity.items.size() > 0) {
            ratingActivity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(ratingActivity);
        progressDialog.setTitle("Hey Wait Please...");
        progressDialog.setMessage("I am getting your Data");
        progressDialog.show();
    }
}
