/*
 * Maps the view_no_like_me layout onto a binding with a LinearLayout root, two LinearLayout
 * children and a TextView. Callers reach bind either directly with an inflated tree or through
 * inflate. bind checks no_like_me, no_like_me_vip and open_vip in turn and constructs the binding
 * only when all three are present, so no field is ever null.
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

public final class ViewNoLikeMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noLikeMe;

  @NonNull
  public final LinearLayout noLikeMeVip;

  @NonNull
  public final TextView openVip;

  private ViewNoLikeMeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noLikeMe,
      @NonNull LinearLayout noLikeMeVip, @NonNull TextView openVip) {
    this.rootView = rootView;
    this.noLikeMe = noLikeMe;
    this.noLikeMeVip = noLikeMeVip;
    this.openVip = openVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoLikeMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps only its own layout attributes and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoLikeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView lets parent give layout params while the
    // returned View stays the layout root. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_no_like_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoLikeMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.no_like_me;
      LinearLayout noLikeMe = rootView.findViewById(id);
      if (noLikeMe == null) {
        break missingId;
      }

      id = R.id.no_like_me_vip;
      LinearLayout noLikeMeVip = rootView.findViewById(id);
      if (noLikeMeVip == null) {
        break missingId;
      }

      id = R.id.open_vip;
      TextView openVip = rootView.findViewById(id);
      if (openVip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewNoLikeMeBinding((LinearLayout) rootView, noLikeMe, noLikeMeVip, openVip);
    }
    // For example, if no_like_me_vip is absent, the exception message ends with a name such as
    // com.dev.maskdating:id/no_like_me_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
