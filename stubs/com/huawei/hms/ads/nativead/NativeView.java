// Stand-in for Huawei Ads Kit: the view of a native ad; attached it reports the impression, a click the click.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeView extends FrameLayout {
    public NativeAd nativeAd;
    public NativeView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        setOnClickListener(v -> nativeAd.adListener.onAdClicked());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (nativeAd != null) {
            nativeAd.adListener.onAdImpression();
        }
    }
}
