// Stand-in for DCloud's ad core: one shared Handler on the main looper.
package io.dcloud.ads.core.util;

import android.os.Handler;
import android.os.Looper;

public class MainHandlerUtil {
    public static Handler handler;

    public static synchronized Handler getMainHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
