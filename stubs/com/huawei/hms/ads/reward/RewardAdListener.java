// Stand-in for Huawei Ads Kit: what a reward ad reports to the app.
package com.huawei.hms.ads.reward;

public interface RewardAdListener {
    void onRewardAdClosed();
    void onRewardAdFailedToLoad(int errorCode);
    void onRewardAdLeftApp();
    void onRewardAdCompleted();
    void onRewardAdStarted();
    void onRewarded(Reward reward);
    void onRewardAdLoaded();
    void onRewardAdOpened();
}
