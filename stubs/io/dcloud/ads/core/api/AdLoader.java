// Stand-in for DCloud's ad core: the host's listener types for shown ads.
package io.dcloud.ads.core.api;

import org.json.JSONObject;

public interface AdLoader {
    interface InterstitialAdListener {
        void onShow();
        void onClick();
        void onClose();
        void onShowError(int code, String msg);
    }
    interface SplashAdInteractionListener extends InterstitialAdListener {
    }
    interface RewardVideoAdInteractionListener {
        void onShow();
        void onVideoPlayEnd();
        void onReward(JSONObject reward);
        void onClose();
        void onShowError(int code, String msg);
    }
}
