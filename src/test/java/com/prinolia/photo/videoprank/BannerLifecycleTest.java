/*
 * Runs each of the six screens through a full Robolectric lifecycle and compares the messages
 * logged under the AdView tag with one fixed sequence, so each screen must pass create, resume,
 * pause and destroy on to its banner in that order.
 */
package com.prinolia.photo.videoprank;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class BannerLifecycleTest {

    @Test
    public void everyScreenPausesResumesAndDestroysItsBanner() {
        List<Class<? extends Activity>> screens = Arrays.asList(StartActivity.class, InformationActivity.class, GifActivity.class,
                TimeZoneActivity.class, ImageActivity.class, ExtraActivity.class);
        for (Class<? extends Activity> screen : screens) {
            // Clearing the log before each screen keeps one screen's banner messages out of the
            // next screen's comparison.
            ShadowLog.clear();
            // setup() creates, starts and resumes, which gives the request and the first resume;
            // the extra pause and resume pair shows that resume is passed on more than once, and
            // the expected list shows that stop logs nothing before destroy.
            Robolectric.buildActivity(screen).setup().pause().resume().pause().stop().destroy();
            List<String> banner = ShadowLog.getLogsForTag("AdView").stream().map(log -> log.msg).collect(Collectors.toList());
            assertEquals(screen.getSimpleName(), Arrays.asList("banner requested, no ad network: nothing shown", "banner resumed",
                    "banner paused", "banner resumed", "banner paused", "banner destroyed"), banner);
        }
    }
}
