/*
 * Writes one info log line per ad click or impression under a fixed tag, as the event name
 * followed by the ad type; the tests read these lines back through ShadowLog.
 */
package com.dallalia.mobile.statistic;

import android.util.Log;

/**
 * Records ad statistics: one log line per event, naming the event and the ad type.
 */
public class DallaliaStatistic {
    private static final String TAG = "DallaliaStatistic";

    private static DallaliaStatistic s_Instance;

    /**
     * Created on the first call and reused after that.
     */
    public static DallaliaStatistic getInstance() {
        if (s_Instance == null) {
            s_Instance = new DallaliaStatistic();
        }
        return s_Instance;
    }

    public void logAdClickEvent(String adType) {
        Log.i(TAG, "ad_click " + adType);
    }

    public void logAdImpressionEvent(String adType) {
        Log.i(TAG, "ad_impression " + adType);
    }
}
