// Stand-in for Huawei Ads Kit: the size asked of an ad (-1 match parent, -2 wrap content).
package com.huawei.hms.ads;

public class AdSize {
    public int width;
    public int height;
    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
