package com.google.ads.mediation.admob;

/**
 * Stand-in for Google's AdMob mediation adapter, which no registry here serves: the key of the
 * AdMob network extras on an AdRequest.
 */
public class AdMobAdapter {
}
