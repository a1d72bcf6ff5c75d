/*
 * Robolectric tests of TimeZoneActivity under a fixed default time zone. The spinner preselects
 * the device zone, and the button toasts that zone and opens ImageActivity. The promo grid and its
 * main-thread update are checked the same way as in StartActivityTest.
 */
package com.prinolia.photo.videoprank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class TimeZoneActivityTest {

    /**
     * JUnit builds a new instance for each test, so this captures the zone before start() changes
     * it, letting restoreZone put it back.
     */
    TimeZone deviceZone = TimeZone.getDefault();
    TimeZoneActivity activity;

    @Before
    public void start() {
        // Setting the JVM default before setup fixes what the screen treats as the device zone, so
        // the preselected entry is known: Asia/Kolkata.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(TimeZoneActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void restoreZone() {
        // The default zone is global to the JVM, so restoring it keeps later tests in the same run
        // from seeing Asia/Kolkata.
        TimeZone.setDefault(deviceZone);
    }

    @Test
    public void preselectsDeviceZoneAndNextToastsItAndOpensDetail() {
        Spinner spinner = activity.findViewById(R.id.mytimezonespinner);
        assertEquals("Asia/Kolkata", spinner.getSelectedItem());
        // The button toasts the selected zone ID and starts ImageActivity.
        activity.timeZoneButton.performClick();
        assertEquals("Asia/Kolkata", ShadowToast.getTextOfLatestToast());
        assertEquals(ImageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gridListsKeptPromoAppsAndOpensTheirStorePage() {
        assertEquals(3, activity.adapter.getCount());
        assertEquals("Photo Frames", activity.adapter.getAdItem(2).getName());
        ((GridView) activity.findViewById(R.id.gridView)).performItemClick(null, 2, 2);
        assertEquals("market://details?id=com.example.photoframes", StartActivityTest.nextStarted(shadowOf(activity), Intent.ACTION_VIEW));
    }

    @Test
    public void gridListChangesOnlyOnTheMainThread() throws InterruptedException {
        TimeZoneActivity loading = StartActivityTest.loadedOnWorkerThread(TimeZoneActivity.class);
        // Empty after the worker's join, and full only once the main looper runs the posted
        // result.
        assertEquals(0, loading.items.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, loading.adapter.getCount());
    }
}
