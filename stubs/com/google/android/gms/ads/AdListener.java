package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: what a banner or native ad reports.
 */
public abstract class AdListener {
    /**
     * Lacks the library's onAdImpression callback.
     */
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
