/*
 * Stand-in for the old Google Mobile Ads SDK (no registry serves it, and ad services are not
 * rebuilt here). A full-screen ad with no ad server behind it: a load never receives an ad, so
 * onReceiveAd is never called and show() has nothing to show.
 */
package com.google.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {
    public InterstitialAd(Activity activity, String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void show() {
    }
}
