// Stand-in for the Tencent IM UI kit's ConversationManagerKit: builds the current user's conversations from
// the in-process IM into a ConversationProvider and keeps it current (new messages, reads, pins, deletes).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationManagerKit {
    private static final ConversationManagerKit instance = new ConversationManagerKit();
    private ConversationProvider provider;

    private ConversationManagerKit() {
        V2TIMManager.getInstance().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                refresh();
            }
        });
    }

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    /** Calls back with a ConversationProvider of the current user's conversations. */
    public void loadConversation(IUIKitCallBack callBack) {
        // The provider is filled and handed to the callback at once, on the calling thread. The UI
        // kit's ConversationManagerKit instead fetches the list from the IM SDK and calls back
        // later, from that fetch's callback.
        provider = new ConversationProvider();
        refresh();
        callBack.onSuccess(provider);
    }

    public void deleteConversation(int position, ConversationInfo conversation) {
        V2TIMManager.getConversationManager().deleteConversation(conversation.getId());
        if (provider == null) return;
        provider.getDataSource().remove(conversation);
        provider.notifyChanged();
    }

    public void setConversationTop(ConversationInfo conversation) {
        V2TIMManager.getConversationManager().pinConversation(conversation.getId(), true);
        conversation.setTop(true);
        refresh();
    }

    /**
     * Brings the provider's entries up to date with the store (entries the store lacks stay) and sorts them:
     * pinned first, then the latest message first.
     */
    public void refresh() {
        if (provider == null) return;
        List<ConversationInfo> list = provider.getDataSource();
        for (V2TIMConversation c : V2TIMManager.getConversationManager().getConversationList()) {
            ConversationInfo info = null;
            for (ConversationInfo i : list) if (c.getUserID().equals(i.getId())) info = i;
            if (info == null) {
                info = new ConversationInfo();
                V2TIMUserFullInfo user = V2TIMManager.getInstance().getUserInfo(c.getUserID());
                boolean named = user != null && !user.getNickName().isEmpty();
                List<String> icons = new ArrayList<>();
                icons.add(user == null ? "" : user.getFaceUrl());
                info.setId(c.getUserID());
                info.setConversationId("c2c_" + c.getUserID());
                info.setTitle(named ? user.getNickName() : c.getUserID());
                info.setIconUrlList(icons);
                list.add(info);
            }
            V2TIMMessage last = c.getLastMessage();
            info.setLastMessage(last == null ? null : new MessageInfo(last));
            info.setLastMessageTime(last == null ? 0 : last.getTimestamp());
            info.setUnRead(c.getUnreadCount());
            info.setTop(c.isPinned());
        }
        list.sort((a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getLastMessageTime(), a.getLastMessageTime()));
        provider.notifyChanged();
    }
}
