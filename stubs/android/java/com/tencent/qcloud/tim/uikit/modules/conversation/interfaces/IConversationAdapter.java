// Stand-in for the Tencent IM UI kit's IConversationAdapter: an adapter of the conversation list.
package com.tencent.qcloud.tim.uikit.modules.conversation.interfaces;

public interface IConversationAdapter {
    void setDataProvider(IConversationProvider provider);
}
