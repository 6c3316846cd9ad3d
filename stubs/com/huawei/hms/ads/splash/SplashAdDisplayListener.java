// Stand-in for Huawei Ads Kit: what a shown splash ad reports to the app.
package com.huawei.hms.ads.splash;

public interface SplashAdDisplayListener {
    void onAdShowed();
    void onAdClick();
}
