// Stand-in for Huawei Ads Kit: told when the user closes a native ad.
package com.huawei.hms.ads.nativead;

public interface DislikeAdListener {
    void onAdDisliked();
}
