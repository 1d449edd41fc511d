/*
 * Holds direct, typed references to the views of the activity_user_detail layout, so callers avoid
 * repeated findViewById calls and casts. A caller gets an instance from inflate or from bind.
 * inflate builds the view tree from the layout and hands it to bind; bind can also be called
 * directly on a tree that is already inflated. bind looks up each required id in turn and either
 * builds the object or throws, naming the first id it could not find. Once built, every reference
 * is final, and getRoot exposes the FrameLayout at the top of the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;

/**
 * Instances come only from bind, because the constructor is private. Each field is assigned once
 * there and points to a view found under the root passed in, so the fields stay tied to that one
 * view tree.
 */
public final class ActivityUserDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout. bind casts the given root to this type, so a layout
   * whose top element is anything else fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout albumLock;

  @NonNull
  public final RecyclerView albumRv;

  @NonNull
  public final TextView albumTitle;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout chatBtn;

  @NonNull
  public final TextView copyWechat;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ConstraintLayout detailDisable;

  @NonNull
  public final ConstraintLayout detailEnable;

  @NonNull
  public final TextView goddess;

  @NonNull
  public final ImageView heartIv;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView occupation;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final TextView openVipAlbum;

  @NonNull
  public final ImageView overflowIv;

  @NonNull
  public final TextView selfIntro;

  @NonNull
  public final ImageView svipIv;

  @NonNull
  public final LinearLayout tagsLl;

  @NonNull
  public final TextView wechat;

  @NonNull
  public final LinearLayout wechatContent;

  @NonNull
  public final TextView wechatTitle;

  @NonNull
  public final TextView weight;

  /**
   * Receives every view already resolved and non-null. bind is the only caller and passes
   * arguments in field order, so adding a view means changing the field list, this parameter list
   * and the call in bind together.
   */
  private ActivityUserDetailBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout albumLock,
      @NonNull RecyclerView albumRv, @NonNull TextView albumTitle, @NonNull ImageView backIv,
      @NonNull LinearLayout chatBtn, @NonNull TextView copyWechat, @NonNull ImageView coverIv,
      @NonNull TextView descTv, @NonNull ConstraintLayout detailDisable,
      @NonNull ConstraintLayout detailEnable, @NonNull TextView goddess, @NonNull ImageView heartIv,
      @NonNull TextView height, @NonNull TextView nameTv, @NonNull TextView occupation,
      @NonNull TextView openVip, @NonNull TextView openVipAlbum, @NonNull ImageView overflowIv,
      @NonNull TextView selfIntro, @NonNull ImageView svipIv, @NonNull LinearLayout tagsLl,
      @NonNull TextView wechat, @NonNull LinearLayout wechatContent, @NonNull TextView wechatTitle,
      @NonNull TextView weight) {
    this.rootView = rootView;
    this.albumLock = albumLock;
    this.albumRv = albumRv;
    this.albumTitle = albumTitle;
    this.backIv = backIv;
    this.chatBtn = chatBtn;
    this.copyWechat = copyWechat;
    this.coverIv = coverIv;
    this.descTv = descTv;
    this.detailDisable = detailDisable;
    this.detailEnable = detailEnable;
    this.goddess = goddess;
    this.heartIv = heartIv;
    this.height = height;
    this.nameTv = nameTv;
    this.occupation = occupation;
    this.openVip = openVip;
    this.openVipAlbum = openVipAlbum;
    this.overflowIv = overflowIv;
    this.selfIntro = selfIntro;
    this.svipIv = svipIv;
    this.tagsLl = tagsLl;
    this.wechat = wechat;
    this.wechatContent = wechatContent;
    this.wechatTitle = wechatTitle;
    this.weight = weight;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, the top of the tree whose descendants
   * the public fields refer to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root element's layout_ attributes and
   * attaches the result nowhere. The caller must place getRoot() itself, for example as an
   * activity's content view.
   */
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout params are built for it; attaching
   * is done here with addView rather than by the inflater. When attachToParent is true, parent
   * must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when an id is missing the root has already been added to
    // parent before the exception is thrown.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. If a view with one of these ids has a
   * different class than the cast expects, the result is ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // which skips the constructor call. The block itself never falls through, because it ends in a
    // return.
    missingId: {
      // Lookups run in field order, so if both album_lock and weight are absent, the exception
      // names album_lock, the first one checked.
      id = R.id.album_lock;
      LinearLayout albumLock = (LinearLayout) rootView.findViewById(id);
      if (albumLock == null) {
        break missingId;
      }

      id = R.id.album_rv;
      RecyclerView albumRv = (RecyclerView) rootView.findViewById(id);
      if (albumRv == null) {
        break missingId;
      }

      id = R.id.album_title;
      TextView albumTitle = (TextView) rootView.findViewById(id);
      if (albumTitle == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = (ImageView) rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.chat_btn;
      LinearLayout chatBtn = (LinearLayout) rootView.findViewById(id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.copy_wechat;
      TextView copyWechat = (TextView) rootView.findViewById(id);
      if (copyWechat == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = (ImageView) rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = (TextView) rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.detail_disable;
      ConstraintLayout detailDisable = (ConstraintLayout) rootView.findViewById(id);
      if (detailDisable == null) {
        break missingId;
      }

      id = R.id.detail_enable;
      ConstraintLayout detailEnable = (ConstraintLayout) rootView.findViewById(id);
      if (detailEnable == null) {
        break missingId;
      }

      id = R.id.goddess;
      TextView goddess = (TextView) rootView.findViewById(id);
      if (goddess == null) {
        break missingId;
      }

      id = R.id.heart_iv;
      ImageView heartIv = (ImageView) rootView.findViewById(id);
      if (heartIv == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = (TextView) rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.occupation;
      TextView occupation = (TextView) rootView.findViewById(id);
      if (occupation == null) {
        break missingId;
      }

      id = R.id.open_vip;
      TextView openVip = (TextView) rootView.findViewById(id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.open_vip_album;
      TextView openVipAlbum = (TextView) rootView.findViewById(id);
      if (openVipAlbum == null) {
        break missingId;
      }

      id = R.id.overflow_iv;
      ImageView overflowIv = (ImageView) rootView.findViewById(id);
      if (overflowIv == null) {
        break missingId;
      }

      id = R.id.self_intro;
      TextView selfIntro = (TextView) rootView.findViewById(id);
      if (selfIntro == null) {
        break missingId;
      }

      id = R.id.svip_iv;
      ImageView svipIv = (ImageView) rootView.findViewById(id);
      if (svipIv == null) {
        break missingId;
      }

      id = R.id.tags_ll;
      LinearLayout tagsLl = (LinearLayout) rootView.findViewById(id);
      if (tagsLl == null) {
        break missingId;
      }

      id = R.id.wechat;
      TextView wechat = (TextView) rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wechat_content;
      LinearLayout wechatContent = (LinearLayout) rootView.findViewById(id);
      if (wechatContent == null) {
        break missingId;
      }

      id = R.id.wechat_title;
      TextView wechatTitle = (TextView) rootView.findViewById(id);
      if (wechatTitle == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = (TextView) rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      // Reached only when all 25 lookups have returned views. The root cast here is where a root
      // that is not a FrameLayout fails.
      return new ActivityUserDetailBinding((FrameLayout) rootView, albumLock, albumRv, albumTitle,
          backIv, chatBtn, copyWechat, coverIv, descTv, detailDisable, detailEnable, goddess,
          heartIv, height, nameTv, occupation, openVip, openVipAlbum, overflowIv, selfIntro, svipIv,
          tagsLl, wechat, wechatContent, wechatTitle, weight);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so any code
    // catching this failure must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
