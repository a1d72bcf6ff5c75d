package com.prinolia.photo.videoprank;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Checks the number field on each edit and sets validNumber to 1 only when it holds exactly 10
 * characters.
 */
class PhoneNumberWatcher implements TextWatcher {

    final InformationActivity activity;

    PhoneNumberWatcher(InformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself rather than the s argument; the result is kept in phoneNumber.
        activity.phoneNumber = activity.numberField.getText().toString();
        // Any length other than 10 clears validNumber, so submit is refused.
        if (activity.phoneNumber.length() > 10 || activity.phoneNumber.length() < 10) {
            activity.validNumber = 0;
            // An empty field shows no error, and any other wrong length does.
            if (activity.numberField.length() == 0) {
                activity.numberField.setError(null);
            } else {
                activity.numberField.setError(" Min/Max 10 Digit required");
            }
        } else {
            activity.validNumber = 1;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
