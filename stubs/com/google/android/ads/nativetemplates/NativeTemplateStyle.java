package com.google.android.ads.nativetemplates;

/**
 * Stand-in for the native templates library, which no registry here serves: the style of a template; the stand-in's has no settings.
 */
public class NativeTemplateStyle {
    /**
     * Has none of the library builder's style setters.
     */
    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
