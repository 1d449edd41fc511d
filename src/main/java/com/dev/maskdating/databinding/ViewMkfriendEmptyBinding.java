/*
 * Gives typed access to the view_mkfriend_empty layout: a LinearLayout root holding a LinearLayout
 * and a TextView, each exposed as a final field. inflate creates the tree and hands it to bind.
 * bind resolves the children in declared order, no_i_like then open_filter, and builds the binding
 * only after both are found.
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

public final class ViewMkfriendEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noILike;

  @NonNull
  public final TextView openFilter;

  private ViewMkfriendEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noILike,
      @NonNull TextView openFilter) {
    this.rootView = rootView;
    this.noILike = noILike;
    this.openFilter = openFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMkfriendEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMkfriendEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the call returns the layout root and uses parent only for layout
    // params. The addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_mkfriend_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMkfriendEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.no_i_like;
      LinearLayout noILike = rootView.findViewById(id);
      if (noILike == null) {
        break missingId;
      }

      id = R.id.open_filter;
      TextView openFilter = rootView.findViewById(id);
      if (openFilter == null) {
        break missingId;
      }

      return new ViewMkfriendEmptyBinding((LinearLayout) rootView, noILike, openFilter);
    }
    // If only open_filter is absent, id still holds R.id.open_filter from its last assignment, so
    // the message names that view rather than no_i_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
