/*
 * A single callback carries every ad result; the tests expect errorNum -1 when nothing failed.
 */
package com.dallalia.mobile.adsdk;

/**
 * Hears every ad result. event: 1 shown, 2 failed, 3 clicked, 4 loaded, 5 closed, 6 native icon
 * path (given in adType).
 */
public interface ChannelAdCallbackListener {
    void onAdCallBack(int event, String adType, int errorNum);
}
