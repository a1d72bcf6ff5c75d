package com.google.android.gms.ads;

/**
 * Stand-in for Google's mobile ads AdRequest (an ad service, not served here): a request with no
 * targeting options.
 */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
