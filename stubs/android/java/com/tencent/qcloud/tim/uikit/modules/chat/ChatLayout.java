// Stand-in for the Tencent IM UI kit's ChatLayout: a chat with one user: title bar, message list and input.
// The send button sends the input's text; sending is refused while the current user may not talk
// (forbiddenTalkExpirationTime, ms since the epoch, in the future). Opening the chat marks it read.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dev.maskdating.R;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

public class ChatLayout extends LinearLayout {
    /** Told whether the peer is a VIP; nothing in the stand-in depends on it. */
    public static class ChatManager {
        public void setIsVip(boolean vip) {
        }
    }

    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private final ChatManager chatManager = new ChatManager();
    private ChatInfo chatInfo;
    private long forbiddenTalkExpirationTime;
    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (chatInfo == null || !chatInfo.getId().equals(msg.getSender())) return;
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId());
            show(new MessageInfo(msg));
        }
    };

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.stub_tim_chat_layout, this);
        titleBar = findViewById(R.id.stub_tim_chat_title);
        messageLayout = findViewById(R.id.stub_tim_message_layout);
        inputLayout = findViewById(R.id.stub_tim_input_layout);
    }

    /** Makes the send button send the input's text. */
    public void initDefault() {
        findViewById(R.id.send_btn).setOnClickListener(v -> {
            String text = inputLayout.getInputText().getText().toString();
            if (!text.isEmpty() && sendMessage(new MessageInfo(V2TIMManager.getMessageManager().createTextMessage(text)), false)) {
                inputLayout.getInputText().setText("");
            }
        });
    }

    /** Shows the chat with chatInfo's user and marks it read. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleBar.setTitle(chatInfo.getChatName());
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId());
        List<MessageInfo> data = messageLayout.getDataSource();
        data.clear();
        for (V2TIMMessage msg : V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId())) data.add(new MessageInfo(msg));
        messageLayout.getAdapter().notifyDataSetChanged();
        messageLayout.scrollToPosition(Math.max(data.size() - 1, 0));
        ConversationManagerKit.getInstance().refresh();
    }

    /** Sends to the chat's user and shows it (a retried message moves to the end); false when refused. */
    public boolean sendMessage(MessageInfo info, boolean retry) {
        if (forbiddenTalkExpirationTime > System.currentTimeMillis()) {
            ToastUtil.toastLongMessage("你已被禁言，暂时不能发送消息");
            return false;
        }
        if (retry) messageLayout.getDataSource().remove(info);
        V2TIMManager.getMessageManager().sendMessage(info.getTimMessage(), chatInfo.getId());
        show(info);
        return true;
    }

    private void show(MessageInfo info) {
        List<MessageInfo> data = messageLayout.getDataSource();
        data.add(info);
        messageLayout.getAdapter().notifyDataSetChanged();
        messageLayout.scrollToPosition(data.size() - 1);
        ConversationManagerKit.getInstance().refresh();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        V2TIMManager.getInstance().addAdvancedMsgListener(msgListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        V2TIMManager.getInstance().removeAdvancedMsgListener(msgListener);
        super.onDetachedFromWindow();
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public ChatManager getChatManager() {
        return chatManager;
    }

    public long getForbiddenTalkExpirationTime() {
        return forbiddenTalkExpirationTime;
    }

    public void setForbiddenTalkExpirationTime(long forbiddenTalkExpirationTime) {
        this.forbiddenTalkExpirationTime = forbiddenTalkExpirationTime;
    }
}
