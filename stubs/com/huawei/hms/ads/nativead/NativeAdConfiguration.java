// Stand-in for Huawei Ads Kit: what a native ad request asks for.
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.AdSize;
import com.huawei.hms.ads.VideoConfiguration;

public class NativeAdConfiguration {
    public AdSize adSize;
    public boolean requestMultiImages;
    public boolean requestCustomDislikeThisAd;
    public VideoConfiguration videoConfiguration;

    public static class Builder {
        public NativeAdConfiguration configuration = new NativeAdConfiguration();

        public Builder setAdSize(AdSize adSize) {
            configuration.adSize = adSize;
            return this;
        }

        public Builder setRequestMultiImages(boolean request) {
            configuration.requestMultiImages = request;
            return this;
        }

        public Builder setRequestCustomDislikeThisAd(boolean request) {
            configuration.requestCustomDislikeThisAd = request;
            return this;
        }

        public Builder setVideoConfiguration(VideoConfiguration videoConfiguration) {
            configuration.videoConfiguration = videoConfiguration;
            return this;
        }

        public NativeAdConfiguration build() {
            return configuration;
        }
    }
}
