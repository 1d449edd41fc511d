/*
 * Binds the chat screen layout, whose ConstraintLayout root holds a ConversationLayout, a message
 * container, and a notification hint with a close icon and an open text. Callers either inflate
 * the layout through one of the two inflate overloads or hand an existing view tree to bind. Both
 * routes build the binding only in bind, after all five views are found. The fields are final and
 * set once, so a binding keeps pointing at the same views for its whole life.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final LinearLayout msgContainer;

  @NonNull
  public final LinearLayout notificationHint;

  @NonNull
  public final ImageView notificationHintClose;

  @NonNull
  public final TextView notificationOpen;

  private FragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConversationLayout conversationLayout, @NonNull LinearLayout msgContainer,
      @NonNull LinearLayout notificationHint, @NonNull ImageView notificationHintClose,
      @NonNull TextView notificationOpen) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
    this.msgContainer = msgContainer;
    this.notificationHint = notificationHint;
    this.notificationHintClose = notificationHintClose;
    this.notificationOpen = notificationOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards means the binding's root is always the
    // inflated layout itself. If the inflater attached it, inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Returns the binding, or reports the first required view that is missing.
        int id;
        // Lookups run in declaration order, so when several IDs are absent the exception names the
        // earliest one. For example, notification_hint is reported before notification_open even
        // if both are missing.
        missingId: {
            ConversationLayout conversationLayout = rootView.findViewById(R.id.conversation_layout);
            if (conversationLayout == null) {
                id = R.id.conversation_layout;
                break missingId;
            }

            LinearLayout msgContainer = rootView.findViewById(R.id.msg_container);
            if (msgContainer == null) {
                id = R.id.msg_container;
                break missingId;
            }

            LinearLayout notificationHint = rootView.findViewById(R.id.notification_hint);
            if (notificationHint == null) {
                id = R.id.notification_hint;
                break missingId;
            }

            ImageView notificationHintClose = rootView.findViewById(R.id.notification_hint_close);
            if (notificationHintClose == null) {
                id = R.id.notification_hint_close;
                break missingId;
            }

            TextView notificationOpen = rootView.findViewById(R.id.notification_open);
            if (notificationOpen == null) {
                id = R.id.notification_open;
                break missingId;
            }

            return new FragmentChatBinding((ConstraintLayout) rootView, conversationLayout,
                    msgContainer, notificationHint, notificationHintClose, notificationOpen);
        }
        // The ID is turned into its resource name, so the message shows the package-qualified
        // entry name instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
