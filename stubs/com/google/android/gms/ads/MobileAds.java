package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: initialisation, told later on the main looper, and the request configuration.
 */
public class MobileAds {
    public static void initialize(Context context) {
        initialize(context, initializationStatus -> {
        });
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        // Only logs the count; the SDK keeps the configuration and applies it to later requests,
        // which these stubs never consult.
        Log.i("Ads", "request configuration: " + requestConfiguration.testDeviceIds.size() + " test devices");
    }
}
