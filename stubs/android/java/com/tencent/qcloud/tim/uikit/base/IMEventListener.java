// Stand-in for the Tencent IM UI kit's IMEventListener: IM events for the app (registered with TUIKit).
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMMessage;

public class IMEventListener {
    /** Another device logged in as the same user; one process is one device, so this does not happen here. */
    public void onForceOffline() {
    }

    /** A message was delivered to the current user. */
    public void onNewMessage(V2TIMMessage msg) {
    }
}
