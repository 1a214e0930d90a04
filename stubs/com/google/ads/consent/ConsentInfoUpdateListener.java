package com.google.ads.consent;

/**
 * Stand-in for the Google consent SDK, which no registry here serves: told the result of a consent information update.
 */
public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorDescription);
}
