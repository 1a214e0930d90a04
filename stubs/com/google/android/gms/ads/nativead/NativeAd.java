package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.google.android.gms.ads.AdListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: a native ad with a headline and an icon, a small placeholder image written in the cache
 * dir. A click is reported to the loader's AdListener; destroy() deletes the icon.
 */
public class NativeAd {
    private final String headline;
    private final AdListener adListener;
    private Image icon;

    /**
     * The SDK's NativeAd is abstract and comes only from an AdLoader; here anyone can build one,
     * with a fixed headline and a solid square icon.
     */
    public NativeAd(Context context, String adUnitId, AdListener adListener) {
        this.headline = "Test ad " + adUnitId;
        this.adListener = adListener;
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(26, 115, 232));
        try {
            File file = File.createTempFile("native_icon", ".png", context.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            icon = new Image(Uri.fromFile(file));
        } catch (IOException e) {
            icon = null;
        }
    }

    public String getHeadline() {
        return headline;
    }

    public Image getIcon() {
        return icon;
    }

    /**
     * The SDK's performClick takes a Bundle of click data; this takes none, and it throws if no
     * listener was given.
     */
    public void performClick() {
        adListener.onAdClicked();
    }

    public void destroy() {
        if (icon != null) {
            new File(icon.getUri().getPath()).delete();
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public static class Image {
        private final Uri uri;

        Image(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
