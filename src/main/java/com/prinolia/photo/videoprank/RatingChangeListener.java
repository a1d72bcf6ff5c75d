/*
 * Keeps ExtraActivity.rating in step with the rating bar and echoes it in a label;
 * RateSubmitListener later reads that field to pick its branch.
 */
package com.prinolia.photo.videoprank;

import android.widget.RatingBar;
import android.widget.TextView;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    final ExtraActivity ratingActivity;
    final TextView ratingText;

    RatingChangeListener(ExtraActivity ratingActivity, TextView ratingText) {
        this.ratingActivity = ratingActivity;
        this.ratingText = ratingText;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

        ratingActivity.rating = ratingBar.getRating();
        // String.valueOf gives one decimal, e.g. 4.5 shows as "You have rated the Product :
        // 4.5/5."
        String string = String.valueOf(ratingBar.getRating());
        ratingText.setText("You have rated the Product : " + string + "/5.");
    }

}
