/*
 * Runs the opening screen. It initialises the StartApp SDK, shows a StartApp ad, loads a banner,
 * requests storage access, and wires four buttons and a grid to listener classes that each receive
 * this activity. The grid is backed by an ItemAdapter over a list that starts empty, and
 * LoadMainAdsTask is started only when a network is available. The back key is taken over to show
 * a rate-or-later dialog instead of leaving at once.
 */
package com.prinolia.photo.videoprank;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.prinolia.photo.videoprank.network.NetworkChecker;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;

public class StartActivity extends AppCompatActivity {

    boolean rateShown = false;
    ArrayList items;
    ItemAdapter adapter;
    Button startButton, rateButton, shareButton, youMayButton;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down half of the back key is handled; the up event and every other key fall
        // through to the base class.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:


                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            this);

                    builder.setTitle(getTitle());
                    builder.setMessage("Do you like this app, then why don't you give us review? Rate Now?");
                    builder.setPositiveButton("Rate Now", new StartRateDialogListener(this));
                    builder.setNegativeButton("Later", new ExitDialogClickListener(this));




                    builder.create();
                    builder.show();
                    // Returning true consumes the back press, so the activity stays until a dialog
                    // button's listener acts.
                    return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean hasStoragePermission() {
        int hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // True only when the write permission is currently granted.
        return hasPermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Identifies this request when the permission result comes back.
     */
    private int permissionRequestCode = 23;
    private void requestStoragePermission() {

        // The platform returns true here only after the user has denied the read permission before
        // without blocking further prompts, so the toast appears only on such repeat requests.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE))
            Toast.makeText(this, "Reqired Strorage Access", Toast.LENGTH_SHORT).show();

        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, permissionRequestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The SDK is initialised before the layout is set and before any StartAppAd is made below.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

        setContentView(R.layout.activity_start);

        startAppAd = new StartAppAd(this);
        startAppAd.loadAd();
        startAppAd.showAd();

        adView = (AdView) this.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.app_name));
        startButton = (Button) findViewById(R.id.btnstart);
        rateButton = (Button) findViewById(R.id.btnrate);
        shareButton = (Button) findViewById(R.id.btn_share);
        youMayButton = (Button) findViewById(R.id.youmay);


        if (hasStoragePermission() == true) {

        }
        // Called on every creation, whatever the check above returned; if the permission is
        // already granted, the system answers without showing a prompt.
        requestStoragePermission();


        startButton.setOnClickListener(new OpenInformationListener(this));
        rateButton.setOnClickListener(new StartRateClickListener(this));
        shareButton.setOnClickListener(new ShareAppListener(this));
        youMayButton.setOnClickListener(new OpenRatingListener(this));

        items = new ArrayList<Object>();

        adapter = new ItemAdapter(this, items);

        gridView = (GridView) findViewById(R.id.gridView);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new StartItemClickListener(this));

        // Without a connection the task is not started, and the grid stays on its empty list.
        if (NetworkChecker.isNetworkAvailable(this)) {
            new LoadMainAdsTask(this).execute();
        }
    }

    private AdView adView;

    /**
     * The banner is freed before the base class finishes destroying the activity.
     */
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

    private GridView gridView;
    private StartAppAd startAppAd;
}
