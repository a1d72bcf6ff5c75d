/*
 * A single Robolectric test that walks ImageActivity: the Detail toolbar title, both interstitial
 * branches checked the same way as in GifActivityTest, and the rate button's store link.
 */
package com.prinolia.photo.videoprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {

    @Test
    public void showsDetailAdsAndRate() {
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class).setup().get();
        assertEquals("Detail", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());

        // The listener is set after the load: the no-fill answer still reaches it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(GifActivityTest.logged("StartAppAd", "ad shown"));
        // Calling the listener directly reaches the loaded branch, which the no-fill answer never
        // takes, and checks that the interstitial is shown.
        new ImageAdListener(activity).onAdLoaded();
        assertTrue(GifActivityTest.logged("InterstitialAd", "interstitial YOUR_INTERSTITIAL_AD_UNIT_ID shown"));

        activity.rateButton.performClick();
        // The StartActivityTest helper also checks that the started intent's action is VIEW.
        assertEquals(StartActivityTest.STORE_PAGE, StartActivityTest.nextStarted(shadowOf(activity), Intent.ACTION_VIEW));
    }
}
