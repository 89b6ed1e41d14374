/*
 * Stand-in for the old Google Mobile Ads SDK (no registry serves it, and ad services are not
 * rebuilt here). The callbacks an ad gives; this stand-in never calls them, as it has no ad server.
 */
package com.google.ads;

public interface AdListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error);

    void onPresentScreen(Ad ad);

    void onDismissScreen(Ad ad);

    void onLeaveApplication(Ad ad);
}
