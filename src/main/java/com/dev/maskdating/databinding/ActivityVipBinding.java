/*
 * Maps the activity_vip layout onto final typed fields: a ConstraintLayout root and nine child
 * views. An instance comes only from bind, which is called either directly on an existing tree or
 * by inflate after it builds the tree from the layout. bind checks each id in declaration order
 * and throws with the resource name of the first one not found. Nothing is looked up again later,
 * so the fields stay tied to the tree given to bind.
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
import com.joooonho.SelectableRoundedImageView;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the top element of the layout must be one, or the
   * call fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final LinearLayout icons;

  @NonNull
  public final LinearLayout showVip;

  /**
   * Typed as SelectableRoundedImageView from that library, not a plain ImageView. If the layout
   * holds a plain ImageView under user_icon, the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SelectableRoundedImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView vipBtnText;

  @NonNull
  public final TextView vipDate;

  @NonNull
  public final TextView vipTitle;

  private ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView coverIv, @NonNull LinearLayout icons, @NonNull LinearLayout showVip,
      @NonNull SelectableRoundedImageView userIcon, @NonNull TextView userName,
      @NonNull TextView vipBtnText, @NonNull TextView vipDate, @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.coverIv = coverIv;
    this.icons = icons;
    this.showVip = showVip;
    this.userIcon = userIcon;
    this.userName = userName;
    this.vipBtnText = vipBtnText;
    this.vipDate = vipDate;
    this.vipTitle = vipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; the parent argument only shapes layout params.
   * With attachToParent true and a null parent, the addView call throws.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of this block with id still naming the view that failed,
    // skipping the constructor.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = (ImageView) rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = (ImageView) rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.icons;
      LinearLayout icons = (LinearLayout) rootView.findViewById(id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.show_vip;
      LinearLayout showVip = (LinearLayout) rootView.findViewById(id);
      if (showVip == null) {
        break missingId;
      }

      id = R.id.user_icon;
      SelectableRoundedImageView userIcon = (SelectableRoundedImageView) rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vip_btn_text;
      TextView vipBtnText = (TextView) rootView.findViewById(id);
      if (vipBtnText == null) {
        break missingId;
      }

      id = R.id.vip_date;
      TextView vipDate = (TextView) rootView.findViewById(id);
      if (vipDate == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = (TextView) rootView.findViewById(id);
      if (vipTitle == null) {
        break missingId;
      }

      return new ActivityVipBinding((ConstraintLayout) rootView, backIv, coverIv, icons, showVip,
          userIcon, userName, vipBtnText, vipDate, vipTitle);
    }
    // The id left in id after the break is turned into its resource name, so the message names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
