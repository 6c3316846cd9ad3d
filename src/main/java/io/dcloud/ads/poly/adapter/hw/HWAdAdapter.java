/*
 * Routes the ad framework's requests to HMS Ads SDK loaders: getAd picks a loader class from the
 * slot's type, version queries go to the SDK, and the personalised-ad switch goes to the shared
 * HWInit singleton so it holds for every loader.
 */
package io.dcloud.ads.poly.adapter.hw;

import android.app.Activity;
import android.os.Build;

import com.huawei.hms.ads.HwAds;

import io.dcloud.ads.core.adapter.IAdAdapter;
import io.dcloud.ads.core.entry.DCloudAdSlot;
import io.dcloud.ads.core.module.BaseAdLoader;

public class HWAdAdapter implements IAdAdapter {
    @Override
    public boolean isSupport() {
        // The match is exact and ignores case, so "X86" reports unsupported while "x86_64" or
        // "arm64-v8a" report supported.
        return !Build.CPU_ABI.equalsIgnoreCase("x86");
    }

    @Override
    public BaseAdLoader getAd(Activity activity, DCloudAdSlot slot) {
        switch (slot.getType()) {
            case AD_SPLASH:
                return new HWSplashAd(slot,activity);
            case AD_REWARD:
                return new HWRewardAd(slot,activity);
            case AD_INTERSTITIAL:
                return new HWInterstitialAd(slot,activity);
            case AD_TEMPLATE:
                return new HWFlowAdLoader(slot,activity);
        }
        // A slot type with no case above gets no loader.
        return null;
    }

    @Override
    public String getCurrentSDKVersion() {
        return null;
    }

    @Override
    public String getSDKVersion() {
        return HwAds.getSDKVersion();
    }

    @Override
    public void setPersonalAd(boolean enabled) {

        HWInit.getInstance().setPersonalAd(enabled);

    }

}
