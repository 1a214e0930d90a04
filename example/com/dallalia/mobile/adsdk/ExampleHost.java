/*
 * Runs the plug-in the way a host app would, under Robolectric, from a script of calls in the
 * calls system property, and prints every callback as it arrives. Preferences and the dev flag are
 * set before the plug-in starts. The activity is then built, and the plug-in is initialised,
 * started and resumed. Each call is parsed and sent to the matching plug-in method, and the main
 * looper is drained after it so the events it posts print under its own "$" line. Pause, stop,
 * destroy and exit end the run.
 */
package com.dallalia.mobile.adsdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.dallalia.sdk.DallaliaSDKManager;
import com.dallalia.sdk.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Hashtable;

/**
 * The example host: plays the app that loads the plug-in, with Robolectric as Android. Run it with
 * mvn -q test -Dtest=ExampleHost -Dsurefire.failIfNoSpecifiedTests=false -Dcalls="load 3; show 3"
 * (-Ddev=true for a dev build). Each call's events are printed as "event adType errorNum".
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {
    private static final String DEFAULT_CALLS = "load 1; show 1; load 2; show 2; load 3; show 3; load 4; show 4;"
            + " load 5; show 5; setOpenAdAvailable true; show 6; show 6";

    @Test
    public void run() {
        // Sends android.util.Log output to standard output, so the plug-in's log lines appear
        // among the printed events.
        ShadowLog.stream = System.out;
        Application application = RuntimeEnvironment.getApplication();
        // Has to come before anything reads preferences through the helper, whose context stays
        // null until init.
        SharedPreferencesHelper.getInstance().init(application);
        // Boolean.getBoolean is true only when the system property dev equals true, ignoring case;
        // a missing property or any other value gives false.
        DallaliaSDKManager.getInstance().getConfigurator().setDev(Boolean.getBoolean("dev"));

        ChannelAdSdkPlugin plugin = ChannelAdSdkPlugin.getInstance();
        plugin.onApplicationCreate(application);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        plugin.initWithCallback(activity, (event, adType, errorNum) ->
                System.out.println(event + " " + adType + " " + errorNum));
        plugin.onActivityStart(activity);
        plugin.onActivityResume(activity);
        // Drains the start-up callbacks so they print before the first call's line.
        idle();

        // String.split drops trailing empty items, so a final ; does no harm, but ;; in the middle
        // yields an empty call that reaches the unknown-call branch with an empty word.
        for (String call : System.getProperty("calls", DEFAULT_CALLS).split(";")) {
            String[] words = call.trim().split("\\s+");
            System.out.println("$ " + call.trim());
            switch (words[0]) {
                case "load":
                case "show":
                    Hashtable<String, String> table = new Hashtable<>();
                    // Words after the position are key=value options. The limit of 2 keeps later =
                    // signs in the value, and a word without = maps to an empty string, so load 2
                    // useUnity=yes adUnitId=a=b maps useUnity to yes and adUnitId to a=b.
                    for (int i = 2; i < words.length; i++) {
                        String[] pair = words[i].split("=", 2);
                        table.put(pair[0], pair.length > 1 ? pair[1] : "");
                    }
                    if (words[0].equals("load")) {
                        // A missing or non-numeric position throws here and ends the run.
                        plugin.loadChannelAd(Integer.parseInt(words[1]), table);
                    } else {
                        plugin.showChannelAd(Integer.parseInt(words[1]), table);
                    }
                    break;
                case "closeBannerAd":
                    plugin.closeBannerAd();
                    break;
                case "closeNativeAd":
                    plugin.closeNativeAd();
                    break;
                case "clickNativeAd":
                    plugin.clickNativeAd();
                    break;
                case "showConsentForm":
                    plugin.showConsentForm();
                    break;
                case "isLocationInEea":
                    System.out.println("isLocationInEea " + plugin.isLocationInEea());
                    break;
                case "setOpenAdAvailable":
                    // Boolean.parseBoolean gives false for anything but true, ignoring case; a
                    // missing word throws.
                    plugin.setOpenAdAvailable(Boolean.parseBoolean(words[1]));
                    break;
                default:
                    System.out.println("unknown call: " + words[0]);
            }
            idle();
        }

        plugin.onActivityPause(activity);
        plugin.onActivityStop(activity);
        plugin.onActivityDestory(activity);
        plugin.onExit();
    }

    private static void idle() {
        // Runs the tasks already due on the paused main looper; tasks posted for later stay
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
