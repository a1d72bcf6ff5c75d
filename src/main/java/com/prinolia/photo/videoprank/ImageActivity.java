/*
 * Shows a detail screen: it titles the toolbar, loads a banner, an interstitial and a StartApp ad,
 * wires the rate button to ImageRateClickListener, and looks up an image view and a text view.
 * Interstitial events go to ImageAdListener, and the banner is paused, resumed and destroyed in
 * step with the activity.
 */
package com.prinolia.photo.videoprank;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

public class ImageActivity extends AppCompatActivity {
    Button rateButton;
    ImageView imageView;
    TextView textView;
    private AdView adView;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Detail");

        interstitialAd = new InterstitialAd(this);
        // The unit id comes from a string resource and must be set before loadAd.
        interstitialAd.setAdUnitId(getString(R.string.iad));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);


        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest bannerRequest = new AdRequest.Builder().build();
        adView.loadAd(bannerRequest);

        startAppAd = new StartAppAd(this);
        startAppAd.loadAd();


        // ImageAdListener is handed this activity; the interstitial is loaded here, but nothing in
        // this class shows it.
        interstitialAd.setAdListener(new ImageAdListener(this));

        rateButton = (Button) findViewById(R.id.btnrate);
        rateButton.setOnClickListener(new ImageRateClickListener(this));

        // Both views are only looked up and stored here; nothing in this class gives them content.
        textView = (TextView) findViewById(R.id.tvTextView);
        imageView = (ImageView) findViewById(R.id.ivImageview);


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

    StartAppAd startAppAd;
}
