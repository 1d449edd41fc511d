// Stand-in for the Tencent IM UI kit's MessageLayout: the list of a chat's messages (text, image, custom ones
// drawn by the app's IOnCustomMessageDrawListener), the peer's on the left and the current user's on the right.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dev.maskdating.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {
    /** The positions count from 1: message i of getDataSource() is position i + 1. */
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);

        void onRetryClick(View view, int position, MessageInfo messageInfo);

        void onImageVideoClick(View view, int position, MessageInfo messageInfo);
    }

    private final List<MessageInfo> dataSource = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private IOnCustomMessageDrawListener onCustomMessageDrawListener;
    private int rightFontColor = Color.WHITE;
    private int leftFontColor = Color.BLACK;
    private int fontSize = 15;
    private int avatarRadius;

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<Holder>() {
            @NonNull
            @Override
            public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.stub_tim_message_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull Holder holder, int position) {
                holder.bind(position);
            }

            @Override
            public int getItemCount() {
                return dataSource.size();
            }
        });
    }

    public List<MessageInfo> getDataSource() {
        return dataSource;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        onCustomMessageDrawListener = listener;
    }

    public void setRightChatContentFontColor(int color) {
        rightFontColor = color;
    }

    public void setLeftChatContentFontColor(int color) {
        leftFontColor = color;
    }

    /** In sp. */
    public void setChatContextFontSize(int size) {
        fontSize = size;
    }

    /** In dp. */
    public void setAvatarRadius(int radius) {
        avatarRadius = Math.round(radius * getResources().getDisplayMetrics().density);
    }

    /** A menu on view to copy the text of message index or delete it (for the current user). */
    public void showItemPopMenu(int index, MessageInfo messageInfo, View view) {
        V2TIMMessage msg = messageInfo.getTimMessage();
        PopupMenu menu = new PopupMenu(getContext(), view);
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) menu.getMenu().add("复制").setOnMenuItemClickListener(item -> {
            ((ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("message", msg.getTextElem().getText()));
            return true;
        });
        menu.getMenu().add("删除").setOnMenuItemClickListener(item -> {
            V2TIMManager.getMessageManager().deleteMessage(msg);
            dataSource.remove(index);
            getAdapter().notifyItemRemoved(index);
            ConversationManagerKit.getInstance().refresh();
            return true;
        });
        menu.show();
    }

    private class Holder extends ViewHolder implements ICustomMessageViewGroup {
        private final ImageView leftAvatar = itemView.findViewById(R.id.stub_tim_left_avatar);
        private final ImageView rightAvatar = itemView.findViewById(R.id.stub_tim_right_avatar);
        private final TextView retry = itemView.findViewById(R.id.stub_tim_retry);
        private final FrameLayout content = itemView.findViewById(R.id.stub_tim_content);
        private final TextView text = itemView.findViewById(R.id.stub_tim_text);
        private final ImageView image = itemView.findViewById(R.id.stub_tim_image);

        Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void addMessageContentView(View view) {
            content.addView(view);
        }

        void bind(int index) {
            MessageInfo info = dataSource.get(index);
            V2TIMMessage msg = info.getTimMessage();
            int type = msg.getElemType();
            boolean self = info.isSelf();
            ImageView avatar = self ? rightAvatar : leftAvatar;
            ((LinearLayout) itemView).setGravity(self ? Gravity.END : Gravity.START);
            leftAvatar.setVisibility(self ? GONE : VISIBLE);
            rightAvatar.setVisibility(self ? VISIBLE : GONE);
            V2TIMUserFullInfo sender = V2TIMManager.getInstance().getUserInfo(msg.getSender());
            RequestBuilder<Drawable> face = Glide.with(avatar).load(sender == null ? null : sender.getFaceUrl());
            (avatarRadius > 0 ? face.transform(new RoundedCorners(avatarRadius)) : face).into(avatar);
            retry.setVisibility(self && msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL ? VISIBLE : GONE);

            GradientDrawable bubble = new GradientDrawable();
            bubble.setCornerRadius(8 * getResources().getDisplayMetrics().density);
            bubble.setColor(self ? 0xFF7B61FF : 0xFFF3F4F6);
            content.setBackground(bubble);
            content.removeViews(2, content.getChildCount() - 2);
            // Only text, image and custom messages get content here, so a video or any other kind
            // shows an empty bubble and only images take a click. The UI kit instead has its own
            // views for video, sound, file and other messages.
            text.setVisibility(type == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT ? VISIBLE : GONE);
            image.setVisibility(type == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE ? VISIBLE : GONE);
            if (type == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                text.setText(msg.getTextElem().getText());
                text.setTextColor(self ? rightFontColor : leftFontColor);
                text.setTextSize(fontSize);
            } else if (type == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                Glide.with(image).load(msg.getImageElem().getImageList().get(0).getUrl()).into(image);
            } else if (type == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && onCustomMessageDrawListener != null) {
                onCustomMessageDrawListener.onDraw(this, info);
            }

            if (onItemClickListener == null) return;
            int position = index + 1;
            avatar.setOnClickListener(v -> onItemClickListener.onUserIconClick(v, position, info));
            retry.setOnClickListener(v -> onItemClickListener.onRetryClick(v, position, info));
            content.setOnClickListener(type == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE ? v -> onItemClickListener.onImageVideoClick(v, position, info) : null);
            content.setOnLongClickListener(v -> {
                onItemClickListener.onMessageLongClick(v, position, info);
                return true;
            });
        }
    }
}
