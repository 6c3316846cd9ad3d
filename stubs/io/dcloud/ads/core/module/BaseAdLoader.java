// Stand-in for DCloud's ad core: the base of a provider's loader for one ad slot.
package io.dcloud.ads.core.module;

import android.app.Activity;
import android.os.SystemClock;

import io.dcloud.ads.core.entry.DCloudAdSlot;

import java.util.List;

public abstract class BaseAdLoader {
    public interface LoadListener {
        void onLoaded(List entries);
        void onFailed(int code, String msg);
    }
    public DCloudAdSlot slot;
    public Activity activity;
    public LoadListener loadListener;
    public int adStatus = -1;
    public long loadTime;
    public boolean show;
    public boolean click;
    public BaseAdLoader(DCloudAdSlot slot, Activity activity) {
        this.slot = slot;
        this.activity = activity;
    }

    public abstract String getType();

    public abstract void init(Activity activity, String appId, String apiKey);

    public abstract void load();

    public boolean isValid() {
        return adStatus == 1 && !show;
    }

    public void destroy() {
    }

    public DCloudAdSlot getSlot() {
        return slot;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getSlotId() {
        return slot.slotId;
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void startLoadTime() {
        loadTime = SystemClock.elapsedRealtime();
    }

    public void loadSuccess() {
        loadSuccess(null);
    }

    public void loadSuccess(List entries) {
        adStatus = 1;
        if (loadListener != null) {
            loadListener.onLoaded(entries);
        }
    }

    public void loadFail(int code, String msg) {
        adStatus = 0;
        if (loadListener != null) {
            loadListener.onFailed(code, msg);
        }
    }

    public int getAdStatus() {
        return adStatus;
    }

    public void setShow() {
        show = true;
    }

    public boolean isShow() {
        return show;
    }

    public void setClick() {
        click = true;
    }
}
