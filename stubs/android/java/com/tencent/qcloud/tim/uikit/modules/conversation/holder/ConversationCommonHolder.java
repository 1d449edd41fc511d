// Stand-in for the Tencent IM UI kit's ConversationCommonHolder: fills one row of the layout conversation_adapter
// (title, last message, time, unread count, avatar, @ text) from a ConversationInfo.
package com.tencent.qcloud.tim.uikit.modules.conversation.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dev.maskdating.R;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ConversationCommonHolder extends RecyclerView.ViewHolder {
    protected ConversationListAdapter adapter;

    public ConversationCommonHolder(View itemView) {
        super(itemView);
    }

    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    public void layoutViews(ConversationInfo info, int position) {
        MessageInfo last = info.getLastMessage();
        UnreadCountTextView unread = itemView.findViewById(R.id.conversation_unread);
        ((TextView) itemView.findViewById(R.id.conversation_title)).setText(info.getTitle());
        ((TextView) itemView.findViewById(R.id.conversation_last_msg)).setText(last == null || last.getExtra() == null ? "" : last.getExtra().toString());
        ((TextView) itemView.findViewById(R.id.conversation_time)).setText(info.getLastMessageTime() == 0 ? ""
                : new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(info.getLastMessageTime())));
        ((TextView) itemView.findViewById(R.id.conversation_at_msg)).setText(info.getAtInfoText());
        // The count is written out in full, however large. The UI kit's ConversationCommonHolder
        // shows "99+" once the unread count passes 99.
        unread.setText(String.valueOf(info.getUnRead()));
        unread.setVisibility(info.getUnRead() > 0 ? View.VISIBLE : View.GONE);
        ((ConversationIconView) itemView.findViewById(R.id.conversation_icon)).setIconUrls(info.getIconUrlList());
    }
}
