/*
 * Robolectric tests of StartActivity, plus helpers the other screen tests reuse: STORE_PAGE,
 * nextStarted and loadedOnWorkerThread. They cover the toolbar title, the storage permission
 * request, and the intents of the four buttons. They also cover the promo grid from the test
 * server, the rule that the list changes only on the main thread, the offline case and the
 * back-key rate dialog.
 */
package com.prinolia.photo.videoprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * This app's own market link; the rate tests of every screen compare against it.
     */
    static final String STORE_PAGE = "market://details?id=com.prinolia.photo.videoprank";

    StartActivity activity;

    @Before
    public void start() {
        // The tasks run in place, against the stub server, and post their results to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next started intent, checks its action and returns its data URI as a string; if
     * nothing was started, the call on the null intent throws.
     */
    static String nextStarted(ShadowActivity shadow, String action) {
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(action, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void showsTitleButtonsAndAsksForStorage() {
        assertEquals("Video Prank", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        // Request code 23 with READ_EXTERNAL_STORAGE as the first permission identifies the
        // screen's storage request.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(23, request.requestCode);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        // Each click queues one intent, and getNextStartedActivity hands them out in order, so
        // each check consumes the intent from the click just before it.
        ShadowActivity shadow = shadowOf(activity);
        activity.startButton.performClick();
        assertEquals(InformationActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.youMayButton.performClick();
        assertEquals(ExtraActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.shareButton.performClick();
        // Share is a plain SEND intent whose text holds the app name, an invitation line and the
        // store web link.
        Intent share = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Video Prank\nTry this prank app with your friends:\nhttps://play.google.com/store/apps/details?id=com.prinolia.photo.videoprank",
                share.getStringExtra(Intent.EXTRA_TEXT));
        activity.rateButton.performClick();
        assertEquals(STORE_PAGE, nextStarted(shadow, Intent.ACTION_VIEW));
    }

    @Test
    public void gridListsKeptPromoAppsAndOpensTheirStorePage() {
        // The test server yields three items in a fixed order; besides the names, the second
        // item's icon URL is checked.
        assertEquals(3, activity.adapter.getCount());
        String[] names = {"Face Maker", "Voice Changer", "Photo Frames"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], activity.adapter.getAdItem(i).getName());
        }
        assertEquals("http://promo-server.example/advertise/images/green.png", activity.adapter.getAdItem(1).getIconUrl());

        GridView grid = activity.findViewById(R.id.gridView);
        // Position 1 is Voice Changer, so its package com.example.voicechanger makes the link.
        grid.performItemClick(null, 1, 1);
        assertEquals("market://details?id=com.example.voicechanger", nextStarted(shadowOf(activity), Intent.ACTION_VIEW));
    }

    // Starts the screen with its task's background work held back, then runs that work on a worker thread.
    static <T extends Activity> T loadedOnWorkerThread(Class<T> type) throws InterruptedException {
        // A one-slot array lets the lambda store the task, because a lambda can only capture
        // effectively final locals.
        Runnable[] background = new Runnable[1];
        // The executor only keeps the background runnable, so setup() returns before any loading
        // work has run.
        ShadowPausedAsyncTask.overrideExecutor(task -> background[0] = task);
        T loading = Robolectric.buildActivity(type).setup().get();
        // Starting and joining a separate thread makes sure the work has finished off the main
        // thread; whatever it posts stays in the main looper until the caller idles it.
        Thread worker = new Thread(background[0]);
        worker.start();
        worker.join();
        return loading;
    }

    @Test
    public void gridListChangesOnlyOnTheMainThread() throws InterruptedException {
        StartActivity loading = loadedOnWorkerThread(StartActivity.class);
        // Zero items right after the join shows that the worker thread did not change the list.
        assertEquals(0, loading.items.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, loading.adapter.getCount());
    }

    @Test
    public void offlineGridStaysEmptyAndRationaleToasts() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and the rationale flag set, a fresh StartActivity loads no grid
        // items and shows the storage rationale toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        StartActivity offline = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, offline.adapter.getCount());
        assertEquals("Reqired Strorage Access", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backKeyAsksToRateThenLaterFinishes() {
        // A back key-down opens a dialog titled like the activity, and its positive button leads
        // to this app's store page.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getTitle().toString(), shadowOf(dialog).getTitle().toString());
        assertEquals("Do you like this app, then why don't you give us review? Rate Now?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(STORE_PAGE, nextStarted(shadowOf(activity), Intent.ACTION_VIEW));

        // A second back key opens a new dialog; its negative button must finish the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
