/*
 * Holds typed references to the views of the conversation_adapter layout, so callers can use them
 * without repeated lookups. A caller gets an instance in one of two ways: from inflate, which
 * builds the layout and passes its root to bind, or from bind directly on a view tree that already
 * exists. bind finds fifteen child views by ID and stores them in public final fields, next to the
 * FrameLayout root that getRoot returns. An instance cannot change once built, and every field
 * points into the same view tree.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;

public final class ConversationAdapterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot, which returns it as
   * a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView conversationAtMsg;

  @NonNull
  public final ConversationIconView conversationIcon;

  @NonNull
  public final TextView conversationLastMsg;

  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final UnreadCountTextView conversationUnread;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView goddess;

  @NonNull
  public final LinearLayout itemLeft;

  @NonNull
  public final TextView occupation;

  @NonNull
  public final TextView realMan;

  @NonNull
  public final ImageView service;

  @NonNull
  public final ImageView svip;

  @NonNull
  public final LinearLayout tagsLl;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ConversationAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView conversationAtMsg, @NonNull ConversationIconView conversationIcon,
      @NonNull TextView conversationLastMsg, @NonNull TextView conversationTime,
      @NonNull TextView conversationTitle, @NonNull UnreadCountTextView conversationUnread,
      @NonNull TextView delete, @NonNull TextView goddess, @NonNull LinearLayout itemLeft,
      @NonNull TextView occupation, @NonNull TextView realMan, @NonNull ImageView service,
      @NonNull ImageView svip, @NonNull LinearLayout tagsLl, @NonNull View viewLine) {
    this.rootView = rootView;
    this.conversationAtMsg = conversationAtMsg;
    this.conversationIcon = conversationIcon;
    this.conversationLastMsg = conversationLastMsg;
    this.conversationTime = conversationTime;
    this.conversationTitle = conversationTitle;
    this.conversationUnread = conversationUnread;
    this.delete = delete;
    this.goddess = goddess;
    this.itemLeft = itemLeft;
    this.occupation = occupation;
    this.realMan = realMan;
    this.service = service;
    this.svip = svip;
    this.tagsLl = tagsLl;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container; the caller must attach the returned root itself.
   */
  @NonNull
  public static ConversationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater resolve the root's layout parameters, but false is always
   * what reaches the inflater and attaching happens separately. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ConversationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_adapter, parent, false);
    // Adding after inflation keeps the returned view as the layout's own root; inflating with
    // attach set would return parent instead, and bind would then treat parent as the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns a binding only when all are found.
   * The root is cast to FrameLayout, so a root of another type throws ClassCastException even
   * after every lookup succeeds.
   */
  @NonNull
  public static ConversationAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID tried last, so breaking out of this block leaves it naming the first
    // view that was not found; later IDs are never looked up.
    missingId: {
      id = R.id.conversation_at_msg;
      TextView conversationAtMsg = rootView.findViewById(id);
      if (conversationAtMsg == null) {
        break missingId;
      }

      id = R.id.conversation_icon;
      ConversationIconView conversationIcon = rootView.findViewById(id);
      if (conversationIcon == null) {
        break missingId;
      }

      id = R.id.conversation_last_msg;
      TextView conversationLastMsg = rootView.findViewById(id);
      if (conversationLastMsg == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = rootView.findViewById(id);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = rootView.findViewById(id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
      UnreadCountTextView conversationUnread = rootView.findViewById(id);
      if (conversationUnread == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.goddess;
      TextView goddess = rootView.findViewById(id);
      if (goddess == null) {
        break missingId;
      }

      id = R.id.item_left;
      LinearLayout itemLeft = rootView.findViewById(id);
      if (itemLeft == null) {
        break missingId;
      }

      id = R.id.occupation;
      TextView occupation = rootView.findViewById(id);
      if (occupation == null) {
        break missingId;
      }

      id = R.id.real_man;
      TextView realMan = rootView.findViewById(id);
      if (realMan == null) {
        break missingId;
      }

      id = R.id.service;
      ImageView service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }

      id = R.id.svip;
      ImageView svip = rootView.findViewById(id);
      if (svip == null) {
        break missingId;
      }

      id = R.id.tags_ll;
      LinearLayout tagsLl = rootView.findViewById(id);
      if (tagsLl == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new ConversationAdapterBinding((FrameLayout) rootView, conversationAtMsg,
          conversationIcon, conversationLastMsg, conversationTime, conversationTitle,
          conversationUnread, delete, goddess, itemLeft, occupation, realMan, service, svip, tagsLl,
          viewLine);
    }
    // Example: if no view with R.id.goddess exists, the first seven lookups succeed, id stays at
    // goddess, and the message ends with that resource's name in package:id/goddess form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
