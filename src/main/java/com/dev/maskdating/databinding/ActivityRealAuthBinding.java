/*
 * Binds an inflated activity_real_auth layout, whose LinearLayout root contains one included
 * toolbar. That toolbar is exposed as its own SimpleToolbarBinding rather than as a plain view.
 * inflate inflates without attaching, optionally adds the root to the parent, and then calls bind.
 * bind throws a NullPointerException naming simple_toolbar if that view is absent.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;

public final class ActivityRealAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included toolbar, built by SimpleToolbarBinding.bind from the view
   * found under simple_toolbar.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  private ActivityRealAuthBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleToolbarBinding simpleToolbar) {
    this.rootView = rootView;
    this.simpleToolbar = simpleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root, which is what bind and the LinearLayout
    // cast expect.
    View root = inflater.inflate(R.layout.activity_real_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.simple_toolbar;
      // Looked up as a plain View and handed to the nested bind. Any exception that call throws
      // leaves this method unchanged.
      View simpleToolbar = rootView.findViewById(id);
      if (simpleToolbar == null) {
        break missingId;
      }
      SimpleToolbarBinding binding_simpleToolbar = SimpleToolbarBinding.bind(simpleToolbar);

      return new ActivityRealAuthBinding((LinearLayout) rootView, binding_simpleToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
