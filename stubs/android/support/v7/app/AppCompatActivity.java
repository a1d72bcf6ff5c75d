package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the Android support library's AppCompatActivity, which no registry here serves:
 * the platform Activity does the work.
 */
public class AppCompatActivity extends Activity {
}
