/*
 * Turns the view_login_by_other_phone layout into a binding whose FrameLayout root holds one
 * required TextView. inflate builds the tree and passes it to bind. bind checks for the TextView
 * by id and either returns a binding holding both references or throws, naming the missing id.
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

public final class ViewLoginByOtherPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loginByPwd;

  private ViewLoginByOtherPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull TextView loginByPwd) {
    this.rootView = rootView;
    this.loginByPwd = loginByPwd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginByOtherPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginByOtherPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_login_by_other_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginByOtherPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.login_by_pwd;
      TextView loginByPwd = rootView.findViewById(id);
      if (loginByPwd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other root type makes bind
      // throw ClassCastException instead of returning.
      return new ViewLoginByOtherPhoneBinding((FrameLayout) rootView, loginByPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
