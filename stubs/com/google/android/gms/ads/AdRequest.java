package com.google.android.gms.ads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.HashMap;
import java.util.function.Consumer;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves. It also answers every stand-in load: a unit id of the form ca-app-pub-<digits>/<digits>
 * fills, any other fails with code 1 (invalid request), and the answer comes later on the main
 * looper. A load off the main thread throws, as the SDK's does.
 */
public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final HashMap<Class<?>, Bundle> networkExtras;

    private AdRequest(HashMap<Class<?>, Bundle> networkExtras) {
        this.networkExtras = networkExtras;
    }

    /**
     * Logs one line with the unit and the AdMob extras, e.g. "load ca-app-pub-1/2 npa=1".
     */
    public void load(String adUnitId, Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Ads load only on the main thread");
        }
        StringBuilder line = new StringBuilder("load " + adUnitId);
        Bundle extras = networkExtras.get(AdMobAdapter.class);
        if (extras != null) {
            for (String key : extras.keySet()) {
                line.append(' ').append(key).append('=').append(extras.get(key));
            }
        }
        Log.i("Ads", line.toString());
        boolean fills = adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fills) {
                onLoaded.run();
            } else {
                onFailed.accept(new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid request: ad unit " + adUnitId));
            }
        });
    }

    public static class Builder {
        private final HashMap<Class<?>, Bundle> networkExtras = new HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.networkExtras.put(adapterClass, networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(networkExtras);
        }
    }
}
