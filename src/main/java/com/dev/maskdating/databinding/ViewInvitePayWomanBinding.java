/*
 * Creates or wraps the view_invite_pay_woman layout and exposes its two ImageViews as fields next
 * to a LinearLayout root. Both inflate overloads end in bind, which looks up each child by id and
 * throws at the first one it cannot find. The private constructor is called only from bind, so
 * every instance holds all three views.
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

public final class ViewInvitePayWomanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView method1Iv;

  @NonNull
  public final ImageView method2Iv;

  private ViewInvitePayWomanBinding(@NonNull LinearLayout rootView, @NonNull ImageView method1Iv,
      @NonNull ImageView method2Iv) {
    this.rootView = rootView;
    this.method1Iv = method1Iv;
    this.method2Iv = method2Iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvitePayWomanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvitePayWomanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the call returns the layout's own root rather than the parent, but
    // parent still supplies layout params. The root is added by hand only when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_invite_pay_woman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvitePayWomanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.method1_iv;
      ImageView method1Iv = rootView.findViewById(id);
      if (method1Iv == null) {
        break missingId;
      }

      id = R.id.method2_iv;
      ImageView method2Iv = rootView.findViewById(id);
      if (method2Iv == null) {
        break missingId;
      }

      return new ViewInvitePayWomanBinding((LinearLayout) rootView, method1Iv, method2Iv);
    }
    // The name has package:type/entry form, for example com.dev.maskdating:id/method2_iv when the
    // second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
