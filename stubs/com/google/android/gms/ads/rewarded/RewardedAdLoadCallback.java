package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: what a RewardedAd load reports.
 */
public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
