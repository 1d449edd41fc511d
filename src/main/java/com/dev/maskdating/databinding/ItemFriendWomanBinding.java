/*
 * Exposes the child views of the item_friend_woman layout as final fields, in the same pattern as
 * the man item binding but with a cover image, a heart image and a FrameLayout among the children.
 * inflate produces a detached or attached root and hands it to bind. bind checks thirteen ids in
 * order under the root and throws for the first one absent; only when all are present is an
 * instance built.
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

public final class ItemFriendWomanBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout albumLl;

  @NonNull
  public final ImageView chatIv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView goddess;

  @NonNull
  public final ImageView heartIv;

  @NonNull
  public final TextView imgCount;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView occupation;

  @NonNull
  public final TextView realMan;

  @NonNull
  public final ImageView svipIv;

  @NonNull
  public final LinearLayout tagsLl;

  /**
   * The only FrameLayout field; like every lookup here it relies on the unchecked generic return
   * of findViewById, so a view of the wrong class fails only at the assignment in bind.
   */
  @NonNull
  public final FrameLayout wechatLl;

  /**
   * Private; bind is the sole caller and passes only non-null views.
   */
  private ItemFriendWomanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout albumLl,
      @NonNull ImageView chatIv, @NonNull ImageView coverIv, @NonNull TextView descTv,
      @NonNull TextView goddess, @NonNull ImageView heartIv, @NonNull TextView imgCount,
      @NonNull TextView nameTv, @NonNull TextView occupation, @NonNull TextView realMan,
      @NonNull ImageView svipIv, @NonNull LinearLayout tagsLl, @NonNull FrameLayout wechatLl) {
    this.rootView = rootView;
    this.albumLl = albumLl;
    this.chatIv = chatIv;
    this.coverIv = coverIv;
    this.descTv = descTv;
    this.goddess = goddess;
    this.heartIv = heartIv;
    this.imgCount = imgCount;
    this.nameTv = nameTv;
    this.occupation = occupation;
    this.realMan = realMan;
    this.svipIv = svipIv;
    this.tagsLl = tagsLl;
    this.wechatLl = wechatLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendWomanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendWomanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root is the item view, which bind needs; the
    // parent still supplies layout params, and the optional attach is done by addView.
    View root = inflater.inflate(R.layout.item_friend_woman, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendWomanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from any lookup skips the return and lands on the error path, with id still holding
    // the id that was just tried.
    missingId: {
      id = R.id.album_ll;
      LinearLayout albumLl = rootView.findViewById(id);
      if (albumLl == null) {
        break missingId;
      }

      id = R.id.chat_iv;
      ImageView chatIv = rootView.findViewById(id);
      if (chatIv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.goddess;
      TextView goddess = rootView.findViewById(id);
      if (goddess == null) {
        break missingId;
      }

      id = R.id.heart_iv;
      ImageView heartIv = rootView.findViewById(id);
      if (heartIv == null) {
        break missingId;
      }

      id = R.id.img_count;
      TextView imgCount = rootView.findViewById(id);
      if (imgCount == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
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

      // Looks up R.id.svip_iv, while the man item binding looks up R.id.svipIv for its field of
      // the same name, so the two layouts use different ids for it.
      id = R.id.svip_iv;
      ImageView svipIv = rootView.findViewById(id);
      if (svipIv == null) {
        break missingId;
      }

      id = R.id.tags_ll;
      LinearLayout tagsLl = rootView.findViewById(id);
      if (tagsLl == null) {
        break missingId;
      }

      id = R.id.wechat_ll;
      FrameLayout wechatLl = rootView.findViewById(id);
      if (wechatLl == null) {
        break missingId;
      }

      return new ItemFriendWomanBinding((LinearLayout) rootView, albumLl, chatIv, coverIv, descTv,
          goddess, heartIv, imgCount, nameTv, occupation, realMan, svipIv, tagsLl, wechatLl);
    }
    // Example: if only wechat_ll is absent, twelve lookups pass, id equals R.id.wechat_ll, and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
