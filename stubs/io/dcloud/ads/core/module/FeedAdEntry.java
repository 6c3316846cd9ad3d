// Stand-in for DCloud's ad core: the base of one template ad handed to the host.
package io.dcloud.ads.core.module;

import android.app.Activity;

import io.dcloud.ads.core.api.FeedAd;
import io.dcloud.ads.core.entry.DCloudAdSlot;

public abstract class FeedAdEntry implements FeedAd {
    public DCloudAdSlot slot;
    public String slotId;
    public FeedAdListener adListener;
    public boolean show;
    public boolean click;
    public FeedAdEntry(DCloudAdSlot slot, Activity activity) {
        this.slot = slot;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    @Override
    public void setAdListener(FeedAdListener listener) {
        this.adListener = listener;
    }

    public FeedAdListener getListener() {
        return adListener;
    }

    public void setShow() {
        show = true;
    }

    public void setClick() {
        click = true;
    }
}
