// Stand-in for Huawei Ads Kit: an interstitial ad; show() reports it opened.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
    public String adId;
    public AdListener adListener;
    public boolean loaded;
    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdParam adParam) {
        HwAds.answer(adId, () -> {
            loaded = true;
            adListener.onAdLoaded();
        }, adListener::onAdFailed);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * This stub only calls onAdOpened; the Ads Kit shows the ad full screen.
     */
    public void show(Activity activity) {
        adListener.onAdOpened();
    }
}
