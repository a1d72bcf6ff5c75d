/*
 * Runnable that sets backPressedOnce on ExtraActivity back to false whenever it runs.
 */
package com.prinolia.photo.videoprank;

class ResetRatingFlagRunnable implements Runnable {

    final ExtraActivity ratingActivity;

    ResetRatingFlagRunnable(ExtraActivity ratingActivity) {
        this.ratingActivity = ratingActivity;
    }

    @Override
    public void run() {
        ratingActivity.backPressedOnce = false;
    }
}
