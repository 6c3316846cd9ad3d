// Stand-in for Huawei Ads Kit: a loaded native ad, reporting to its loader's AdListener.
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.AdListener;

public class NativeAd {
    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
    public String title;
    public AdListener adListener;
    public NativeAd(String title, AdListener adListener) {
        this.title = title;
        this.adListener = adListener;
    }

    public String getTitle() {
        return title;
    }
}
