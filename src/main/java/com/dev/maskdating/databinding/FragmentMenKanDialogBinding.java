/*
 * Binds the men_kan dialog layout: a FrameLayout root and one required TextView with the ID
 * copy_that. inflate and bind share one path, so every binding has both views set.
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

public final class FragmentMenKanDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView copyThat;

  private FragmentMenKanDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView copyThat) {
    this.rootView = rootView;
    this.copyThat = copyThat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenKanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenKanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens afterwards only when
    // requested. Requesting it with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_men_kan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenKanDialogBinding bind(@NonNull View rootView) {
    // Returns the binding, or reports the first required view that is missing.
        int id;
        missingId: {
            TextView copyThat = rootView.findViewById(R.id.copy_that);
            if (copyThat == null) {
                id = R.id.copy_that;
                break missingId;
            }

            // Both fields are final and assigned once here, so the binding refers to these same
            // views for its whole life.
            return new FragmentMenKanDialogBinding((FrameLayout) rootView, copyThat);
        }
        // getResourceName gives the ID's package, type and entry, so the message names a resource
        // ending in id/copy_that.
        String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
