/*
 * Unit tests for HWAdAdapter under Robolectric. They cover device support, the loader class per
 * slot type and the personalised-ad setting. For each ad type they check the exact event sequence
 * a Host records across load, show, repeated show and close. Loads go through HostExample.load,
 * which idles the main looper so posted answers have arrived; setUp clears static SDK state
 * because it outlives each test.
 */
package io.dcloud.ads.poly.adapter.hw;

import static io.dcloud.ads.example.HostExample.load;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.RequestOptions;

import io.dcloud.ads.core.entry.DCloudAdSlot;
import io.dcloud.ads.core.util.MainHandlerUtil;
import io.dcloud.ads.example.HostExample.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HWAdAdapterTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own activity, container, adapter
     * and Host.
     */
    ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    Activity activity = controller.get();
    FrameLayout container = new FrameLayout(activity);
    HWAdAdapter adapter = new HWAdAdapter();
    Host host = new Host();

    @Before
    public void setUp() {
        activity.setContentView(container);
        // Static state outlives a test, so the HWInit instance and the HwAds request options are
        // reset before each one.
        HWInit.instance = null;
        HwAds.requestOptions = new RequestOptions();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adapter() {
        // isSupport follows Build.CPU_ABI: arm64-v8a is supported, x86 is not.
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "arm64-v8a");
        assertTrue(adapter.isSupport());
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "x86");
        assertFalse(adapter.isSupport());
        // Indexed by ordinal, so this order must match the Type enum: splash, reward,
        // interstitial, template.
        Class[] loaders = {HWSplashAd.class, HWRewardAd.class, HWInterstitialAd.class, HWFlowAdLoader.class};
        for (DCloudAdSlot.Type type : DCloudAdSlot.Type.values()) {
            assertEquals(loaders[type.ordinal()], adapter.getAd(activity, new DCloudAdSlot(type, "id")).getClass());
        }
        // With personal_ad false in the dcloud_ad preferences, init sets up HwAds with the
        // application context and asks for non-personalised ads (1).
        activity.getSharedPreferences("dcloud_ad", 0).edit().putBoolean("personal_ad", false).commit();
        adapter.getAd(activity, new DCloudAdSlot(DCloudAdSlot.Type.AD_REWARD, "id")).init(activity, "", "");
        assertSame(activity.getApplication(), HwAds.context);
        assertEquals(1, (int) HwAds.requestOptions.nonPersonalizedAd);
        HwAds.requestOptions = new RequestOptions();
        // A second init in the same test, with HWInit.instance not cleared, leaves the fresh
        // options untouched.
        adapter.getAd(activity, new DCloudAdSlot(DCloudAdSlot.Type.AD_SPLASH, "id")).init(activity, "", "");
        assertNull(HwAds.requestOptions.nonPersonalizedAd);
    }

    @Test
    public void personalAd() {
        adapter.setPersonalAd(false);
        assertEquals(1, (int) HwAds.requestOptions.nonPersonalizedAd);
        adapter.setPersonalAd(true);
        assertEquals(0, (int) HwAds.requestOptions.nonPersonalizedAd);
    }

    @Test
    public void splash() {
        HWSplashAd splash = (HWSplashAd) load(adapter, activity, new DCloudAdSlot(DCloudAdSlot.Type.AD_SPLASH, "s"), host);
        // The splash, a Runnable that load posts to the main handler, is no longer queued once the
        // load has finished.
        assertFalse(MainHandlerUtil.getMainHandler().hasCallbacks(splash));
        splash.run();
        splash.setSplashAdInteractionListener(host);
        // showIn(null) reports -5014 and shows nothing; the real container then gets the splash
        // view as child 0.
        splash.showIn(null);
        splash.showIn(container);
        idle();
        assertSame(splash.splashView, container.getChildAt(0));
        splash.splashView.performClick();
        // Taking the activity through stop and back to start is what ends in onClose here.
        controller.pause().stop().restart().start();
        assertEquals(List.of("loaded", "onShowError -5014", "onShow", "onClick", "onClose"), host.events);

        splash = (HWSplashAd) load(adapter, activity, new DCloudAdSlot(DCloudAdSlot.Type.AD_SPLASH, "s"), host = new Host());
        splash.setSplashAdInteractionListener(host);
        splash.splashView.loadListener.onAdDismissed();
        assertEquals(List.of("loaded", "onClose"), host.events);

        splash = (HWSplashAd) adapter.getAd(activity, new DCloudAdSlot(DCloudAdSlot.Type.AD_SPLASH, "s"));
        splash.setLoadListener(host = new Host());
        splash.load();
        assertTrue(MainHandlerUtil.getMainHandler().hasCallbacks(splash));
        // Advancing three seconds delivers the answer, so this Host records only "loaded".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        splash = (HWSplashAd) adapter.getAd(activity, new DCloudAdSlot(DCloudAdSlot.Type.AD_SPLASH, "s"));
        splash.setLoadListener(host);
        splash.load();
        // Running the timeout before the answer arrives records loadFail -1:timeout; the answer
        // that idle() then delivers adds nothing.
        splash.run();
        idle();
        assertEquals(List.of("loaded", "loadFail -1:timeout"), host.events);

        // An empty slot id fails the load with code 1 and an empty message, and showIn then
        // reports -5008.
        splash = (HWSplashAd) load(adapter, activity, new DCloudAdSlot(DCloudAdSlot.Type.AD_SPLASH, ""), host = new Host());
        splash.setSplashAdInteractionListener(host);
        splash.showIn(container);
        assertEquals(List.of("loadFail 1:", "onShowError -5008"), host.events);
    }

    @Test
    public void rewardVideo() {
        DCloudAdSlot slot = new DCloudAdSlot(DCloudAdSlot.Type.AD_REWARD, "r");
        slot.userId = "user";
        slot.extra = "extra";
        HWRewardAd reward = (HWRewardAd) load(adapter, activity, slot, host);
        assertEquals("user", reward.rewardAd.userId);
        assertEquals("extra", reward.rewardAd.data);
        reward.setRewardVideoAdInteractionListener(host);
        // show(null) gives -5014; the first real show gives onShow, onVideoPlayEnd and a reward of
        // {"provider":"hw"}; the second show gives -5006.
        reward.show(null);
        reward.show(activity);
        reward.show(activity);
        reward.rewardAd.listener.onRewardAdClosed();
        assertEquals(List.of("loaded", "onShowError -5014", "onShow", "onVideoPlayEnd", "onReward {\"provider\":\"hw\"}",
                "onShowError -5006", "onClose"), host.events);

        reward = (HWRewardAd) load(adapter, activity, new DCloudAdSlot(DCloudAdSlot.Type.AD_REWARD, ""), host = new Host());
        reward.setRewardVideoAdInteractionListener(host);
        reward.show(activity);
        assertEquals(List.of("loadFail 1:", "onShowError -5008"), host.events);
    }

    @Test
    public void interstitial() {
        HWInterstitialAd ad = (HWInterstitialAd) load(adapter, activity, new DCloudAdSlot(DCloudAdSlot.Type.AD_INTERSTITIAL, "i"), host);
        ad.setInterstitialAdListener(host);
        ad.show(null);
        ad.show(activity);
        ad.interstitialAd.adListener.onAdClicked();
        ad.show(activity);
        ad.interstitialAd.adListener.onAdClosed();
        assertEquals(List.of("loaded", "onShowError -5014", "onShow", "onClick", "onShowError -5006", "onClose"), host.events);

        ad = (HWInterstitialAd) load(adapter, activity, new DCloudAdSlot(DCloudAdSlot.Type.AD_INTERSTITIAL, ""), host = new Host());
        ad.setInterstitialAdListener(host);
        ad.show(activity);
        assertEquals(List.of("loadFail 1:", "onShowError -5008"), host.events);
    }

    @Test
    public void template() {
        HWFlowAdLoader loader = (HWFlowAdLoader) load(adapter, activity, new DCloudAdSlot(DCloudAdSlot.Type.AD_TEMPLATE, "t"), host);
        // A template load hands Host a one-entry list holding the loader's feedAd.
        assertEquals(List.of(loader.feedAd), host.entries);
        loader.feedAd.setAdListener(host);
        loader.feedAd.render();
        idle();
        ViewGroup view = (ViewGroup) loader.feedAd.getExpressAdView(activity);
        // The title child shows the slot id "t", since the native ad's title is the ad id it was
        // loaded with.
        assertEquals("t", ((TextView) view.getChildAt(0)).getText().toString());
        // Adding the view to the window-attached container records onShow; the click after it
        // records onClicked.
        container.addView(view);
        view.performClick();
        // The second render and the null view request between them record onRenderFail and two
        // onShowError; the close tap then detaches the view and records onClosed.
        loader.feedAd.render();
        assertNull(loader.feedAd.getExpressAdView(activity));
        view.getChildAt(1).performClick();
        assertNull(view.getParent());
        assertEquals(List.of("loaded 1", "onRenderSuccess", "onShow", "onClicked", "onRenderFail", "onShowError",
                "onShowError", "onClosed"), host.events);
    }
}
