/*
 * Holds the three views of an item_zhiye_auth cell under a FrameLayout root: add_img, del_img and
 * the rounded meinv_iv. bind looks them up in that order, throws naming the first one missing, and
 * otherwise builds the instance; the inflate overloads only create the root and delegate to it.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;
import com.joooonho.SelectableRoundedImageView;

public final class ItemZhiyeAuthBinding implements ViewBinding {
  /**
   * FrameLayout rather than LinearLayout, so bind casts to FrameLayout and a root of another class
   * fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final ImageView delImg;

  @NonNull
  public final SelectableRoundedImageView meinvIv;

  private ItemZhiyeAuthBinding(@NonNull FrameLayout rootView, @NonNull ImageView addImg,
      @NonNull ImageView delImg, @NonNull SelectableRoundedImageView meinvIv) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.delImg = delImg;
    this.meinvIv = meinvIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhiyeAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhiyeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the cell itself; the parent only lends layout
    // params until addView optionally attaches it.
    View root = inflater.inflate(R.layout.item_zhiye_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhiyeAuthBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.add_img;
      ImageView addImg = rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.del_img;
      ImageView delImg = rootView.findViewById(id);
      if (delImg == null) {
        break missingId;
      }

      // Typed as SelectableRoundedImageView, so this id must name that class or a subclass, or the
      // assignment fails with ClassCastException.
      id = R.id.meinv_iv;
      SelectableRoundedImageView meinvIv = rootView.findViewById(id);
      if (meinvIv == null) {
        break missingId;
      }

      return new ItemZhiyeAuthBinding((FrameLayout) rootView, addImg, delImg, meinvIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
