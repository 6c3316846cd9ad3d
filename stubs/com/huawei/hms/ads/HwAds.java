// Stand-in for Huawei Ads Kit (no ad service here): the SDK's entry point.
package com.huawei.hms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.function.IntConsumer;

public class HwAds {
    public static Context context;
    public static RequestOptions requestOptions = new RequestOptions();

    public static void init(Context context) {
        HwAds.context = context.getApplicationContext();
    }

    /**
     * This stub returns fixed text, while the SDK reports its real version.
     */
    public static String getSDKVersion() {
        return "stand-in";
    }

    public static RequestOptions getRequestOptions() {
        return requestOptions;
    }

    public static void setRequestOptions(RequestOptions options) {
        requestOptions = options;
    }

    // a load's answer, posted to the main thread: an empty ad id fails with 1 (invalid request), any other loads
    public static void answer(String adId, Runnable loaded, IntConsumer failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adId)) {
                failed.accept(1);
            } else {
                loaded.run();
            }
        });
    }
}
