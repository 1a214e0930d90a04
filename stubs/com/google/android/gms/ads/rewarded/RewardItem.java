package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: the reward a user earned.
 */
public class RewardItem {
}
