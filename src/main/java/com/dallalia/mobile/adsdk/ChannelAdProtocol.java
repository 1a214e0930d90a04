/*
 * Declares what a host calls on the plug-in: lifecycle hooks that mirror Application and Activity
 * callbacks, then load, show and destroy by integer position with a string table of options. The
 * shown host calls onApplicationCreate, then initWithCallback, before the activity hooks.
 */
package com.dallalia.mobile.adsdk;

import android.content.Context;

import java.util.Hashtable;

/**
 * What the host app calls on a channel ad plug-in: its lifecycle, then ads by position with a
 * table of options.
 */
public interface ChannelAdProtocol {
    void initWithCallback(Context context, ChannelAdCallbackListener channelAdCallbackListener);

    void onApplicationCreate(Context context);

    void onActivityCreate(Context context);

    void onActivityStart(Context context);

    void onActivityResume(Context context);

    void onActivityPause(Context context);

    void onActivityStop(Context context);

    void onActivityDestory(Context context);

    void onExit();

    /**
     * The tests use position 1 for banner, 2 interstitial, 3 rewarded, 4 native, 5 rewarded
     * interstitial and 6 open ad, and they pass null tables.
     */
    void loadChannelAd(int postition, Hashtable<String, String> table);

    void destoryChannelAd(int postition, Hashtable<String, String> table);

    void showChannelAd(int postition, Hashtable<String, String> table);
}
