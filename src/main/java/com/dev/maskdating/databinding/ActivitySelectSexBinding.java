/*
 * Binds an inflated activity_select_sex layout, with a ConstraintLayout root holding one TextView
 * and two ImageViews. inflate inflates detached, attaches to the parent only when asked, and then
 * calls bind. bind resolves the three views by id and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;

public final class ActivitySelectSexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ImageView sexManIv;

  @NonNull
  public final ImageView sexWomanIv;

  /**
   * Only bind calls this constructor, so all three view references are known to be non-null.
   */
  private ActivitySelectSexBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmTv, @NonNull ImageView sexManIv, @NonNull ImageView sexWomanIv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.sexManIv = sexManIv;
    this.sexWomanIv = sexWomanIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root, not the parent. Attaching is done
    // separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id naming the absent view. For example,
      // a missing sex_woman_iv produces a message ending in id/sex_woman_iv.
      id = R.id.confirm_tv;
      TextView confirmTv = (TextView) rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.sex_man_iv;
      ImageView sexManIv = (ImageView) rootView.findViewById(id);
      if (sexManIv == null) {
        break missingId;
      }

      id = R.id.sex_woman_iv;
      ImageView sexWomanIv = (ImageView) rootView.findViewById(id);
      if (sexWomanIv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySelectSexBinding((ConstraintLayout) rootView, confirmTv, sexManIv,
          sexWomanIv);
    }
    // Runs only after a break, that is, only when one of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
