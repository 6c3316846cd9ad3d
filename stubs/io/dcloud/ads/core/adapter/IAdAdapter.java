// Stand-in for DCloud's ad core: what the host asks of a provider's adapter.
package io.dcloud.ads.core.adapter;

import android.app.Activity;

import io.dcloud.ads.core.entry.DCloudAdSlot;
import io.dcloud.ads.core.module.BaseAdLoader;

public interface IAdAdapter {
    boolean isSupport();
    BaseAdLoader getAd(Activity activity, DCloudAdSlot slot);
    String getCurrentSDKVersion();
    String getSDKVersion();
    void setPersonalAd(boolean enabled);
}
