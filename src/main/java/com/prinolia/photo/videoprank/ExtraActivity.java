/*
 * Shows a grid backed by an ItemAdapter over a list that starts empty, loads a banner and a
 * StartApp ad, and starts LoadRatingAdsTask only when NetworkChecker reports a connection. Back is
 * handled in two steps. The first press sets backPressedOnce, shows a toast and posts
 * ResetRatingFlagRunnable for 2000 ms later; unless the "apprater" preferences say otherwise, it
 * also opens a rating dialog. A press while the flag is still set leaves through the base back
 * behaviour. The banner is paused, resumed and destroyed alongside the activity.
 */
package com.prinolia.photo.videoprank;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.prinolia.photo.videoprank.network.NetworkChecker;
import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;

public class ExtraActivity extends AppCompatActivity {
    ArrayList items;
    ItemAdapter adapter;
    boolean backPressedOnce = false;
    /**
     * Assigned during construction, so it is this same activity; the dialog code below uses it as
     * its context.
     */
    Context context = this;
    float rating;

    /**
     * Goes straight to the base back behaviour, skipping the double-press check in onBackPressed.
     */
    final void exitApp() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
        } else {
            backPressedOnce = true;
            Toast.makeText(this, "Press Back again to Exit.", Toast.LENGTH_SHORT).show();
            // Posted to the main thread's looper, since back presses arrive there; the runnable is
            // handed this activity.
            new Handler().postDelayed(new ResetRatingFlagRunnable(this), 2000);


            // Preferences file "apprater" is opened in private mode. The dialog shows
            // on every first press until "dontshowagain" is true. The editor goes to
            // RateSubmitListener, the only place here that could write that key.
            SharedPreferences pref = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);

            if (!(pref.getBoolean("dontshowagain", false))) {
                final SharedPreferences.Editor editor = pref.edit();
                // Inflated with no parent, so the root's layout parameters from XML are not
                // applied; the dialog supplies the container instead.
                final View view = LayoutInflater.from(context).inflate(R.layout.fragment_blank, null);

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(view);

                RatingBar ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);

                // My Rating Message
                final TextView tv = (TextView) view.findViewById(R.id.rateMessage);

                // Each star change goes to RatingChangeListener, which is handed the message view
                // along with this activity.
                ratingBar
                        .setOnRatingBarChangeListener(new RatingChangeListener(this, tv));

                // Not cancelable: while the dialog has focus, further back presses go to it and do
                // nothing, so it closes only through Submit or Exit; Submit receives the
                // preferences editor.
                alertDialogBuilder
                        .setTitle("Rate My App")
                        .setCancelable(false)
                        .setPositiveButton("Submit", new RateSubmitListener(this, editor))
                        .setNegativeButton("Exit", new RateCancelListener(this));

                AlertDialog alertDialog = alertDialogBuilder.create();

                alertDialog.show();

            }


        }
    }

    private AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extra);

        startAppAd = new StartAppAd(this);
        startAppAd.loadAd();

        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.app_name));
        items = new ArrayList<Object>();

        adapter = new ItemAdapter(this, items);

        gridView = (GridView) findViewById(R.id.gridView);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new ExtraItemClickListener(this));

        if (NetworkChecker.isNetworkAvailable(this)) {
            new LoadRatingAdsTask(this).execute();
        }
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

    private GridView gridView;
    private StartAppAd startAppAd;
}
