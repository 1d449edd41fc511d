/*
 * Holds the single badge text view of the view_badge layout under a FrameLayout root; bind finds
 * it by id or throws with its resource name, and both inflate overloads end in bind.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;

public final class ViewBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView badge;

  private ViewBadgeBinding(@NonNull FrameLayout rootView, @NonNull TextView badge) {
    this.rootView = rootView;
    this.badge = badge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBadgeBinding bind(@NonNull View rootView) {
    // With only one view to find, no labeled block or id variable is needed; R.id.badge is used
    // directly in both the lookup and the error.
    TextView badge = rootView.findViewById(R.id.badge);
    if (badge == null) {
      String missingId = rootView.getResources().getResourceName(R.id.badge);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout fails at this cast.
    return new ViewBadgeBinding((FrameLayout) rootView, badge);
  }
}
