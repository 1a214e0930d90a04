package com.google.ads.consent;

/**
 * Stand-in for the Google consent SDK, which no registry here serves: the user's consent.
 */
public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
