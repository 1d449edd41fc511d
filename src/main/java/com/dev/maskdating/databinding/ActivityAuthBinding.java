/*
 * Finds the views of one inflated layout by id once and keeps them as typed fields, so callers
 * reach them directly. Both inflate methods lead into bind, which checks the two buttons and then
 * the toolbar in that order. It returns a binding only when all three are found and otherwise
 * throws, naming the first one missing.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;

/**
 * Binding for R.layout.activity_auth, with a LinearLayout root. The simple_toolbar view is wrapped
 * in a SimpleToolbarBinding.
 */
public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRealZuth;

  @NonNull
  public final TextView btnZhiyeZuth;

  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  /**
   * Private, so every instance comes from bind with all views present.
   */
  private ActivityAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRealZuth,
      @NonNull TextView btnZhiyeZuth, @NonNull SimpleToolbarBinding simpleToolbar) {
    this.rootView = rootView;
    this.btnRealZuth = btnRealZuth;
    this.btnZhiyeZuth = btnZhiyeZuth;
    this.simpleToolbar = simpleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both buttons are missing, btn_real_zuth
      // is named, because it is checked first.
      id = R.id.btn_real_zuth;
      TextView btnRealZuth = rootView.findViewById(id);
      if (btnRealZuth == null) {
        break missingId;
      }

      id = R.id.btn_zhiye_zuth;
      TextView btnZhiyeZuth = rootView.findViewById(id);
      if (btnZhiyeZuth == null) {
        break missingId;
      }

      id = R.id.simple_toolbar;
      View simpleToolbar = rootView.findViewById(id);
      if (simpleToolbar == null) {
        break missingId;
      }
      // The toolbar is exposed as its own binding rather than as a raw view.
      SimpleToolbarBinding binding_simpleToolbar = SimpleToolbarBinding.bind(simpleToolbar);

      // The cast expects a LinearLayout root; another root type throws ClassCastException.
      return new ActivityAuthBinding((LinearLayout) rootView, btnRealZuth, btnZhiyeZuth,
          binding_simpleToolbar);
    }
    // Only reached through a break, so id names the failed lookup, turned into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
