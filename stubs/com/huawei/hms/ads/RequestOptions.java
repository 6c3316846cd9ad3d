// Stand-in for Huawei Ads Kit: the options applied to every ad request.
package com.huawei.hms.ads;

public class RequestOptions {
    public Integer nonPersonalizedAd;

    public Builder toBuilder() {
        return new Builder().setNonPersonalizedAd(nonPersonalizedAd);
    }

    public static class Builder {
        public RequestOptions options = new RequestOptions();

        public Builder setNonPersonalizedAd(Integer nonPersonalizedAd) {
            options.nonPersonalizedAd = nonPersonalizedAd;
            return this;
        }

        public RequestOptions build() {
            return options;
        }
    }
}
