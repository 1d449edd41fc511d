/*
 * Binds the fragment_auth_update layout: a ScrollView root, a next TextView and a RecyclerView.
 * bind looks up both children, next first, and throws a NullPointerException with the resource
 * name of the first one missing.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;

public final class FragmentAuthUpdateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView next;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAuthUpdateBinding(@NonNull ScrollView rootView, @NonNull TextView next,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.next = next;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the inflater never attaches, so the added
   * view is the layout's ScrollView root.
   */
  @NonNull
  public static FragmentAuthUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auth_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      // Reached only when next was found, so a missing recycler_view is reported under its own
      // name.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No adapter or layout manager is set on the RecyclerView here; callers must supply them
      // before it can show items.
      return new FragmentAuthUpdateBinding((ScrollView) rootView, next, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
