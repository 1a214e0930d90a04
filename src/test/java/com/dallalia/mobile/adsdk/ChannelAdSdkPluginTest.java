/*
 * Checks ChannelAdSdkPlugin from the outside under Robolectric. It looks at the callback events
 * the plug-in reports, the lines logged under the ChannelAdSdkPlugin, Ads and DallaliaStatistic
 * tags, and the views added to the activity's content frame. Each event is kept as the string
 * "event adType errorNum". events() runs the main looper and returns only what arrived since the
 * last drain, so each assertion covers just the calls before it. start() may run more than once in
 * a test: each run makes a new plug-in and activity, while the preferences and consent singletons
 * carry over.
 */
package com.dallalia.mobile.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dallalia.sdk.DallaliaSDKManager;
import com.dallalia.sdk.utils.SharedPreferencesHelper;
import com.google.android.ads.nativetemplates.TemplateView;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ChannelAdSdkPluginTest {
    /**
     * A well-formed unit id that the plug-in loads, in contrast to the unusable ids bad and the
     * empty string.
     */
    private static final String UNIT = "ca-app-pub-1/2";

    /**
     * Filled by the plug-in's callback in arrival order and emptied only by events().
     */
    private final List<String> events = new ArrayList<>();
    private ChannelAdSdkPlugin plugin;
    private Activity activity;

    /** Starts the plug-in as the host does; the events of the start are dropped. */
    private void start(boolean dev) {
        // Preferences are initialised and the dev flag is set before the plug-in exists, so both
        // are in place from onApplicationCreate on.
        SharedPreferencesHelper.getInstance().init(RuntimeEnvironment.getApplication());
        DallaliaSDKManager.getInstance().getConfigurator().setDev(dev);
        plugin = new ChannelAdSdkPlugin();
        plugin.onApplicationCreate(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        plugin.initWithCallback(activity, (event, adType, errorNum) -> events.add(event + " " + adType + " " + errorNum));
        plugin.onActivityStart(activity);
        events();
    }

    private static Hashtable<String, String> table(String... keysAndValues) {
        Hashtable<String, String> table = new Hashtable<>();
        // Pairs are read two at a time, so an odd count throws ArrayIndexOutOfBoundsException;
        // Hashtable also refuses a null key or value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            table.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return table;
    }

    /** Lets the main looper answer, then returns and clears the events heard so far. */
    private List<String> events() {
        // Only tasks already due run; later ones wait for a later drain, which is why the retry
        // checks poll.
        shadowOf(Looper.getMainLooper()).idle();
        // Copied before clearing so the returned list keeps its items.
        List<String> heard = new ArrayList<>(events);
        events.clear();
        return heard;
    }

    private static List<String> log(String tag) {
        // Messages come in logging order. ShadowLog keeps them until cleared, so a test clears the
        // log before checks that must not match earlier lines.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private FrameLayout content() {
        // The plug-in's banner and native views are children of this frame; the tests take the
        // last child as the one just added.
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void startInitialisesEveryNetworkAndFindsConsent() {
        // Unity is first initialised with an unusable id. The test still expects the Unity load
        // below to succeed after start, unlike pairedInterstitialCombinedStates, where the same
        // call made after start makes Unity fail.
        UnityAds.initialize(RuntimeEnvironment.getApplication(), "not-numeric", false);
        start(false);
        // In the shown TTAdSdk, success means the plug-in passed an app id made only of digits.
        assertTrue(log("ChannelAdSdkPlugin").contains("success: Pangle"));
        // Without dev the user is outside the EEA and no consent dialog is shown.
        assertFalse(plugin.isLocationInEea());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        plugin.loadChannelAd(2, table("useUnity", "yes"));
        assertTrue(events().contains("4 unity -1"));
    }

    @Test
    public void consentChoiceDecidesNpa() {
        // With no network the form fails to load, and the requests go out non-personalized.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network the consent form's load reports an error, and the rewarded
        // interstitial request at position 5 must then carry npa=1.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        start(true);
        plugin.loadChannelAd(5, null);
        assertTrue(log("Ads").contains("load ca-app-pub-3940256099942544/5354046379 npa=1"));
        // Restored so the next start's form can load.
        shadowOf(connectivity).setActiveNetworkInfo(network);

        // Cleared so the checks below cannot match the earlier npa=1 line.
        ShadowLog.clear();
        start(true);
        // A dev start puts the user in the EEA and opens the consent form.
        assertTrue(plugin.isLocationInEea());
        // The negative button is the non-personalized option, so the rewarded request at position
        // 3 goes out with npa=1.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        events();
        plugin.loadChannelAd(3, null);
        assertTrue(log("Ads").contains("load ca-app-pub-3940256099942544/5224354917 npa=1"));

        ShadowLog.clear();
        // Reopens the form; the latest dialog is now the new one.
        plugin.showConsentForm();
        events();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        events();
        plugin.loadChannelAd(5, null);
        // contains needs an exact message, so this passes only if the line has no npa=1 suffix
        // after the personalized choice.
        assertTrue(log("Ads").contains("load ca-app-pub-3940256099942544/5354046379"));
    }

    @Test
    public void bannerShowsTapsClosesAndReachesStatistics() {
        start(false);
        plugin.loadChannelAd(1, null);
        assertEquals(Arrays.asList("4 banner -1"), events());
        // bottombanner places the banner's container at the bottom centre of the content frame.
        plugin.showChannelAd(1, table("adType", "bottombanner"));
        assertEquals(Arrays.asList("1 banner -1"), events());
        FrameLayout container = (FrameLayout) content().getChildAt(content().getChildCount() - 1);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        // Tapping the ad view inside the container reports event 3 and logs a click statistic.
        // Closing reports 5 and hides the container as INVISIBLE rather than removing it.
        container.getChildAt(0).performClick();
        plugin.closeBannerAd();
        assertEquals(Arrays.asList("3 banner -1", "5 banner -1"), events());
        assertEquals(View.INVISIBLE, container.getVisibility());
        // The impression is logged at show, so it comes before the click.
        assertEquals(Arrays.asList("ad_impression banner", "ad_click banner"), log("DallaliaStatistic"));
    }

    @Test
    public void pairedInterstitialShowsUnityFirstThenAdmobThenFails() {
        start(false);
        // With useUnity first both networks load, and the pair reports its own loaded event
        // between theirs.
        plugin.loadChannelAd(2, table("useUnity", "first"));
        assertEquals(Arrays.asList("4 admob -1", "4 interstitial -1", "4 unity -1"), events());
        // The first show uses Unity and is reported as interstitial_unity, yet the close is
        // reported as interstitial.
        plugin.showChannelAd(2, table("useUnity", "first"));
        assertEquals(Arrays.asList("1 interstitial_unity -1", "5 interstitial -1"), events());
        // The next show, with no table, uses the AdMob ad that is left.
        plugin.showChannelAd(2, null);
        assertEquals(Arrays.asList("1 interstitial -1", "5 interstitial -1"), events());
        // With both ads used, the show fails with errorNum 0.
        plugin.showChannelAd(2, null);
        assertEquals(Arrays.asList("2 interstitial 0"), events());
    }

    @Test
    public void pairedInterstitialCombinedStates() throws InterruptedException {
        start(false);
        // AdMob alone; a second load while the first is in flight starts no request.
        plugin.loadChannelAd(2, null);
        plugin.loadChannelAd(2, null);
        assertEquals(Arrays.asList("4 admob -1", "4 interstitial -1"), events());

        // Unity alone covers a failed AdMob unit, and AdMob's default unit is retried after interstitialCd.
        start(false);
        // The bad unit fails AdMob with code 1. Unity covers for it so the pair still loads, and
        // interstitialCd 0 sets no wait before the default unit is retried.
        plugin.loadChannelAd(2, table("adUnitId", "bad", "useUnity", "yes", "interstitialCd", "0"));
        assertEquals(Arrays.asList("2 admob 1", "4 unity -1", "4 interstitial -1"), events());
        List<String> retried = new ArrayList<>();
        // The retry needs real time to pass, so the loop sleeps 10 ms and drains up to 300 times,
        // about three seconds, stopping at the first event heard.
        for (int i = 0; i < 300 && retried.isEmpty(); i++) {
            Thread.sleep(10);
            retried.addAll(events());
        }
        assertEquals(Arrays.asList("4 admob -1"), retried);
        // With Unity ready, a failed unit is retried rather than reported failed.
        plugin.loadChannelAd(2, table("adUnitId", "bad"));
        assertEquals(Arrays.asList("2 admob 1"), events());
        retried.clear();
        // Polls until three failures have come; a fourth arriving in the same drain would fail the
        // exact comparison.
        for (int i = 0; i < 300 && retried.size() < 3; i++) {
            Thread.sleep(10);
            retried.addAll(events());
        }
        assertEquals(Arrays.asList("2 admob 1", "2 admob 1", "2 admob 1"), retried);

        // Neither.
        start(false);
        // Unity initialised with an unusable id after start now fails to load, with errorNum 0.
        UnityAds.initialize(RuntimeEnvironment.getApplication(), "not-numeric", false);
        plugin.loadChannelAd(2, table("adUnitId", "bad", "useUnity", "yes"));
        // With both networks failed, the pair's failure still carries errorNum -1.
        assertEquals(Arrays.asList("2 admob 1", "2 unity 0", "2 interstitial -1"), events());
    }

    @Test
    public void pictureOnlyInterstitialLoadsShowsOnce() {
        start(false);
        plugin.loadChannelAd(2, table("adType", "onlypicture"));
        assertEquals(Arrays.asList("4 interstitialonlypicture -1"), events());
        plugin.showChannelAd(2, table("adType", "onlypicture"));
        // The second show finds the single ad already used and reports event 2, here with errorNum
        // -1.
        plugin.showChannelAd(2, table("adType", "onlypicture"));
        assertEquals(Arrays.asList("1 interstitialonlypicture -1", "5 interstitialonlypicture -1", "2 interstitialonlypicture -1"), events());
    }

    @Test
    public void rewardedLoadsRewardsAndCloses() {
        start(false);
        plugin.loadChannelAd(3, null);
        assertEquals(Arrays.asList("4 rewarded -1"), events());
        // A rewarded show reports shown and then closed, with no separate reward event.
        plugin.showChannelAd(3, null);
        assertEquals(Arrays.asList("1 rewarded -1", "5 rewarded -1"), events());
    }

    @Test
    public void rewardedInterstitialLoadsRewardsAndCloses() {
        start(false);
        plugin.loadChannelAd(5, null);
        assertEquals(Arrays.asList("4 rewardedinterstitial -1"), events());
        plugin.showChannelAd(5, null);
        assertEquals(Arrays.asList("1 rewardedinterstitial -1", "5 rewardedinterstitial -1"), events());
    }

    @Test
    public void nativeReportsIconThenShowsAndCloses() {
        start(false);
        // A native load first reports the icon as a file path in the adType field, then the loaded
        // event.
        plugin.loadChannelAd(4, null);
        List<String> loaded = events();
        assertEquals(2, loaded.size());
        // Splitting on spaces assumes the path contains none.
        assertTrue(new File(loaded.get(0).split(" ")[1]).isFile());
        assertEquals("4 native -1", loaded.get(1));
        plugin.showChannelAd(4, null);
        assertEquals(Arrays.asList("1 native -1"), events());
        // The template view is the frame's last child. It is visible after show, and its first
        // child holds the headline.
        TemplateView view = (TemplateView) content().getChildAt(content().getChildCount() - 1);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("Test ad ca-app-pub-3940256099942544/1044960115", ((TextView) view.getChildAt(0)).getText().toString());
        // Closing hides the view as GONE, unlike the banner, which becomes INVISIBLE.
        plugin.closeNativeAd();
        assertEquals(Arrays.asList("5 native -1"), events());
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void nativeBannerLoadsShowsAndCloses() {
        start(false);
        plugin.loadChannelAd(4, table("adType", "nativebanner"));
        assertEquals(Arrays.asList("4 nativebanner -1"), events());
        plugin.showChannelAd(4, table("adType", "nativebanner"));
        plugin.closeNativeAd();
        assertEquals(Arrays.asList("1 nativebanner -1", "5 nativebanner -1"), events());
    }

    @Test
    public void openAdNeedsFlagThenShowsAndRefetches() {
        start(false);
        // With the flag false, showing the open ad reports nothing at all.
        plugin.setOpenAdAvailable(false);
        plugin.showChannelAd(6, null);
        assertEquals(Arrays.asList(), events());
        // The flag lasts into a new plug-in, whose start fetches the ad.
        plugin.setOpenAdAvailable(true);
        start(false);
        // start() already ran onActivityStart and dropped its events; this second call is the one
        // expected to show the open ad, close it and then load it again.
        plugin.onActivityStart(activity);
        assertEquals(Arrays.asList("1 openad -1", "5 openad -1", "4 openad -1"), events());
    }

    @Test
    public void activityDestroyReleasesBoundNativeAds() {
        start(false);
        plugin.loadChannelAd(4, null);
        // The icon path comes from the first event of the load.
        File icon = new File(events().get(0).split(" ")[1]);
        plugin.showChannelAd(4, null);
        // Destroying the activity after the native ad is shown deletes the icon file.
        plugin.onActivityDestory(activity);
        assertFalse(icon.exists());
    }

    @Test
    public void unitsFromTheTableAreReportedAndChecked() {
        start(false);
        // A unit from the table is added to adType after a bar, and the three loads are drained
        // together.
        plugin.loadChannelAd(3, table("adUnitId", UNIT));
        plugin.loadChannelAd(3, table("adUnitId", "bad"));
        plugin.loadChannelAd(3, table("adUnitId", ""));
        // The empty unit fails with -2 and is heard first, though it was asked for last, ahead of
        // the other loads' results; the bad unit fails with 1.
        assertEquals(Arrays.asList("2 rewarded -2", "4 rewarded|" + UNIT + " -1", "2 rewarded|bad 1"), events());
    }
}
