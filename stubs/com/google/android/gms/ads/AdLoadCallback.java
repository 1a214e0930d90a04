package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: what a full-screen ad load reports, shared by the full-screen formats.
 */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
