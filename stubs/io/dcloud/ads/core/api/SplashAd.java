// Stand-in for DCloud's ad core: what the host calls on a splash loader.
package io.dcloud.ads.core.api;

import android.view.ViewGroup;

public interface SplashAd {
    void setSplashAdInteractionListener(AdLoader.SplashAdInteractionListener listener);
    void showIn(ViewGroup container);
    boolean isValid();
}
