/*
 * Finds the views of one inflated layout by id once and keeps them as typed fields. Both inflate
 * methods lead into bind, which returns a binding only when every lookup succeeds and otherwise
 * throws, naming the first id that was missing. The toolbar is bound before the pager is looked
 * up, so a missing pager is found only after that.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dev.maskdating.R;

/**
 * Binding for R.layout.activity_album_preview, with a LinearLayout root. The simple_toolbar view is
 * wrapped in a SimpleToolbarBinding.
 */
public final class ActivityAlbumPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind with all views present.
   */
  private ActivityAlbumPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleToolbarBinding simpleToolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.simpleToolbar = simpleToolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_album_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.simple_toolbar;
      View simpleToolbar = rootView.findViewById(id);
      if (simpleToolbar == null) {
        break missingId;
      }
      // The toolbar is exposed as its own binding rather than as a raw view.
      SimpleToolbarBinding binding_simpleToolbar = SimpleToolbarBinding.bind(simpleToolbar);

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; another root type throws ClassCastException.
      return new ActivityAlbumPreviewBinding((LinearLayout) rootView, binding_simpleToolbar,
          viewPager);
    }
    // Only reached through a break, so id names the failed lookup; a missing view_pager puts its
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
