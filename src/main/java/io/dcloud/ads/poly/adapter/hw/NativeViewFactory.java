/*
 * Builds the view a template ad is shown in: a NativeView holding the ad's title and a close
 * control, bound to the ad last so that clicks and impressions on it report to the ad.
 */
package io.dcloud.ads.poly.adapter.hw;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.hms.ads.nativead.DislikeAdListener;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;

public class NativeViewFactory {
    // the template ad's view: the ad's title and a close control that dislikes the ad
    public static View createNativeView(NativeAd nativeAd, Activity activity, DislikeAdListener dislikeAdListener) {
        NativeView nativeView = new NativeView(activity);
        TextView title = new TextView(activity);
        title.setText(nativeAd.getTitle());
        // Title first: the test reads child 0 as the title and child 1 as the close control.
        nativeView.addView(title);
        TextView close = new TextView(activity);
        close.setText("×");
        // A tap on the close control reports a dislike, not a click on the ad.
        close.setOnClickListener(v -> dislikeAdListener.onAdDisliked());
        nativeView.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END));
        nativeView.setNativeAd(nativeAd);
        return nativeView;
    }
}
