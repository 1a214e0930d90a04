package com.google.ads.consent;

/**
 * Stand-in for the Google consent SDK, which no registry here serves: a location forced for testing.
 */
public enum DebugGeography {
    /**
     * Only EEA here; the library also has DEBUG_GEOGRAPHY_DISABLED and DEBUG_GEOGRAPHY_NOT_EEA.
     */
    DEBUG_GEOGRAPHY_EEA
}
