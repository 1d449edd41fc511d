// Stand-in for the Tencent IM UI kit's ConversationListLayout: the vertical list of conversations.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationAdapter;

public class ConversationListLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setAdapter(IConversationAdapter adapter) {
        super.setAdapter((RecyclerView.Adapter<?>) adapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        ((ConversationListAdapter) getAdapter()).setOnItemClickListener(listener);
    }
}
