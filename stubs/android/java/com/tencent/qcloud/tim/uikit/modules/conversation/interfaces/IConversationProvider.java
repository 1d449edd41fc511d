// Stand-in for the Tencent IM UI kit's IConversationProvider: the conversations a list shows.
package com.tencent.qcloud.tim.uikit.modules.conversation.interfaces;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

public interface IConversationProvider {
    List<ConversationInfo> getDataSource();
}
