/*
 * Binds the method3_iv image in the view_invite_pay_man layout, whose root must be a LinearLayout;
 * both inflate overloads end in bind, which finds that one view or throws naming its id.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;

public final class ViewInvitePayManBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView method3Iv;

  private ViewInvitePayManBinding(@NonNull LinearLayout rootView, @NonNull ImageView method3Iv) {
    this.rootView = rootView;
    this.method3Iv = method3Iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvitePayManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvitePayManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_invite_pay_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvitePayManBinding bind(@NonNull View rootView) {
    // A single required view, so the lookup and its error use R.id.method3_iv directly rather than
    // through an id variable.
    ImageView method3Iv = rootView.findViewById(R.id.method3_iv);
    if (method3Iv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.method3_iv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewInvitePayManBinding((LinearLayout) rootView, method3Iv);
  }
}
