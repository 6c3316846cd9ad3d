// Stand-in for Huawei Ads Kit: how an ad's video plays.
package com.huawei.hms.ads;

public class VideoConfiguration {
    public boolean startMuted;
    public boolean clickToFullScreenRequested;

    public static class Builder {
        public VideoConfiguration configuration = new VideoConfiguration();

        public Builder setStartMuted(boolean startMuted) {
            configuration.startMuted = startMuted;
            return this;
        }

        public Builder setClickToFullScreenRequested(boolean requested) {
            configuration.clickToFullScreenRequested = requested;
            return this;
        }

        public VideoConfiguration build() {
            return configuration;
        }
    }
}
