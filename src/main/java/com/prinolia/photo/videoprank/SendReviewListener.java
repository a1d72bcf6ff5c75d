/*
 * Send button of the review dialog: it reads the typed review, opens a chooser for an email to a
 * fixed feedback address and shows a thanks toast.
 */
package com.prinolia.photo.videoprank;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Toast;

class SendReviewListener implements DialogInterface.OnClickListener {

    final RateSubmitListener rateSubmitListener;
    final EditText reviewText;

    SendReviewListener(RateSubmitListener rateSubmitListener, EditText reviewText) {
        this.rateSubmitListener = rateSubmitListener;
        this.reviewText = reviewText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String reviewMessage = reviewText.getText().toString();
        // ACTION_SENDTO with a mailto: URI limits the chooser to email apps; subject and body go
        // as extras.
        Intent reviewEmail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + "feedback" + "@mail.example"));
        reviewEmail.putExtra(Intent.EXTRA_SUBJECT, "Regarding Review of Your Application");
        reviewEmail.putExtra(Intent.EXTRA_TEXT, reviewMessage);
        rateSubmitListener.ratingActivity.startActivity(Intent.createChooser(reviewEmail, "Send Review"));
        // The toast appears once the chooser is launched, whether or not any email is sent.
        Toast.makeText(rateSubmitListener.ratingActivity, "Thanks For Review", Toast.LENGTH_SHORT).show();
    }
}
