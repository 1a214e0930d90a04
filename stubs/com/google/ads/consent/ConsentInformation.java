package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Google consent SDK, which no registry here serves: one per app. The location is unknown until an update, then the EEA only with the EEA
 * debug geography. The status is UNKNOWN until the consent form stores a choice.
 */
public class ConsentInformation {
    private static ConsentInformation instance;

    private final Context context;
    private final List<String> testDevices = new ArrayList<>();
    private DebugGeography debugGeography;
    private Boolean inEea;
    private ConsentStatus consentStatus = ConsentStatus.UNKNOWN;

    private ConsentInformation(Context context) {
        this.context = context;
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new ConsentInformation(application);
        }
        return instance;
    }

    public void addTestDevice(String deviceId) {
        testDevices.add(deviceId);
    }

    public void setDebugGeography(DebugGeography debugGeography) {
        this.debugGeography = debugGeography;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        Log.i("Consent", "update for " + Arrays.toString(publisherIds) + ", " + testDevices.size() + " test devices");
        new Handler(Looper.getMainLooper()).post(() -> {
            // The location comes only from the debug geography, with no network request and no
            // test-device check. The library looks the location up online and applies a debug
            // geography only on test devices.
            inEea = debugGeography == DebugGeography.DEBUG_GEOGRAPHY_EEA;
            listener.onConsentInfoUpdated(consentStatus);
        });
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return inEea == null || inEea;
    }

    void setConsentStatus(ConsentStatus consentStatus) {
        this.consentStatus = consentStatus;
    }
}
