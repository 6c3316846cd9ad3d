/*
 * Keeps process-wide SDK setup behind a lazily created singleton: init starts the SDK once and
 * applies the stored personal-ad preference, and setPersonalAd can change that preference later.
 */
package io.dcloud.ads.poly.adapter.hw;

import android.content.Context;

import com.huawei.hms.ads.HwAds;

import io.dcloud.ads.core.util.AdUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public class HWInit {
    public static HWInit instance;
    public AtomicBoolean initialized = new AtomicBoolean(false);

    public static HWInit getInstance(){
        if (instance==null){
            synchronized (HWInit.class){
                if (instance==null){
                    instance = new HWInit();
                }
            }
        }
        return instance;
    }
    public void init(Context context){
        if (!initialized.get()){
            // The flag is raised before HwAds.init runs, so each later call returns without
            // touching the SDK.
            initialized.set(true);
            HwAds.init(context);
            setPersonalAd(AdUtil.getPersonalAd(context));
        }
    }
    public void setPersonalAd(boolean enabled){
        // Copies the SDK's current request options and changes only the non-personalised flag:
        // enabled true gives 0, false gives 1.
        HwAds.setRequestOptions(
                HwAds.getRequestOptions()
                        .toBuilder()
                        .setNonPersonalizedAd(enabled?0:1)
                        .build());
    }
}
