package com.prinolia.photo.videoprank;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.prinolia.photo.videoprank.network.NetworkChecker;

/**
 * Submits name, country and number once the network is up and the fields pass their checks.
 */
class SubmitContactClickListener implements View.OnClickListener {

    final InformationActivity activity;

    SubmitContactClickListener(InformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (NetworkChecker.isNetworkAvailable(activity.getApplicationContext())) {
            // validNumber is 1 only after a 10-character number, and the name needs at least 2
            // characters.
            if (activity.validNumber == 1 && activity.nameField.length() > 1) {
                // Resetting validNumber stops a second tap from sending again until the number is
                // edited.
                activity.validNumber = 0;
                // The number is sent as the dial code as the map holds it, such as "+44", plus the
                // 10 characters; for example, +44 with 1234567890 becomes +441234567890.
                String url="https://contacts.example/new/service/myservice.php?insertcontact&name=" + Uri.encode(activity.nameField.getText().toString()) +
                        "&country=" + Uri.encode(activity.selectedCountryName) + "&number=" + activity.dialCode + Uri.encode(activity.phoneNumber);
                new PostDataTask(activity).execute(new String[]{url});
            } else {
                Toast.makeText(activity, "Insert Correct data", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "Internet Connection Not Available", Toast.LENGTH_SHORT).show();
        }
    }
}
