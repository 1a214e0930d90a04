package com.google.android.gms.ads.nativead;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: options for native ads; the stand-in has none.
 */
public class NativeAdOptions {
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
