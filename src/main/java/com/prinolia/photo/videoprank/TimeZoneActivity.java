/*
 * Screen that shows a grid of remote items and a spinner of every time zone ID, then moves on to
 * ImageActivity. The grid's list and adapter are created empty, and LoadItemsTask fills them only
 * when a network is available. The spinner starts on the device's zone. Its listener stores each
 * choice in selectedTimeZone, which TimeZoneNextListener shows.
 */
package com.prinolia.photo.videoprank;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.prinolia.photo.videoprank.network.NetworkChecker;
import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;
import java.util.TimeZone;

public class TimeZoneActivity extends AppCompatActivity{
	
	
	Button timeZoneButton;
	String selectedTimeZone;
	
	private GridView gridView;
    ItemAdapter adapter;
    ArrayList items ;
    private AdView adView;
	private StartAppAd startAppAd;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_time_zone);
		
		// Instantiate and Start AdView
		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		
		//start.io Ads
		startAppAd = new StartAppAd(this);
		startAppAd.loadAd();
		startAppAd.showAd();
		
		Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);                      
	    toolbar.setTitle("TimeZone");
	    
		// The list must exist before the adapter, which keeps this same object; LoadItemsTask
		// appends to it later.
		items = new ArrayList();
		adapter = new ItemAdapter(this, items);
		gridView = (GridView)findViewById(R.id.gridView);
		gridView.setAdapter(adapter);
	        	        
		gridView.setOnItemClickListener(new GridItemClickListener(this));
	    
		// Without a network no task runs, and the grid stays empty for the life of this screen.
		if(NetworkChecker.isNetworkAvailable(TimeZoneActivity.this)){
			new LoadItemsTask(TimeZoneActivity.this).execute(new Void[0]);
		}
			        
		populateTimeZoneSpinner();
		timeZoneButton=(Button)findViewById(R.id.btnTimeZone);
		timeZoneButton.setOnClickListener(new TimeZoneNextListener(this));
		
	}

	public void populateTimeZoneSpinner(){
		Spinner spinner = (Spinner)findViewById(R.id.mytimezonespinner);
		String timezoneArray[] = TimeZone.getAvailableIDs();
		// This local adapter hides the grid's adapter field, which stays untouched.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item,timezoneArray);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		// Scans every ID for the default zone. IDs are unique, so at most one position is
		// selected, and none if the default ID is missing from the list.
		for(int i =0;i < adapter.getCount();i++)
		{
			if(adapter.getItem(i).equals(TimeZone.getDefault().getID())){
				spinner.setSelection(i);
			}
		}
		spinner.setOnItemSelectedListener(new TimeZoneSelectListener(this));
	}
	
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
	
}
