/*
 * Looks up the views of one inflated layout by id once and keeps them as typed fields, so callers
 * reach them without further searches. Both inflate methods lead into bind, which either returns a
 * complete binding or throws, naming the first missing view; a partly filled binding is never
 * built.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;

/**
 * Binding for R.layout.activity_album, with a LinearLayout root. The simple_toolbar view is wrapped
 * in a SimpleToolbarBinding.
 */
public final class ActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  /**
   * Private, so only bind creates instances, and only after every view was found.
   */
  private ActivityAlbumBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull SimpleToolbarBinding simpleToolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.simpleToolbar = simpleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attaching and is then added by hand, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.simple_toolbar;
      View simpleToolbar = rootView.findViewById(id);
      if (simpleToolbar == null) {
        break missingId;
      }
      // The included toolbar is bound separately and exposed as its own binding rather than as a
      // raw view.
      SimpleToolbarBinding binding_simpleToolbar = SimpleToolbarBinding.bind(simpleToolbar);

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAlbumBinding((LinearLayout) rootView, recyclerView, binding_simpleToolbar);
    }
    // Reached only through a break, with id holding the lookup that failed; a missing
    // recycler_view, for example, puts its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
