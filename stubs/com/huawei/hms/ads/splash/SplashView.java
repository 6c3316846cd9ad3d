// Stand-in for Huawei Ads Kit: the splash ad's view; a click on it reports the click.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.view.View;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;

public class SplashView extends View {
    public interface SplashAdLoadListener {
        void onAdDismissed();
        void onAdFailedToLoad(int errorCode);
        void onAdLoaded();
    }
    public int audioFocusType;
    public SplashAdDisplayListener displayListener;
    public SplashAdLoadListener loadListener;
    public boolean loaded;
    public boolean paused;
    public SplashView(Context context) {
        super(context);
        setOnClickListener(v -> displayListener.onAdClick());
    }

    public void setAudioFocusType(int audioFocusType) {
        this.audioFocusType = audioFocusType;
    }

    public void setAdDisplayListener(SplashAdDisplayListener displayListener) {
        this.displayListener = displayListener;
    }

    /**
     * Ignores orientation and AdParam; the Ads Kit requests a splash ad and displays it in this
     * view.
     */
    public void load(String adId, int orientation, AdParam adParam, SplashAdLoadListener listener) {
        loadListener = listener;
        HwAds.answer(adId, () -> {
            loaded = true;
            listener.onAdLoaded();
        }, listener::onAdFailedToLoad);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void pauseView() {
        paused = true;
    }

    public void resumeView() {
        paused = false;
    }
}
