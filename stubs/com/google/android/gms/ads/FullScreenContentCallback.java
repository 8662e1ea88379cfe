// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (part of the AdMob stand-in): what a shown
// full-screen ad reports; the stand-in never shows one.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    public void onAdImpression() {}

    public void onAdShowedFullScreenContent() {}
}
