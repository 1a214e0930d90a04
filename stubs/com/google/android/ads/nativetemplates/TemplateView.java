package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the native templates library, which no registry here serves: a FrameLayout that binds a native ad's headline into a TextView child.
 */
public class TemplateView extends FrameLayout {
    private final TextView headlineView;
    private NativeTemplateStyle styles;
    private NativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headlineView = new TextView(context);
        addView(headlineView);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        // Binds only the headline; the library's view also fills in the body, icon, rating and
        // call to action.
        headlineView.setText(nativeAd.getHeadline());
    }

    public void clickNativeAd() {
        if (nativeAd != null) {
            nativeAd.performClick();
        }
    }

    public void destroyNativeAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
