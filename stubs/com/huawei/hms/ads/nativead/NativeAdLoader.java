// Stand-in for Huawei Ads Kit: loads a native ad; its title is the ad id asked for (no ad service here).
package com.huawei.hms.ads.nativead;

import android.content.Context;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;

public class NativeAdLoader {
    public Builder builder;

    /**
     * Unlike the Ads Kit, which requests an ad, the stub ignores AdParam and options and titles
     * the ad with its id.
     */
    public void loadAd(AdParam adParam) {
        HwAds.answer(builder.adId, () -> builder.loadedListener.onNativeAdLoaded(new NativeAd(builder.adId, builder.adListener)),
                builder.adListener::onAdFailed);
    }

    public static class Builder {
        public String adId;
        public NativeAd.NativeAdLoadedListener loadedListener;
        public AdListener adListener;
        public NativeAdConfiguration configuration;
        public Builder(Context context, String adId) {
            this.adId = adId;
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener loadedListener) {
            this.loadedListener = loadedListener;
            return this;
        }

        public Builder setAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public Builder setNativeAdOptions(NativeAdConfiguration configuration) {
            this.configuration = configuration;
            return this;
        }

        public NativeAdLoader build() {
            NativeAdLoader loader = new NativeAdLoader();
            loader.builder = this;
            return loader;
        }
    }
}
