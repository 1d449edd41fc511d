/*
 * Binds the invite-rule dialog layout, exposing its FrameLayout root and one required close
 * ImageView. Both inflate paths go through bind, so an instance exists only once that ImageView
 * has been found.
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

public final class FragmentInviteRuleDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  private FragmentInviteRuleDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false gives the root correct layout params without
    // adding it. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_invite_rule_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteRuleDialogBinding bind(@NonNull View rootView) {
    // Returns the binding, or reports the first required view that is missing.
        int id;
        missingId: {
            ImageView closeBtn = rootView.findViewById(R.id.close_btn);
            if (closeBtn == null) {
                id = R.id.close_btn;
                break missingId;
            }

            // The root is cast without a type check, so a layout whose root is not a FrameLayout
            // throws ClassCastException here.
            return new FragmentInviteRuleDialogBinding((FrameLayout) rootView, closeBtn);
        }
        // With a single lookup, close_btn is the only name this message can ever carry.
        String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
