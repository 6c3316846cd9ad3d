/*
 * Wraps one SDK interstitial ad behind the framework's InterstitialAd contract. load creates a
 * fresh SDK ad for the slot id. That ad's listener turns SDK events into base-loader state
 * (loadSuccess, loadFail, setShow, setClick) and into calls on the optional framework listener,
 * which every callback null-checks. show displays the loaded ad only after checks on show state,
 * the activity and validity pass.
 */
package io.dcloud.ads.poly.adapter.hw;

import android.app.Activity;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

import io.dcloud.ads.core.api.AdLoader;
import io.dcloud.ads.core.api.InterstitialAd;
import io.dcloud.ads.core.entry.DCloudAdSlot;
import io.dcloud.ads.core.module.BaseAdLoader;
import io.dcloud.ads.core.util.AdErrorUtil;

public class HWInterstitialAd extends BaseAdLoader implements InterstitialAd {
    public com.huawei.hms.ads.InterstitialAd interstitialAd;
    public AdLoader.InterstitialAdListener listener;
    public HWInterstitialAd(DCloudAdSlot slot, Activity activity) {
        super(slot,activity);
    }

    @Override
    public String getType() {
        return "hw";
    }

    @Override
    public void init(Activity activity, String appId, String apiKey) {
        HWInit.getInstance().init(activity);
    }

    @Override
    public boolean isValid() {
        // True only after the SDK reports the ad loaded and while isShow() is false; onAdOpened
        // calls setShow().
        return interstitialAd!=null && interstitialAd.isLoaded() && !isShow();
    }

    @Override
    public void load() {
        // Each load builds a new SDK object and replaces any earlier one in this field.
        interstitialAd = new com.huawei.hms.ads.InterstitialAd(getActivity());
        interstitialAd.setAdId(getSlotId());
        interstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdClosed() {
                if (listener != null) {
                    listener.onClose();
                }
            }

            @Override
            public void onAdFailed(int errorCode) {
                // Failures carry the SDK error code and an empty message.
                loadFail(errorCode,"");
            }

            @Override
            public void onAdLeave() {

            }

            @Override
            public void onAdOpened() {

                setShow();
                if (listener != null) {
                    listener.onShow();
                }
            }

            @Override
            public void onAdClicked() {
                setClick();
                if (listener != null) {
                    listener.onClick();
                }
            }

            @Override
            public void onAdLoaded() {
                loadSuccess();
            }

            @Override
            public void onAdImpression() {

            }
        });
        startLoadTime();
        interstitialAd.loadAd(new AdParam.Builder().build());
    }

    @Override
    public void setInterstitialAdListener(AdLoader.InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void show(Activity activity) {
        // The order of the checks decides the reported code: already shown gives -5006, a null
        // activity gives -5014, and an ad that is not loaded gives -5008. isValid also rejects
        // shown ads, but this first check reports them with their own code.
        if (isShow()){
            if (listener!=null){
                listener.onShowError(-5006,AdErrorUtil.getErrorMsg(-5006));
            }
            return;
        }
        if (activity==null){
            if (listener!=null){
                listener.onShowError(-5014,AdErrorUtil.getErrorMsg(-5014));
            }
            return;
        }
        if (isValid()){
            interstitialAd.show(activity);
        }
        else {
            if (listener!=null){
                listener.onShowError(-5008,AdErrorUtil.getErrorMsg(-5008));
            }
        }
    }
}
