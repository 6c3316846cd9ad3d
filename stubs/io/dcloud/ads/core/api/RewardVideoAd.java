// Stand-in for DCloud's ad core: what the host calls on a reward video loader.
package io.dcloud.ads.core.api;

import android.app.Activity;

public interface RewardVideoAd {
    void setRewardVideoAdInteractionListener(AdLoader.RewardVideoAdInteractionListener listener);
    void show(Activity activity);
    boolean isValid();
}
