// Stand-in for DCloud's ad core: the host's messages for its error codes.
package io.dcloud.ads.core.util;

public class AdErrorUtil {
    public static String getErrorMsg(int code) {
        switch (code) {
            case -5006:
                return "ad already shown";
            case -5008:
                return "ad not loaded or no longer valid";
            case -5014:
                return "no activity or container";
        }
        return "unknown error " + code;
    }
}
