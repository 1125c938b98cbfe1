// Stand-in for the ad SDK's full-screen ad, a picture or a movie (stubs/: ads are not served here).
// See README. loadAd makes it ready; show marks it showing until close, which plays the user
// closing it and tells the listener.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public boolean loaded;
    public boolean showing;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        showing = true;
    }

    public void close() {
        showing = false;
        listener.onAdClosed();
    }
}
