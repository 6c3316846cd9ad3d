// Stand-in for DCloud's ad core: a template ad as the host sees it.
package io.dcloud.ads.core.api;

import android.app.Activity;
import android.view.View;

public interface FeedAd {
    interface FeedAdListener {
        void onRenderSuccess();
        void onRenderFail();
        void onShow();
        void onShowError();
        void onClicked();
        void onClosed(String reason);
    }
    void render();
    View getExpressAdView(Activity activity);
    void setAdListener(FeedAdListener listener);
    String getType();
    void destroy();
}
