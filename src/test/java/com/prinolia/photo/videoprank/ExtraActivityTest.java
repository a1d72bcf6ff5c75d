/*
 * Robolectric tests of ExtraActivity's back-key flow and its promo grid. A first back press shows
 * a toast and a rating dialog that cannot be cancelled. A low rating stores a flag and leads to a
 * review dialog that mails the typed text, while a high rating opens the store page. The exit
 * button, or a second press within two seconds, finishes the screen. The grid tests reuse
 * StartActivityTest's helpers and expect three items from the test server.
 */
package com.prinolia.photo.videoprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ExtraActivityTest {

    ExtraActivity activity;

    @Before
    public void start() {
        // Every AsyncTask's background work runs at once on the calling thread, so the grid load
        // finishes during setup; only its posted result still waits on the main looper, which the
        // idle() below drains.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(ExtraActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presses back once and checks what every first press shares: the exit toast, and a Rate My
     * App dialog that back or an outside touch cannot dismiss. It returns the dialog so each test
     * can act on it.
     */
    AlertDialog firstBackPress() {
        activity.onBackPressed();
        assertEquals("Press Back again to Exit.", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate My App", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        return dialog;
    }

    /**
     * Sets the stars on the dialog's RatingBar, checks the message written on a rating change,
     * then presses the positive button and drains the looper so that any work it posts runs. For 2
     * stars the expected message is You have rated the Product : 2.0/5., where the .0 comes from
     * the float rating.
     */
    void rateAndSubmit(AlertDialog dialog, int stars) {
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        assertEquals("You have rated the Product : " + stars + ".0/5.", ((TextView) dialog.findViewById(R.id.rateMessage)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lowRatingStoresFlagAndSendsReview() {
        rateAndSubmit(firstBackPress(), 2);
        // In the prefs file apprater, mode 0 (private), a 2-star submit must leave the key
        // dontshowagain set to true.
        assertTrue(activity.getSharedPreferences("apprater", 0).getBoolean("dontshowagain", false));

        // After a low rating, the latest dialog is the Review dialog, not another rating dialog.
        AlertDialog review = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Review", shadowOf(review).getTitle().toString());
        ((EditText) review.findViewById(R.id.etreview)).setText("Too loud");
        review.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The mail arrives wrapped in a chooser, so the SENDTO intent is read from the chooser's
        // EXTRA_INTENT and must carry the typed review as its text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Too loud", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Thanks For Review", ShadowToast.getTextOfLatestToast());

        // With the flag stored, a later first press shows no rating dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The two seconds of idling let the back-press window lapse, so the next press counts as a
        // first press again. reset() drops the earlier dialogs, so a null result means this press
        // opened no new dialog because the stored flag suppressed it.
        ShadowAlertDialog.reset();
        activity.onBackPressed();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void highRatingOpensStorePage() {
        // Five stars goes to the store page instead of opening the review dialog.
        rateAndSubmit(firstBackPress(), 5);
        assertEquals(StartActivityTest.STORE_PAGE, StartActivityTest.nextStarted(shadowOf(activity), Intent.ACTION_VIEW));
    }

    @Test
    public void exitLeaves() {
        // The negative button is the exit choice; once the looper has run its posted work, the
        // activity must be finishing.
        firstBackPress().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secondBackPressLeavesOnlyWithinTwoSeconds() {
        firstBackPress();
        // After two seconds the delayed reset from the first press has run, so backPressedOnce is
        // false. The next press starts over and does not finish the screen; only the press right
        // after it, inside the new window, does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(activity.backPressedOnce);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gridListsKeptPromoAppsAndOpensTheirStorePage() {
        // The test server's list yields three grid items, and Face Maker comes first.
        assertEquals(3, activity.adapter.getCount());
        assertEquals("Face Maker", activity.adapter.getAdItem(0).getName());
        ((GridView) activity.findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        assertEquals("market://details?id=com.example.facemaker", StartActivityTest.nextStarted(shadowOf(activity), Intent.ACTION_VIEW));
    }

    @Test
    public void gridListChangesOnlyOnTheMainThread() throws InterruptedException {
        // The helper has already finished the background work on another thread, yet items is
        // still empty: the list only changes when the posted result runs on the main looper, which
        // idle() then does.
        ExtraActivity loading = StartActivityTest.loadedOnWorkerThread(ExtraActivity.class);
        assertEquals(0, loading.items.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, loading.adapter.getCount());
    }
}
