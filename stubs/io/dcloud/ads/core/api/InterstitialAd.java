// Stand-in for DCloud's ad core: what the host calls on an interstitial loader.
package io.dcloud.ads.core.api;

import android.app.Activity;

public interface InterstitialAd {
    void setInterstitialAdListener(AdLoader.InterstitialAdListener listener);
    void show(Activity activity);
    boolean isValid();
}
