/*
 * Binds the loading dialog layout, which holds a FrameLayout root and an LVCircularRing view as
 * its only required child. inflate builds the tree and hands it to bind, which creates the binding
 * only after finding that view.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;
import com.ldoublem.loadingviewlib.view.LVCircularRing;

public final class FragmentLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LVCircularRing loadingView;

  private FragmentLoadingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LVCircularRing loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are not applied against any container.
    // Whoever adds the view later must supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingDialogBinding bind(@NonNull View rootView) {
    // Returns the binding, or reports the first required view that is missing.
        int id;
        missingId: {
            // The lookup searches the whole tree under rootView, including rootView itself, so the
            // ring may be nested at any depth.
            LVCircularRing loadingView = rootView.findViewById(R.id.loading_view);
            if (loadingView == null) {
                id = R.id.loading_view;
                break missingId;
            }

            // This line is reached only with a non-null ring. A root that is not a FrameLayout
            // throws ClassCastException at this cast.
            return new FragmentLoadingDialogBinding((FrameLayout) rootView, loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
