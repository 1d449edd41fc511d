/*
 * Wraps the dialog_my_alert layout: a FrameLayout root holding a close ImageView plus cancel,
 * confirm, message and title TextViews. inflate produces the view tree and hands its root to bind.
 * bind finds the five children by ID and builds a binding only when all of them exist, otherwise
 * it throws a NullPointerException naming the first one absent.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;

public final class DialogMyAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogMyAlertBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cancel = cancel;
    this.confirm = confirm;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the root is inflated unattached and then
   * added, so getRoot still returns the dialog's own FrameLayout.
   */
  @NonNull
  public static DialogMyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_my_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is btn_close, cancel, confirm, message, title; the first one findViewById cannot
    // resolve is the one reported.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a FrameLayout.
      return new DialogMyAlertBinding((FrameLayout) rootView, btnClose, cancel, confirm, message,
          title);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message,
    // and throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
