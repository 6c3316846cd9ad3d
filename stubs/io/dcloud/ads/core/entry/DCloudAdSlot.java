// Stand-in for DCloud's ad core: one ad slot the host asks a provider to fill.
package io.dcloud.ads.core.entry;

public class DCloudAdSlot {
    public enum Type { AD_SPLASH, AD_REWARD, AD_INTERSTITIAL, AD_TEMPLATE }
    public Type type;
    public String slotId;
    public String userId;
    public String extra;
    public DCloudAdSlot(Type type, String slotId) {
        this.type = type;
        this.slotId = slotId;
    }

    public Type getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getExtra() {
        return extra;
    }
}
