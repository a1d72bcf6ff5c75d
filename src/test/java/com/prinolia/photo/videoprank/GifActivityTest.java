/*
 * Robolectric tests of GifActivity. They check the sliding notice text and the 120x120 GIF, the
 * Next button that appears after forty seconds and opens the time zone screen, both interstitial
 * branches and the rate button. logged() is shared with ImageActivityTest for checking ad log
 * lines.
 */
package com.prinolia.photo.videoprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GifActivityTest {

    GifActivity activity;

    @Before
    public void start() {
        // Only create() runs, so the screen is neither started nor resumed; the tests that need
        // looper time idle it themselves.
        activity = Robolectric.buildActivity(GifActivity.class).create().get();
    }

    /**
     * True when any message logged under the tag begins with start; matching on the prefix lets
     * checks ignore whatever text follows the fixed wording.
     */
    static boolean logged(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith(start));
    }

    @Test
    public void slidesPingText() {
        TextView notice = activity.findViewById(R.id.tvnotice);
        assertTrue(notice.getText().toString().startsWith("\npress next button after this\n"));
        // A non-null animation on the notice shows that the slide has been started.
        assertNotNull(notice.getAnimation());
        Drawable gif = activity.gifView.getDrawable();
        // Width and height are compared as one WxH string, so a failure reports both numbers
        // together.
        assertEquals("120x120", gif.getIntrinsicWidth() + "x" + gif.getIntrinsicHeight());
    }

    @Test
    public void nextButtonShowsAfterFortySecondsAndOpensTimeZones() {
        // Robolectric moves its clock to the end of a running animation; the 40 s text slide
        // would hide the delay being measured.
        activity.findViewById(R.id.tvnotice).clearAnimation();
        Button next = activity.findViewById(R.id.btnNext);
        // At 39 seconds the button must still be gone, and one more second makes it visible, which
        // pins the delay to between 39 and 40 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(39));
        assertEquals(View.GONE, next.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        // Clicking Next must start TimeZoneActivity, read from the component's class name.
        assertEquals(TimeZoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void interstitialNoFillShowsStartAppAdAndLoadedShowsInterstitial() {
        // Draining the looper delivers the interstitial's no-fill answer, which falls back to a
        // StartAppAd. Calling onAdLoaded directly then covers the other branch, where the loaded
        // interstitial is shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("StartAppAd", "ad shown"));
        new GifAdListener(activity).onAdLoaded();
        assertTrue(logged("InterstitialAd", "interstitial YOUR_INTERSTITIAL_AD_UNIT_ID shown"));
    }

    @Test
    public void rateOpensStorePage() {
        // The rate button must start a VIEW intent on this app's own store page.
        activity.rateButton.performClick();
        assertEquals(StartActivityTest.STORE_PAGE, StartActivityTest.nextStarted(shadowOf(activity), Intent.ACTION_VIEW));
    }
}
