/*
 * Represents one native feed ad from the SDK as a framework FeedAdEntry. load sends a single
 * native-ad request. The loaded NativeAd is stored and the status listener is told of success,
 * while SDK failure codes go to that same listener. render builds the ad's view through
 * NativeViewFactory and getExpressAdView hands it out. Clicks, impressions and dislikes go to the
 * feed listener set through setAdListener.
 */
package io.dcloud.ads.poly.adapter.hw;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.nativead.DislikeAdListener;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.hms.ads.nativead.NativeAdLoader;

import io.dcloud.ads.core.api.FeedAd;
import io.dcloud.ads.core.entry.DCloudAdSlot;
import io.dcloud.ads.core.module.FeedAdEntry;
import io.dcloud.ads.core.util.MainHandlerUtil;

public class HwFeedAdEntry extends FeedAdEntry implements NativeAd.NativeAdLoadedListener, DislikeAdListener {
    /**
     * Receives only load success or failure, apart from the feed listener, which gets click, show,
     * render and close events.
     */
    public StatusListener statusListener;
    public NativeAd nativeAd;
    public View adView;
    public FeedAd.FeedAdListener listener;
    public Activity activity;
    public HwFeedAdEntry(DCloudAdSlot slot, Activity activity) {
        super(slot,activity);
    }

    @Override
    public void destroy() {

    }

    public void load(Activity activity, String slotId, NativeAdConfiguration adConfiguration) {
        // Kept for render, which builds the view with this activity.
        this.activity = activity;
        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(activity, slotId);
        builder.setNativeAdLoadedListener(this);
        builder.setAdListener(new AdListener() {

            @Override
            public void onAdFailed(int errorCode) {
                if (statusListener!=null){
                    statusListener.onFail(errorCode);
                }
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {
                // Click and impression update the base entry's state before the feed listener is
                // called.
                setClick();
                if (listener!=null){
                    listener.onClicked();
                }
            }

            @Override
            public void onAdLeave() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdImpression() {
                setShow();
                if (listener!=null){
                    listener.onShow();
                }
            }

            @Override
            public void onAdLoaded() {
            }
        });
        builder.setNativeAdOptions(adConfiguration);
        // The result comes back through onNativeAdLoaded or onAdFailed, not through the empty
        // onAdLoaded.
        builder.build().loadAd(new AdParam.Builder().build());
    }



    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        if (statusListener!=null){
            statusListener.onSuccess();
        }
    }

    @Override
    public void render() {
        // A view already attached to a parent is not rendered again: the base class's
        // getListener() gets both a render failure and a show error.
        if (adView !=null && adView.getParent()!=null){
            if (getListener()!=null){
                getListener().onRenderFail();
                getListener().onShowError();
            }
            return;
        }
        if (nativeAd !=null){
            // The factory receives this entry along with the ad and the activity stored by load.
            adView = NativeViewFactory.createNativeView(nativeAd,activity,this);
            if (adView!=null){
                if (listener!=null){
                    // listener was non-null when this was posted, which is why renderSuccess calls
                    // it without a check.
                    MainHandlerUtil.getMainHandler().post(()->renderSuccess());
                }
            }
            else {
                if (listener!=null){
                    listener.onRenderFail();
                }
            }
        }
        else {
            if (listener!=null){
                listener.onRenderFail();
            }
        }
    }
    private void renderSuccess(){
        listener.onRenderSuccess();
    }

    @Override
    public View getExpressAdView(Activity activity) {
        // Same attachment check as render: an attached view is not handed out again, and the
        // caller gets null plus a show error.
        if (adView !=null && adView.getParent()!=null){
            if (getListener()!=null){
                getListener().onShowError();
            }
            return null;
        }
        return adView;
    }

    @Override
    public void setAdListener(FeedAd.FeedAdListener listener) {
        // Stored here for this class's callbacks and also passed to the base class.
        this.listener = listener;
        super.setAdListener(listener);
    }

    @Override
    public String getType() {
        return "hw";
    }

    public void setStatusListener(StatusListener listener){
        this.statusListener = listener;
    }
    public interface StatusListener{
        void onSuccess();
        void onFail(int errorCode);
    }

    @Override
    public void onAdDisliked() {
        // Removes the view from its parent before reporting the close with an empty string.
        if (adView !=null && adView.getParent()!=null){
            ((ViewGroup)adView.getParent()).removeView(adView);
        }
        if (listener!=null){
            listener.onClosed("");
        }
    }
}
