/*
 * Reaches the views of the simple_toolbar layout. bind checks back_iv, right_btn and
 * right_btn_text, takes the root itself as the simpleToolbar field, then checks title_tv, and
 * throws naming the first id that is absent; inflate only creates the root and delegates.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;

public final class SimpleToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final TextView rightBtnText;

  /**
   * Not looked up by id: bind sets it to the root itself, so it and getRoot return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout simpleToolbar;

  @NonNull
  public final TextView titleTv;

  private SimpleToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView rightBtn, @NonNull TextView rightBtnText,
      @NonNull FrameLayout simpleToolbar, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.rightBtn = rightBtn;
    this.rightBtnText = rightBtnText;
    this.simpleToolbar = simpleToolbar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the toolbar itself for bind.
    View root = inflater.inflate(R.layout.simple_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleToolbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageView rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_btn_text;
      TextView rightBtnText = rootView.findViewById(id);
      if (rightBtnText == null) {
        break missingId;
      }

      // Casting here, between lookups, leaves id unchanged; a root that is not a FrameLayout
      // throws ClassCastException before title_tv is even checked.
      FrameLayout simpleToolbar = (FrameLayout) rootView;

      // Example: if only title_tv is absent, the three earlier lookups pass, id becomes
      // R.id.title_tv, and that id is named in the error.
      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new SimpleToolbarBinding((FrameLayout) rootView, backIv, rightBtn, rightBtnText,
          simpleToolbar, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
