/*
 * Loads one native feed ad for a template slot. load builds the native configuration and passes
 * the request to a new HwFeedAdEntry, with this loader as its status listener. The entry's success
 * or failure then comes back here and becomes the base loader's loadSuccess or loadFail.
 */
package io.dcloud.ads.poly.adapter.hw;

import android.app.Activity;

import com.huawei.hms.ads.AdSize;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;

import io.dcloud.ads.core.entry.DCloudAdSlot;
import io.dcloud.ads.core.module.BaseAdLoader;

import java.util.ArrayList;

public class HWFlowAdLoader extends BaseAdLoader  implements HwFeedAdEntry.StatusListener {
    public HwFeedAdEntry feedAd;
    public HWFlowAdLoader(DCloudAdSlot slot, Activity activity) {
        super(slot,activity);
    }

    @Override
    public String getType() {
        return "hw";
    }

    @Override
    public void init(Activity activity, String appId, String apiKey) {
        // appId and apiKey are not used; the shared HWInit sets up the SDK on its first call only.
        HWInit.getInstance().init(activity);
    }

    @Override
    public void load() {
        NativeAdConfiguration configuration = new NativeAdConfiguration.Builder()
                .setAdSize(new AdSize(-1, -2))
                .setRequestMultiImages(true)
                .setRequestCustomDislikeThisAd(true)
                .setVideoConfiguration(
                        new VideoConfiguration.Builder().setStartMuted(true).setClickToFullScreenRequested(true).build())
                .build();
        // Each load replaces feedAd, so onSuccess reports the entry created last.
        feedAd = new HwFeedAdEntry(getSlot(),getActivity());
        feedAd.setSlotId(getSlotId());
        feedAd.setStatusListener(this);
        feedAd.load(getActivity(), getSlotId(), configuration);
    }

    @Override
    public void onFail(int errorCode) {
        loadFail(errorCode, "");
    }

    @Override
    public void onSuccess() {
        // The base loader receives a list that holds just this one entry.
        ArrayList list = new ArrayList<>();
        list.add(feedAd);
        loadSuccess(list);
    }
}
