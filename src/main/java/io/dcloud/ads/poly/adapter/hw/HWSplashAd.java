/*
 * Loads a splash ad into an SDK SplashView and later puts that view into a container the caller
 * supplies. load starts the SDK request and a 3000 ms timer on the main handler. The SDK result
 * and the timer each report to the base loader only while getAdStatus() returns -1, and an SDK
 * result removes the pending timer. showIn registers this object for activity lifecycle callbacks,
 * so the view pauses and resumes with the host activity and a return after a click counts as a
 * close.
 */
package io.dcloud.ads.poly.adapter.hw;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;

import io.dcloud.ads.core.api.AdLoader;
import io.dcloud.ads.core.api.SplashAd;
import io.dcloud.ads.core.entry.DCloudAdSlot;
import io.dcloud.ads.core.module.BaseAdLoader;
import io.dcloud.ads.core.util.AdErrorUtil;
import io.dcloud.ads.core.util.MainHandlerUtil;

public class HWSplashAd extends BaseAdLoader implements SplashAd, Application.ActivityLifecycleCallbacks, Runnable {
    public SplashView splashView;
    public AdLoader.SplashAdInteractionListener listener;
    /**
     * Set by a click on the shown ad and reset on each load; onActivityStarted reads it.
     */
    public boolean clicked = false;
    public HWSplashAd(DCloudAdSlot slot, Activity activity) {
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
    public void setSplashAdInteractionListener(AdLoader.SplashAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isValid() {
        return splashView!=null &&
                splashView.isLoaded();
    }

    @Override
    public void load() {
        // A new load starts with no click recorded, so a return to the activity is not taken as a
        // close.
        clicked = false;
        splashView = new SplashView(getActivity());
        splashView.setAudioFocusType(1);
        splashView.setAdDisplayListener(new SplashAdDisplayListener() {
            @Override
            public void onAdShowed() {

            }

            @Override
            public void onAdClick() {
                clicked = true;
                setClick();
                if (listener!=null){
                    listener.onClick();
                }
            }
        });
        splashView.load(this.getSlotId(), ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, new AdParam.Builder().build(), new SplashView.SplashAdLoadListener() {
            @Override
            public void onAdDismissed() {
                // Drops the lifecycle callbacks that showIn registered, then reports the close.
                getActivity().getApplication().unregisterActivityLifecycleCallbacks(HWSplashAd.this);
                if (listener!=null){
                    listener.onClose();
                }
            }

            @Override
            public void onAdFailedToLoad(int errCode) {
                // Reports only while the status is still -1, the same guard that run() applies to
                // the timeout.
                if (getAdStatus() == -1){
                    loadFail(errCode,"");
                }
                MainHandlerUtil.getMainHandler().removeCallbacks(HWSplashAd.this);
            }

            @Override
            public void onAdLoaded() {
                if (getAdStatus() == -1){
                    loadSuccess();
                }
                MainHandlerUtil.getMainHandler().removeCallbacks(HWSplashAd.this);
            }
        });
        // load timeout guard, cancelled once the SDK reports a result
        MainHandlerUtil.getMainHandler().postDelayed(this,3000);
    }

    @Override
    public void showIn(ViewGroup container) {
        // A null container gives -5014, and an ad that is not loaded gives -5008.
        if (container==null){
            if (listener!=null){
                listener.onShowError(-5014,AdErrorUtil.getErrorMsg(-5014));
            }
            return;
        }
        if (isValid()){
            // Registered before the view is added, so pause, resume and the close after a click
            // are tracked from the moment it appears.
            getActivity().getApplication().registerActivityLifecycleCallbacks(this);
            // Adding the view, setShow and onShow run later on the main thread through the main
            // handler, after showIn has returned.
            MainHandlerUtil.getMainHandler().post(()->showView(container));
        }
        else {
            if (listener!=null){
                listener.onShowError(-5008,AdErrorUtil.getErrorMsg(-5008));
            }
        }
    }
    private void showView(ViewGroup container){
        // The splash view fills the container in both directions.
        container.addView(splashView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        setShow();
        if (listener!=null){
            listener.onShow();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // returning to the activity after a click closes the splash
        if (activity.equals(getActivity()) && splashView!=null && clicked){
            if (listener!=null){
                getActivity().getApplication().unregisterActivityLifecycleCallbacks(this);
                listener.onClose();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity.equals(getActivity()) && splashView!=null){
            // Only the activity the ad was loaded with drives the splash view; other activities
            // are ignored.
            splashView.resumeView();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity.equals(getActivity()) && splashView!=null){
            splashView.pauseView();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void run() {
        // Runs 3000 ms after load unless an SDK result removed it first, and reports a failure
        // with code -1 and "timeout" only while getAdStatus() is still -1.
        if (getAdStatus() == -1) {
            loadFail(-1,"timeout");
        }
    }
}
