/*
 * Runs a timed waiting screen. In onCreate it sets up a toolbar, a rate button, a GifView, a
 * banner, an interstitial and a StartApp ad, and gives a long multi-line status text a slide
 * animation. The next button gets its click listener at once, while ShowButtonTask receives that
 * button through a Handler post 40 s after creation. The interstitial's events go to GifAdListener
 * and the rate button's clicks to GifRateClickListener, both of which hold this activity. The
 * handler field is shared between onCreate, which posts the task, and onDestroy, which clears
 * every pending post before the activity goes away.
 */
package com.prinolia.photo.videoprank;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.prinolia.photo.videoprank.Gif.GifView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

public class GifActivity extends AppCompatActivity {
    Button rateButton;
    GifView gifView;

    /**
     * Banner view; its pause, resume and destroy follow the activity's own callbacks.
     */
    private AdView adView;
    /**
     * Created and loaded in onCreate; this class never shows it, and its events go to
     * GifAdListener.
     */
    InterstitialAd interstitialAd;
    /**
     * Assigned near the end of onCreate and read without a null check in onDestroy, so onCreate
     * must reach that assignment before the activity is destroyed.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below; a missing view would make the later
        // calls on it fail with a NullPointerException.
        setContentView(R.layout.activity_gif);


        // Looked up before the ads are set up; its listener is only attached after the text
        // animation starts.
        rateButton = (Button) findViewById(R.id.btnrate);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // This title does not last: a few lines later the same toolbar is looked up again and
        // given the app name.
        toolbar.setTitle("Processing...");
        interstitialAd = new InterstitialAd(this);
        // The unit id must be set before loadAd is called.
        interstitialAd.setAdUnitId(getString(R.string.iad));



        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous: the call returns at once and readiness is reported later
        // through the ad listener.
        interstitialAd.loadAd(adRequest);

        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest bannerRequest = new AdRequest.Builder().build();
        // The banner uses its own request, separate from the interstitial's.
        adView.loadAd(bannerRequest);


        startAppAd = new StartAppAd(this);
        // Loaded here and kept in the startAppAd field; nothing in this class calls showAd on it.
        startAppAd.loadAd();




        // GifAdListener is handed this activity and receives the interstitial's events from here
        // on.
        interstitialAd.setAdListener(new GifAdListener(this));

        // Cast to the app's own GifView type; the layout view with this id must be of that class
        // or the cast throws.
        gifView = (GifView) findViewById(R.id.gifview);
        // Same toolbar view as before; its title now becomes the app name.
        Toolbar toolbar2 = (Toolbar) findViewById(R.id.toolbar);
        toolbar2.setTitle(getString(R.string.app_name));

         // Scrolling fake ping log shown while "processing"
         TextView tvTextView = (TextView)findViewById(R.id.tvnotice);
         // Every piece is a string literal, so the whole sum is one constant expression; the blank
         // lines between pieces add nothing to the text, and the trailing empty literal adds
         // nothing either. The text is a long run of reply-style lines broken by "please wait"
         // markers, and it ends with a short block of status lines.
         tvTextView.setText(("\npress next button after this\n" +
                 "press next button after this\n" +
                 "icmp_seq=3 ttl 64 time=0.015 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 64 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 64 time=0.023 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 38 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "please wait\n" +
                 "icmp_seq=3 ttl 64 time=0.015 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 64 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 64 time=0.023 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 38 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "please wait\n" +
                 "icmp_seq=3 ttl 64 time=0.015 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 64 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 64 time=0.023 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 38 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "please wait\n" +
                 "icmp_seq=3 ttl 64 time=0.015 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 64 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 64 time=0.023 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 38 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "please wait\n" +
                 "icmp_seq=3 ttl 64 time=0.015 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 64 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 64 time=0.023 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 38 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "please wait\n" +
                 "icmp_seq=3 ttl 64 time=0.015 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 64 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 64 time=0.023 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 38 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "please wait\n" +
                 "icmp_seq=3 ttl 64 time=0.015 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 64 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 64 time=0.023 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 38 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "please wait\n" +
                 "icmp_seq=3 ttl 64 time=0.015 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 64 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 64 time=0.023 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 38 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "please wait\n" +
                 "icmp_seq=3 ttl 64 time=0.015 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 64 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 64 time=0.023 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 38 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "please wait\n" +
                 "icmp_seq=3 ttl 64 time=0.015 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 64 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 64 time=0.023 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 38 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "please wait\n" +
                 "icmp_seq=3 ttl 64 time=0.015 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 64 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 64 time=0.023 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "icmp_seq=3 ttl 38 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.10\n" +
                 "please wait\n" +
                 "icmp_seq=3 ttl 64 time=0.015 ms\n" +
                 ">64 bytes from 203.0.113.20\n" +
                 "icmp_seq=3 ttl 64 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.20\n" +
                 "icmp_seq=3 ttl 64 time=0.023 ms\n" +
                 ">64 bytes from 203.0.113.20\n" +
                 "icmp_seq=3 ttl 78 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.20\n" +
                 "please wait\n" +
                 "icmp_seq=3 ttl 64 time=0.015 ms\n" +
                 ">64 bytes from 203.0.113.30\n" +
                 "icmp_seq=3 ttl 64 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.30\n" +
                 "icmp_seq=3 ttl 64 time=0.023 ms\n" +
                 ">64 bytes from 203.0.113.30\n" +
                 "icmp_seq=3 ttl 64 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.30\n" +


                 "icmp_seq=3 ttl 64 time=0.015 ms\n" +
                 ">64 bytes from 203.0.113.30\n" +
                 "icmp_seq=3 ttl 64 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.30\n" +
                 "icmp_seq=3 ttl 64 time=0.023 ms\n" +
                 ">64 bytes from 203.0.113.30\n" +
                 "icmp_seq=3 ttl 64 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.30\n" +


                 "icmp_seq=3 ttl 64 time=0.015 ms\n" +
                 ">64 bytes from 203.0.113.30\n" +
                 "icmp_seq=3 ttl 64 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.30\n" +
                 "icmp_seq=3 ttl 64 time=0.023 ms\n" +
                 ">64 bytes from 203.0.113.30\n" +
                 "icmp_seq=3 ttl 64 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.30\n" +


                 "icmp_seq=3 ttl 64 time=0.015 ms\n" +
                 ">64 bytes from 203.0.113.30\n" +
                 "icmp_seq=3 ttl 64 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.30\n" +
                 "icmp_seq=3 ttl 64 time=0.023 ms\n" +
                 ">64 bytes from 203.0.113.30\n" +
                 "icmp_seq=3 ttl 64 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.30\n" +


                 "icmp_seq=3 ttl 64 time=0.015 ms\n" +
                 ">64 bytes from 203.0.113.30\n" +
                 "icmp_seq=3 ttl 64 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.30\n" +
                 "icmp_seq=3 ttl 64 time=0.023 ms\n" +
                 ">64 bytes from 203.0.113.30\n" +
                 "icmp_seq=3 ttl 64 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.30\n" +

                 "icmp_seq=3 ttl 64 time=0.015 ms\n" +
                 ">64 bytes from 203.0.113.20\n" +
                 "icmp_seq=3 ttl 64 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.20\n" +
                 "icmp_seq=3 ttl 64 time=0.023 ms\n" +
                 ">64 bytes from 203.0.113.20\n" +
                 "icmp_seq=3 ttl 78 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.20\n" +
                 "please wait\n" +
                 "\n" +
                 "\n" +
                 "\n" +
                 "icmp_seq=3 ttl 64 time=0.015 ms\n" +
                 ">64 bytes from 203.0.113.30\n" +
                 "icmp_seq=3 ttl 64 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.30\n" +
                 "icmp_seq=3 ttl 64 time=0.023 ms\n" +
                 ">64 bytes from 203.0.113.30\n" +
                 "icmp_seq=3 ttl 64 time=0.033 ms\n" +
                 ">64 bytes from 203.0.113.30\n" +

                 "ok\n" +
                 "server data successfully updated\n" +
                 "server data successfully updated\n" +
                 "server data successfully updated\n" +
                 "server password match\n" +
                 "server connected\n" +
                 "start updating\n" +

                 "data sending\n" +
                 "please wait\n" +
                 ""));
        // If the layout gives this view marquee ellipsizing, it scrolls only while selected, which
        // is why the view is marked selected here.
        tvTextView.setSelected(true);
        // The animation comes from the move resource and starts at once; how it moves and whether
        // it repeats are set in that resource.
        Animation animSlide = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);
        tvTextView.startAnimation(animSlide);



        // Rate clicks go to GifRateClickListener, which is handed this activity.
        rateButton.setOnClickListener(new GifRateClickListener(this));

        // Gets its click listener now, so clicks are handled from the start whatever state the
        // layout gives the button; ShowButtonTask receives it later.
        final Button next = (Button) findViewById(R.id.btnNext);
        next.setOnClickListener(new GifNextListener(this));

        // Runs ShowButtonTask with the next button after 40 seconds
        handler = new Handler();
        // The task holds this activity and the button; it stays queued on the handler until the
        // delay passes or onDestroy clears it.
        ShowButtonTask showNext = new ShowButtonTask(this, next);
        // The delay is 40000 ms, which is 40 s. It fires 40 s after creation whatever the user
        // does in the meantime, unless onDestroy removes it first.
        handler.postDelayed(showNext,40000);

    }

    /**
     * Clears the 40 s post as well as freeing the banner, so ShowButtonTask cannot run after the
     * activity is destroyed.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // A null token removes every pending callback and message on this handler, not just the
        // one task.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * The banner is paused before the base class pauses the activity; onResume mirrors this by
     * resuming it after the base class.
     */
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

    /**
     * Holds the StartApp ad created in onCreate.
     */
    StartAppAd startAppAd;
}
