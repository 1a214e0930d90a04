package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the Pangle ad SDK, which no registry here serves: init succeeds for a numeric app id and fails otherwise.
 */
public class TTAdSdk {
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (config.appId != null && config.appId.matches("\\d+")) {
            callback.success();
        } else {
            callback.fail(4000, "invalid app id " + config.appId);
        }
    }

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }
}
