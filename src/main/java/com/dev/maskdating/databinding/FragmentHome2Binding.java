/*
 * Binds the second home layout, a ConstraintLayout root holding a MagicIndicator and a ViewPager.
 * inflate creates the tree and always goes through bind. bind checks both IDs in turn and builds
 * the binding only when both are found; otherwise it throws NullPointerException with the missing
 * ID's resource name.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dev.maskdating.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHome2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root gets the parent's layout params but is not attached here, so one code path
    // serves both attachment choices.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // Returns the binding, or reports the first required view that is missing.
        int id;
        missingId: {
            // The magic_indicator and view_pager IDs are also used by the first home binding. Each
            // bind searches only under its own rootView, so the shared names do not clash.
            MagicIndicator magicIndicator = rootView.findViewById(R.id.magic_indicator);
            if (magicIndicator == null) {
                id = R.id.magic_indicator;
                break missingId;
            }

            ViewPager viewPager = rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                id = R.id.view_pager;
                break missingId;
            }

            // A root of any type other than ConstraintLayout throws ClassCastException here, even
            // when both views were found.
            return new FragmentHome2Binding((ConstraintLayout) rootView, magicIndicator, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
