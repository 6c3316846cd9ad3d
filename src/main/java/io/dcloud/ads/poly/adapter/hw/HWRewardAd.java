/*
 * Loads and shows one rewarded ad through the SDK and acts as its own RewardAdListener. load
 * creates a new SDK instance carrying the slot's optional user id and extra data. Load callbacks
 * go to the base loader. Open, completion, reward and close events update show state and reach the
 * framework listener when one is set. show makes the same three checks as the interstitial loader,
 * and destroy releases the SDK object.
 */
package io.dcloud.ads.poly.adapter.hw;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdListener;

import io.dcloud.ads.core.api.AdLoader;
import io.dcloud.ads.core.api.RewardVideoAd;
import io.dcloud.ads.core.entry.DCloudAdSlot;
import io.dcloud.ads.core.module.BaseAdLoader;
import io.dcloud.ads.core.util.AdErrorUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class HWRewardAd extends BaseAdLoader implements RewardVideoAd, RewardAdListener {
    public RewardAd rewardAd;

    public AdLoader.RewardVideoAdInteractionListener listener;
    public HWRewardAd(DCloudAdSlot slot, Activity activity) {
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
    public boolean isValid() {
        // Needs a loaded SDK ad that has not been opened yet; onRewardAdOpened calls setShow().
        return rewardAd!=null && rewardAd.isLoaded() && !isShow();
    }

    @Override
    public void load() {
        rewardAd = RewardAd.createRewardAdInstance(getActivity());
        // TextUtils.isEmpty is true for null as well as "", so a missing user id or extra is not
        // sent at all.
        if (!TextUtils.isEmpty(getSlot().getUserId())){
            rewardAd.setUserId(getSlot().getUserId());
        }
        if (!TextUtils.isEmpty(getSlot().getExtra())){
            rewardAd.setData(getSlot().getExtra());
        }
        rewardAd.setRewardAdListener(this);
        rewardAd.loadAd(this.getSlotId(), new AdParam.Builder().build());

    }

    @Override
    public void setRewardVideoAdInteractionListener(AdLoader.RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }



    @Override
    public void show(Activity activity) {
        // The order decides the code: already shown gives -5006, then a null activity gives -5014,
        // then an ad that is not loaded gives -5008.
        if (isShow()){
            if (listener!=null){
                listener.onShowError(-5006,AdErrorUtil.getErrorMsg(-5006));
            }
            return;
        }
        if (activity==null){
            if (listener!=null){
                listener.onShowError(-5014,AdErrorUtil.getErrorMsg(-5014));
            }
            return;
        }
        if (isValid()){
            rewardAd.show(activity);
        }
        else {
            if (listener!=null){
                listener.onShowError(-5008,AdErrorUtil.getErrorMsg(-5008));
            }
        }
    }

    @Override
    public void onRewardAdClosed() {
        if (listener!=null){
            listener.onClose();
        }
    }

    @Override
    public void onRewardAdFailedToLoad(int errorCode) {
        // Load failures carry the SDK error code and an empty message.
        loadFail(errorCode,"");
    }

    @Override
    public void onRewardAdLeftApp() {

    }

    @Override
    public void onRewardAdCompleted() {
        if (listener!=null){
            // The end of playback is reported on its own; the reward itself arrives separately in
            // onRewarded.
            listener.onVideoPlayEnd();
        }
    }

    @Override
    public void onRewardAdStarted() {

    }

    @Override
    public void onRewarded(Reward reward) {
        if (listener!=null){
            // The SDK's Reward argument is not read; the framework gets only {"provider":"hw"},
            // built from getType().
            JSONObject object = new JSONObject();
            try {
                object.put("provider",getType());
            } catch (JSONException e) {
            }
            listener.onReward(object);
        }

    }

    @Override
    public void onRewardAdLoaded() {
        loadSuccess();
    }

    @Override
    public void onRewardAdOpened() {
        setShow();
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public void destroy() {
        // Does nothing if load was never called.
        if (rewardAd!=null){
            rewardAd.destroy();
        }
    }
}
