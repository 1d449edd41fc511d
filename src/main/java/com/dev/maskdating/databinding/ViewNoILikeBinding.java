/*
 * Holds three required children of the view_no_i_like layout's LinearLayout root: two
 * LinearLayouts and a TextView. inflate passes the new tree to bind. bind resolves no_i_like,
 * no_i_like_vip and open_vip in that order and stops at the first one not found, reporting it by
 * resource name. Otherwise it returns a binding holding all four views.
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

public final class ViewNoILikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noILike;

  @NonNull
  public final LinearLayout noILikeVip;

  @NonNull
  public final TextView openVip;

  private ViewNoILikeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noILike,
      @NonNull LinearLayout noILikeVip, @NonNull TextView openVip) {
    this.rootView = rootView;
    this.noILike = noILike;
    this.noILikeVip = noILikeVip;
    this.openVip = openVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoILikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoILikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root, which bind needs. Attaching happens
    // afterwards only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_no_i_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoILikeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.no_i_like;
      // findViewById searches rootView itself and its descendants, so a matching id anywhere in
      // the tree satisfies the lookup.
      LinearLayout noILike = rootView.findViewById(id);
      if (noILike == null) {
        break missingId;
      }

      id = R.id.no_i_like_vip;
      LinearLayout noILikeVip = rootView.findViewById(id);
      if (noILikeVip == null) {
        break missingId;
      }

      id = R.id.open_vip;
      TextView openVip = rootView.findViewById(id);
      if (openVip == null) {
        break missingId;
      }

      return new ViewNoILikeBinding((LinearLayout) rootView, noILike, noILikeVip, openVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
