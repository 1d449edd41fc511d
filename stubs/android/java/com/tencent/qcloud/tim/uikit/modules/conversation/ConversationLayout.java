// Stand-in for the Tencent IM UI kit's ConversationLayout: a title bar (id conversation_title) over the
// conversation list.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dev.maskdating.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationLayout extends LinearLayout {
    private final ConversationListLayout conversationList;

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.stub_tim_conversation_layout, this);
        conversationList = findViewById(R.id.stub_tim_conversation_list);
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    /** Pins the conversation, which moves it to the top of the list. */
    public void setConversationTop(int position, ConversationInfo conversation) {
        ConversationManagerKit.getInstance().setConversationTop(conversation);
    }
}
