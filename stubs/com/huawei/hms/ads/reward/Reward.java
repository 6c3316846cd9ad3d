// Stand-in for Huawei Ads Kit: the reward a watched video earns.
package com.huawei.hms.ads.reward;

public class Reward {
}
