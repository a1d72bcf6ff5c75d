/*
 * Robolectric tests of InformationActivity's contact form. Choosing a country shows the number
 * field and sets its dial code, and the number must have exactly ten digits. Saving checks the
 * name and the network, posts to the test server, then clears the form and opens the GIF screen.
 * An empty server answer gives a not-inserted toast.
 */
package com.prinolia.photo.videoprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest {

    InformationActivity activity;

    @Before
    public void start() {
        // Tasks run in place, so after setup only their posted results wait for the idle() below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(InformationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Types the name, then selects the country by its position in the spinner's adapter. It idles
     * so that the spinner's selection callback, which arrives through the main looper, runs before
     * the number is typed.
     */
    @SuppressWarnings("unchecked")
    void fill(String name, String country, String number) {
        activity.nameField.setText(name);
        activity.countrySpinner.setSelection(((ArrayAdapter<CharSequence>) activity.countrySpinner.getAdapter()).getPosition(country));
        shadowOf(Looper.getMainLooper()).idle();
        activity.numberField.setText(number);
    }

    @Test
    public void countryShowsNumberFieldAndSetsDialCode() {
        // Before any choice the placeholder entry is selected, the number field is hidden and no
        // country name is stored.
        assertEquals("Select Country", activity.countrySpinner.getSelectedItem());
        assertEquals(View.GONE, activity.numberField.getVisibility());
        assertNull(activity.selectedCountryName);

        fill("Anna", "Germany", "");
        assertEquals(View.VISIBLE, activity.numberField.getVisibility());
        // Choosing Germany sets the dial code to +49.
        assertEquals("+49", activity.dialCode);
    }

    @Test
    public void numberNeedsExactlyTenDigits() {
        // Validation runs as the text changes. Ten digits set validNumber to 1 with no error, nine
        // set 0 with the error text, and empty text clears the error rather than showing it.
        activity.numberField.setText("1234567890");
        assertEquals(1, activity.validNumber);
        assertNull(activity.numberField.getError());
        activity.numberField.setText("123456789");
        assertEquals(0, activity.validNumber);
        assertEquals(" Min/Max 10 Digit required", activity.numberField.getError().toString());
        activity.numberField.setText("");
        assertNull(activity.numberField.getError());
    }

    @Test
    public void saveRefusesShortNameAndMissingNetwork() {
        // A one-letter name is refused with Insert Correct data even though the number is valid.
        fill("A", "Germany", "1234567890");
        activity.saveButton.performClick();
        assertEquals("Insert Correct data", ShadowToast.getTextOfLatestToast());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, NetworkChecker reports false, so the same form with a
        // proper name now fails on connectivity instead.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        fill("Anna", "Germany", "1234567890");
        activity.saveButton.performClick();
        assertEquals("Internet Connection Not Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedContactReachesServiceAndOpensGifScreen() {
        // A full save posts to the test server, starts GifActivity and resets the form: both
        // fields empty and validNumber back to 0.
        fill("Anna Berg", "Germany", "1234567890");
        activity.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(GifActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", activity.nameField.getText().toString());
        assertEquals("", activity.numberField.getText().toString());
        assertEquals(0, activity.validNumber);
    }

    @Test
    public void emptyAnswerToastsNotInserted() {
        // PostDataTask runs directly with a query the test server answers with an empty body, and
        // that answer must produce the not-inserted toast.
        new PostDataTask(activity).execute(new String[]{"https://contacts.example/new/service/myservice.php?insertcontact&country=Germany"});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Data Not Inserted try again ", ShadowToast.getTextOfLatestToast());
    }
}
