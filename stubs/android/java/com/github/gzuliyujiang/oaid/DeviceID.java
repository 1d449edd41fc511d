// Stand-in for the Android_CN_OAID library's DeviceID: a stable id of this device. Reads the Android id
// through the application context the app hands to its libraries (WindVane's GlobalConfig.context,
// set in MyApplication.init before the app asks for the id).
package com.github.gzuliyujiang.oaid;

import android.provider.Settings;
import android.taobao.windvane.config.GlobalConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DeviceID {
    /** MD5 hex (lower case) of this device's Android id. */
    public static String getClientIdMD5() {
        String androidId = Settings.Secure.getString(GlobalConfig.context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
