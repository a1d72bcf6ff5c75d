package com.prinolia.photo.videoprank;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (see README): launches the app from the manifest's launcher intent, lets its
 * tasks finish against the stub server, prints the start screen and draws it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // The launcher activity is found through the manifest's launcher intent, so a changed
        // launcher is followed.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The grid's task and the icon loads run on their own threads; their results come back
        // through the main looper.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            // This polls for 5 s at 100 ms steps, because worker threads can post late; a single
            // idle() stops at an empty queue.
            shadowOf(Looper.getMainLooper()).idle();
        }

        // This throws ClassCastException if the launcher is not StartActivity.
        StartActivity start = (StartActivity) activity;
        System.out.println("== " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        for (Button button : new Button[]{start.startButton, start.rateButton, start.shareButton, start.youMayButton}) {
            System.out.println("[" + button.getText() + "]");
        }
        for (int i = 0; i < start.adapter.getCount(); i++) {
            Item item = start.adapter.getAdItem(i);
            System.out.println("grid " + (i + 1) + ": " + item.getName() + " (" + item.getPackageName() + ", " + item.getIconUrl() + ")");
        }

        View screen = activity.getWindow().getDecorView();
        // createBitmap throws for a zero width or height; NATIVE graphics mode makes draw() paint
        // real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream does not create a
        // missing target folder.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("drawn to target/start.png");
    }
}
