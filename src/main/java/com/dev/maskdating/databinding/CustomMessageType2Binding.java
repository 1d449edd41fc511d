/*
 * Gives typed access to the custom_message_type2 layout, which has a LinearLayout root and
 * thirteen required children, among them the user_card, album_ll and wechat_ll containers. Callers
 * either inflate the layout through inflate or wrap an existing tree with bind. Both paths end in
 * bind, which finds every child by ID before building a binding that cannot change afterwards. If
 * any child is missing, construction stops with a NullPointerException that names the first
 * missing resource.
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

public final class CustomMessageType2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout albumLl;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView goddess;

  @NonNull
  public final TextView imgCount;

  @NonNull
  public final TextView message;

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

  @NonNull
  public final LinearLayout userCard;

  @NonNull
  public final FrameLayout wechatLl;

  private CustomMessageType2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout albumLl,
      @NonNull ImageView coverIv, @NonNull TextView descTv, @NonNull TextView goddess,
      @NonNull TextView imgCount, @NonNull TextView message, @NonNull TextView nameTv,
      @NonNull TextView occupation, @NonNull TextView realMan, @NonNull ImageView svipIv,
      @NonNull LinearLayout tagsLl, @NonNull LinearLayout userCard,
      @NonNull FrameLayout wechatLl) {
    this.rootView = rootView;
    this.albumLl = albumLl;
    this.coverIv = coverIv;
    this.descTv = descTv;
    this.goddess = goddess;
    this.imgCount = imgCount;
    this.message = message;
    this.nameTv = nameTv;
    this.occupation = occupation;
    this.realMan = realMan;
    this.svipIv = svipIv;
    this.tagsLl = tagsLl;
    this.userCard = userCard;
    this.wechatLl = wechatLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static CustomMessageType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it; the
   * inflater itself is always told not to attach.
   */
  @NonNull
  public static CustomMessageType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_message_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMessageType2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the same order as the fields. The first null breaks out with id still set to
    // that ID, so the remaining lookups are skipped.
    missingId: {
      id = R.id.album_ll;
      LinearLayout albumLl = rootView.findViewById(id);
      if (albumLl == null) {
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

      id = R.id.img_count;
      TextView imgCount = rootView.findViewById(id);
      if (imgCount == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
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

      id = R.id.user_card;
      LinearLayout userCard = rootView.findViewById(id);
      if (userCard == null) {
        break missingId;
      }

      id = R.id.wechat_ll;
      // Assigning to a FrameLayout variable means the layout's wechat_ll view must be a
      // FrameLayout or a subclass; any other type throws ClassCastException at this line rather
      // than returning null.
      FrameLayout wechatLl = rootView.findViewById(id);
      if (wechatLl == null) {
        break missingId;
      }

      // All thirteen children were found. The root itself is cast here, so a root that is not a
      // LinearLayout throws ClassCastException.
      return new CustomMessageType2Binding((LinearLayout) rootView, albumLl, coverIv, descTv,
          goddess, imgCount, message, nameTv, occupation, realMan, svipIv, tagsLl, userCard,
          wechatLl);
    }
    // Example: with cover_iv missing, album_ll is found, the second lookup returns null, and the
    // exception names cover_iv. desc_tv and every later ID are not examined, even if they are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
