// Stand-in for DCloud's ad core: the host's stored personalized-ads choice, on unless turned off.
package io.dcloud.ads.core.util;

import android.content.Context;

public class AdUtil {
    public static boolean getPersonalAd(Context context) {
        return context.getSharedPreferences("dcloud_ad", Context.MODE_PRIVATE).getBoolean("personal_ad", true);
    }
}
