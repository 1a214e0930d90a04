package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: the state handed over when initialisation completes.
 */
public class InitializationStatus {
}
