/*
 * Plays the host app against HWAdAdapter under Robolectric. For each slot type it loads one ad
 * through load(), attaches a fresh Host as the listener, and shows or renders the ad in a
 * FrameLayout inside a set-up Activity. It then idles the main looper so posted callbacks arrive,
 * and prints what Host heard. A final interstitial with an empty slot id prints a failed load.
 */
package io.dcloud.ads.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import io.dcloud.ads.core.api.AdLoader;
import io.dcloud.ads.core.api.FeedAd;
import io.dcloud.ads.core.api.InterstitialAd;
import io.dcloud.ads.core.api.RewardVideoAd;
import io.dcloud.ads.core.api.SplashAd;
import io.dcloud.ads.core.entry.DCloudAdSlot;
import io.dcloud.ads.core.module.BaseAdLoader;
import io.dcloud.ads.poly.adapter.hw.HWAdAdapter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// The host's part, played in an app by DCloud's ad core: one ad of each type loaded through HWAdAdapter and shown.
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // Putting the container in the activity's window means ad views added to it get attached,
        // which the template ad's view needs before it reports its impression.
        activity.setContentView(container);
        HWAdAdapter adapter = new HWAdAdapter();
        System.out.println("isSupport: " + adapter.isSupport() + ", SDK version: " + adapter.getSDKVersion());
        for (DCloudAdSlot.Type type : DCloudAdSlot.Type.values()) {
            Host host = new Host();
            // The slot id is "hw-" plus the enum name, for example "hw-AD_SPLASH", so it is never
            // empty and the load is expected to succeed.
            BaseAdLoader loader = load(adapter, activity, new DCloudAdSlot(type, "hw-" + type), host);
            switch (type) {
                case AD_SPLASH:
                    ((SplashAd) loader).setSplashAdInteractionListener(host);
                    ((SplashAd) loader).showIn(container);
                    break;
                case AD_REWARD:
                    ((RewardVideoAd) loader).setRewardVideoAdInteractionListener(host);
                    ((RewardVideoAd) loader).show(activity);
                    break;
                case AD_INTERSTITIAL:
                    ((InterstitialAd) loader).setInterstitialAdListener(host);
                    ((InterstitialAd) loader).show(activity);
                    break;
                case AD_TEMPLATE:
                    // Template ads are shown through the entry that onLoaded handed to Host, not
                    // through the loader; get(0) needs a successful load, because after onFailed
                    // entries stays null.
                    FeedAd entry = (FeedAd) host.entries.get(0);
                    entry.setAdListener(host);
                    entry.render();
                    // Idling first delivers whatever render posted to the main looper before the
                    // view is asked for.
                    shadowOf(Looper.getMainLooper()).idle();
                    container.addView(entry.getExpressAdView(activity));
                    break;
            }
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(type + ": " + host.events);
        }
        Host host = new Host();
        load(adapter, activity, new DCloudAdSlot(DCloudAdSlot.Type.AD_INTERSTITIAL, ""), host);
        System.out.println("empty slot id: " + host.events);
    }

    /**
     * Shared with HWAdAdapterTest. The listener is set before init and load so the result reaches
     * Host, and the final idle delivers the result posted to the main looper, so the load has
     * finished when this returns.
     */
    public static BaseAdLoader load(HWAdAdapter adapter, Activity activity, DCloudAdSlot slot, Host host) {
        BaseAdLoader loader = adapter.getAd(activity, slot);
        loader.setLoadListener(host);
        loader.init(activity, "", "");
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        return loader;
    }

    // hears what the host's listeners receive
    public static class Host implements BaseAdLoader.LoadListener, AdLoader.SplashAdInteractionListener,
            AdLoader.RewardVideoAdInteractionListener, FeedAd.FeedAdListener {
        /**
         * Every callback appends one string in arrival order; the tests compare the whole list
         * with List.of, so wording and order matter.
         */
        public List<String> events = new ArrayList<>();
        /**
         * Raw list from onLoaded; null until then, and still null after a load that passes no
         * entries.
         */
        public List entries;

        void hear(String event) {
            events.add(event);
        }

        public void onLoaded(List entries) {
            this.entries = entries;
            // For example, a template load with one entry records "loaded 1", while a load that
            // passes null records plain "loaded".
            hear(entries == null ? "loaded" : "loaded " + entries.size());
        }

        public void onFailed(int code, String msg) {
            hear("loadFail " + code + ":" + msg);
        }

        public void onShow() {
            hear("onShow");
        }

        public void onClick() {
            hear("onClick");
        }

        public void onClose() {
            hear("onClose");
        }

        public void onShowError(int code, String msg) {
            hear("onShowError " + code);
        }

        public void onVideoPlayEnd() {
            hear("onVideoPlayEnd");
        }

        public void onReward(JSONObject reward) {
            hear("onReward " + reward);
        }

        public void onRenderSuccess() {
            hear("onRenderSuccess");
        }

        public void onRenderFail() {
            hear("onRenderFail");
        }

        public void onShowError() {
            hear("onShowError");
        }

        public void onClicked() {
            hear("onClicked");
        }

        /**
         * No space before the reason, so an empty reason records plain "onClosed".
         */
        public void onClosed(String reason) {
            hear("onClosed" + reason);
        }
    }
}
