/*
 * Tells the phone maker from Build.BRAND or Build.MANUFACTURER, so push code can pick that maker's
 * service.
 */
package com.dev.maskdating.thirdpush;

import android.os.Build;

/**
 * Which phone maker's push service this device has, from its brand or maker name.
 */
public class BrandUtil {

    public static boolean isBrandHuawei() {
        return isBrand("huawei");
    }

    public static boolean isBrandVivo() {
        return isBrand("vivo");
    }

    public static boolean isBrandXiaoMi() {
        return isBrand("xiaomi");
    }

    public static boolean isBrandOppo() {
        return isBrand("oppo");
    }

    private static boolean isBrand(String name) {
        // Either field may match and case is ignored. A device reporting brand "Redmi" and maker
        // "Xiaomi" counts as Xiaomi.
        return name.equalsIgnoreCase(Build.BRAND) || name.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
