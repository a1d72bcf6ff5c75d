/*
 * Handles the submit button of the rating dialog: it records that the prompt should not reappear,
 * then branches on the rating held in ExtraActivity. A rating of 3 or less opens a non-cancelable
 * review dialog whose Send button goes to SendReviewListener, while a higher rating opens the
 * app's store page through a market URI.
 */
package com.prinolia.photo.videoprank;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class RateSubmitListener implements DialogInterface.OnClickListener {

    final ExtraActivity ratingActivity;
    final SharedPreferences.Editor editor;

    RateSubmitListener(ExtraActivity ratingActivity, SharedPreferences.Editor editor) {
        this.ratingActivity = ratingActivity;
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The editor may be null; when present, dontshowagain is committed synchronously before
        // either branch runs.
        if (editor != null) {
            editor.putBoolean("dontshowagain", true);
            editor.commit();
        }
        // Boundary example: 3.0 goes to the review dialog, 3.5 to the store page.
        if (ratingActivity.rating <= 3.0f) {
            final LayoutInflater inflater = LayoutInflater.from(ratingActivity.context);
            View feedbackDlg = inflater.inflate(R.layout.fragment_review, null);
            AlertDialog.Builder reviewBuilder = new AlertDialog.Builder(ratingActivity.context);
            reviewBuilder.setView(feedbackDlg);

            final EditText reviewText = (EditText) feedbackDlg.findViewById(R.id.etreview);
            InputMethodManager imm = (InputMethodManager) ratingActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // hide the keyboard while an EditText has focus
            View view = ratingActivity.getCurrentFocus();
            if (view != null && view instanceof EditText) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // With setCancelable(false), back presses and outside taps do not close it, so Send is
            // the only exit; SendReviewListener reads reviewText when tapped.
            reviewBuilder.setTitle("Review").setCancelable(false).setPositiveButton("Send", new SendReviewListener(this, reviewText));

            AlertDialog reviewDialog = reviewBuilder.create();
            reviewDialog.show();
        } else {
            ratingActivity.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ratingActivity.getPackageName())));
        }
    }

}
