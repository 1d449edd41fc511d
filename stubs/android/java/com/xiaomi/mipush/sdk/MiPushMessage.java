// Stand-in for the Xiaomi push library's MiPushMessage: a message delivered by Xiaomi push.
package com.xiaomi.mipush.sdk;

import java.util.Map;

public class MiPushMessage {
    private final Map<String, String> extra;

    public MiPushMessage(Map<String, String> extra) {
        this.extra = extra;
    }

    public Map<String, String> getExtra() {
        return extra;
    }
}
