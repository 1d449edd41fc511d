/*
 * Binds the custom_message_type1 layout, whose LinearLayout root holds two required TextViews,
 * clickButton and message. inflate builds the layout and passes its root to bind, which looks up
 * both children and throws a NullPointerException naming the first one missing.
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

public final class CustomMessageType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clickButton;

  @NonNull
  public final TextView message;

  private CustomMessageType1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView clickButton, @NonNull TextView message) {
    this.rootView = rootView;
    this.clickButton = clickButton;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMessageType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is always inflated unattached
   * and added afterwards, so the returned binding wraps the layout root rather than parent.
   */
  @NonNull
  public static CustomMessageType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_message_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMessageType1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // clickButton is checked before message, so when both are absent the error names click_button.
    missingId: {
      id = R.id.click_button;
      TextView clickButton = rootView.findViewById(id);
      if (clickButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CustomMessageType1Binding((LinearLayout) rootView, clickButton, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
