/*
 * Binds R.layout.fragment_vip_page_item, whose root is itself the only bound view, so rootView and
 * vipBg refer to the same ImageView.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;

public final class FragmentVipPageItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView. bind does no findViewById for it.
   */
  @NonNull
  public final ImageView vipBg;

  private FragmentVipPageItemBinding(@NonNull ImageView rootView, @NonNull ImageView vipBg) {
    this.rootView = rootView;
    this.vipBg = vipBg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the ImageView root, so bind can cast it.
    View root = inflater.inflate(R.layout.fragment_vip_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipPageItemBinding bind(@NonNull View rootView) {
    // With no ID lookup to fail, a null root is the only case checked explicitly, and the message
    // is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    ImageView vipBg = (ImageView) rootView;

    return new FragmentVipPageItemBinding((ImageView) rootView, vipBg);
  }
}
