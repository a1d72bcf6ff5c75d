/*
 * Decodes the raw resource R.raw.loading with ImageDecoder while the view is inflated from layout,
 * and shows the result as the image.
 */
package com.prinolia.photo.videoprank.Gif;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.prinolia.photo.videoprank.R;

import java.io.IOException;

/**
 * Plays the GIF raw resource (res/raw/loading.gif), decoded by the platform's ImageDecoder.
 */
public class GifView extends ImageView {

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            Drawable gif = ImageDecoder.decodeDrawable(ImageDecoder.createSource(getResources(), R.raw.loading));
            setImageDrawable(gif);
            // Only an animated result needs start(); a single-frame image decodes to a plain
            // Drawable and is shown as it is.
            if (gif instanceof AnimatedImageDrawable) {
                ((AnimatedImageDrawable) gif).start();
            }
        } catch (IOException e) {
            // A decode failure is only printed, and the view is left with no image.
            e.printStackTrace();
        }
    }
}
