package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.net.URL;

/**
 * Stand-in for the Google consent SDK, which no registry here serves: an AlertDialog with one button for each option asked for. A tap stores the choice in
 * ConsentInformation and reports it; the ad-free option stores NON_PERSONALIZED.
 */
public class ConsentForm {
    private final Builder builder;

    private ConsentForm(Builder builder) {
        this.builder = builder;
    }

    /**
     * The form is fetched over the network, so with no connected network it fails to load.
     */
    public void load() {
        // Checks only for a connected network and never fetches the form, which the library loads
        // over the network.
        NetworkInfo network = ((ConnectivityManager) builder.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (connected) {
                builder.listener.onConsentFormLoaded();
            } else {
                builder.listener.onConsentFormError("No network connection");
            }
        });
    }

    /**
     * Shows the dialog even if load never succeeded; the library's show reports onConsentFormError
     * when the form is not loaded.
     */
    public void show() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.context)
                .setMessage(builder.privacyUrl.toString())
                .setCancelable(false);
        if (builder.personalizedAdsOption) {
            dialog.setPositiveButton("Personalized ads", (d, which) -> close(ConsentStatus.PERSONALIZED, false));
        }
        if (builder.nonPersonalizedAdsOption) {
            dialog.setNegativeButton("Non-personalized ads", (d, which) -> close(ConsentStatus.NON_PERSONALIZED, false));
        }
        if (builder.adFreeOption) {
            dialog.setNeutralButton("Ad-free", (d, which) -> close(ConsentStatus.NON_PERSONALIZED, true));
        }
        dialog.show();
        Log.i("Consent", "form shown");
        builder.listener.onConsentFormOpened();
    }

    private void close(ConsentStatus consentStatus, boolean userPrefersAdFree) {
        ConsentInformation.getInstance(builder.context).setConsentStatus(consentStatus);
        builder.listener.onConsentFormClosed(consentStatus, userPrefersAdFree);
    }

    public static class Builder {
        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener;
        private boolean personalizedAdsOption;
        private boolean nonPersonalizedAdsOption;
        private boolean adFreeOption;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            personalizedAdsOption = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            nonPersonalizedAdsOption = true;
            return this;
        }

        public Builder withAdFreeOption() {
            adFreeOption = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
