// Stand-in for the Tencent IM UI kit's ConversationListAdapter: rows of the layout conversation_adapter for the
// conversations of a provider; a click on a row goes to the OnItemClickListener.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.maskdating.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationCommonHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationProvider;

public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IConversationAdapter {
    private IConversationProvider provider;
    private ConversationListLayout.OnItemClickListener listener;

    @Override
    public void setDataProvider(IConversationProvider provider) {
        this.provider = provider;
        if (provider instanceof ConversationProvider) ((ConversationProvider) provider).attachAdapter(this);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ConversationListLayout.OnItemClickListener listener) {
        this.listener = listener;
    }

    public ConversationInfo getItem(int position) {
        return provider.getDataSource().get(position);
    }

    @Override
    public int getItemCount() {
        return provider == null ? 0 : provider.getDataSource().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ConversationCommonHolder holder = new ConversationCommonHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_adapter, parent, false));
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConversationInfo info = getItem(position);
        ((ConversationCommonHolder) holder).layoutViews(info, position);
        holder.itemView.setOnClickListener(listener == null ? null : v -> listener.onItemClick(v, position, info));
    }
}
