// Stand-in for Huawei Ads Kit: a reward video ad; show() plays the video to its end.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;

public class RewardAd {
    public String userId;
    public String data;
    public RewardAdListener listener;
    public boolean loaded;

    public static RewardAd createRewardAdInstance(Context context) {
        return new RewardAd();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setRewardAdListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adId, AdParam adParam) {
        HwAds.answer(adId, () -> {
            loaded = true;
            listener.onRewardAdLoaded();
        }, listener::onRewardAdFailedToLoad);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Reports opened, started, completed and rewarded at once, never closed; the Ads Kit reports
     * these as its video plays.
     */
    public void show(Activity activity) {
        listener.onRewardAdOpened();
        listener.onRewardAdStarted();
        listener.onRewardAdCompleted();
        listener.onRewarded(new Reward());
    }

    public void destroy() {
        loaded = false;
    }
}
