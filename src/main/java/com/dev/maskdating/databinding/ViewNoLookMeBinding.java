/*
 * Wraps the view_no_look_me layout, exposing two LinearLayouts and a TextView under a LinearLayout
 * root. inflate builds the tree, optionally attaches it, and passes it to bind. bind resolves
 * no_look_me, no_look_me_vip and open_vip one after another, and the first failed lookup ends the
 * labelled block and leads to a NullPointerException naming that id.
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

public final class ViewNoLookMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noLookMe;

  @NonNull
  public final LinearLayout noLookMeVip;

  @NonNull
  public final TextView openVip;

  private ViewNoLookMeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noLookMe,
      @NonNull LinearLayout noLookMeVip, @NonNull TextView openVip) {
    this.rootView = rootView;
    this.noLookMe = noLookMe;
    this.noLookMeVip = noLookMeVip;
    this.openVip = openVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoLookMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoLookMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent while still applying parent's
    // layout params. Attachment is done below, only when attachToParent is true and parent is
    // non-null.
    View root = inflater.inflate(R.layout.view_no_look_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoLookMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declared order, so when several views are missing, only the first of
      // no_look_me, no_look_me_vip, open_vip is reported.
      id = R.id.no_look_me;
      LinearLayout noLookMe = rootView.findViewById(id);
      if (noLookMe == null) {
        break missingId;
      }

      id = R.id.no_look_me_vip;
      LinearLayout noLookMeVip = rootView.findViewById(id);
      if (noLookMeVip == null) {
        break missingId;
      }

      id = R.id.open_vip;
      TextView openVip = rootView.findViewById(id);
      if (openVip == null) {
        break missingId;
      }

      return new ViewNoLookMeBinding((LinearLayout) rootView, noLookMe, noLookMeVip, openVip);
    }
    // id keeps the value of the failed lookup, so the message names exactly that view, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
