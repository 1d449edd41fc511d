/*
 * Gives typed access to the chat screen's views: the IM kit's ChatLayout, a message TextView and
 * the nested toolbar binding. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up chat_layout, msg_container and simple_toolbar in that order and stops at the
 * first null. When all three exist it wraps the toolbar view through SimpleToolbarBinding.bind and
 * returns the binding. Otherwise it throws a NullPointerException naming the missing id.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

/**
 * Binding for R.layout.activity_chat, with a LinearLayout root. The simple_toolbar view is wrapped
 * in a SimpleToolbarBinding.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatLayout chatLayout;

  @NonNull
  public final TextView msgContainer;

  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  /**
   * Private, so bind is the only way in, and every field comes from a lookup that already passed
   * its null check.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull ChatLayout chatLayout,
      @NonNull TextView msgContainer, @NonNull SimpleToolbarBinding simpleToolbar) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.msgContainer = msgContainer;
    this.simpleToolbar = simpleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, is used for layout params, and
    // adding the root is left to the check below.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.chat_layout;
      ChatLayout chatLayout = rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.msg_container;
      TextView msgContainer = rootView.findViewById(id);
      if (msgContainer == null) {
        break missingId;
      }

      id = R.id.simple_toolbar;
      View simpleToolbar = rootView.findViewById(id);
      if (simpleToolbar == null) {
        break missingId;
      }
      SimpleToolbarBinding binding_simpleToolbar = SimpleToolbarBinding.bind(simpleToolbar);

      // The cast requires the root passed to bind to be this layout's LinearLayout; any other root
      // type throws ClassCastException.
      return new ActivityChatBinding((LinearLayout) rootView, chatLayout, msgContainer,
          binding_simpleToolbar);
    }
    // id still holds the failed lookup, e.g. msg_container when chat_layout was found but the text
    // view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
