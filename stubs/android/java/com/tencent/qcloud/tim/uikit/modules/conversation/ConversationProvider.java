// Stand-in for the Tencent IM UI kit's ConversationProvider: the current user's conversations, kept up to date
// by ConversationManagerKit; tells the adapter showing them of changes.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationProvider;

import java.util.ArrayList;
import java.util.List;

public class ConversationProvider implements IConversationProvider {
    private final List<ConversationInfo> dataSource = new ArrayList<>();
    private ConversationListAdapter adapter;

    @Override
    public List<ConversationInfo> getDataSource() {
        return dataSource;
    }

    void attachAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    void notifyChanged() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
