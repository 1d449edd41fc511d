// Stand-in for the Tencent IM UI kit's MessageInfo: a V2TIMMessage as the kit shows it.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.dev.maskdating.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKit;

public class MessageInfo {
    private final V2TIMMessage timMessage;

    public MessageInfo(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    /** Sent by the current user. */
    public boolean isSelf() {
        return timMessage.getSender() != null && timMessage.getSender().equals(V2TIMManager.getInstance().getLoginUser());
    }

    /** What the conversation list shows for it: the text, the string custom_msg, or "[图片]". */
    public Object getExtra() {
        switch (timMessage.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                return timMessage.getTextElem().getText();
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                return TUIKit.getAppContext().getString(R.string.custom_msg);
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                return "[图片]";
            default:
                return null;
        }
    }
}
