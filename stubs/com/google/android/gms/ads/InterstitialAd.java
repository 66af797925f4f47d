// Stand-in for Google Mobile Ads' InterstitialAd (an ad service, not rebuilt here): nothing is
// ever loaded, so isLoaded() answers false and show() is never reached by the app.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest request) {
        // No ad server is here: nothing is loaded.
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
