/*
 * Binds the fragment_auth_complete layout: a ScrollView root holding a button TextView, a result
 * ImageView and two result TextViews. inflate creates the tree and passes its root to bind. bind
 * finds the four children by ID and builds the binding only when every one is present. If any is
 * absent, it throws a NullPointerException naming the first absent ID.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;

public final class FragmentAuthCompleteBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot can return the concrete type, narrowing the View return type
   * declared by the ViewBinding interface.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView authCompleteBtn;

  @NonNull
  public final ImageView authResultIcon;

  @NonNull
  public final TextView authResultText;

  @NonNull
  public final TextView authSuccessText;

  private FragmentAuthCompleteBinding(@NonNull ScrollView rootView,
      @NonNull TextView authCompleteBtn, @NonNull ImageView authResultIcon,
      @NonNull TextView authResultText, @NonNull TextView authSuccessText) {
    this.rootView = rootView;
    this.authCompleteBtn = authCompleteBtn;
    this.authResultIcon = authResultIcon;
    this.authResultText = authResultText;
    this.authSuccessText = authSuccessText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it after an
   * unattached inflate.
   */
  @NonNull
  public static FragmentAuthCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auth_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if auth_result_text and auth_success_text are both missing, only auth_result_text
    // is reported. It is looked up first, and the break skips the last lookup.
    missingId: {
      id = R.id.auth_complete_btn;
      TextView authCompleteBtn = rootView.findViewById(id);
      if (authCompleteBtn == null) {
        break missingId;
      }

      id = R.id.auth_result_icon;
      ImageView authResultIcon = rootView.findViewById(id);
      if (authResultIcon == null) {
        break missingId;
      }

      id = R.id.auth_result_text;
      TextView authResultText = rootView.findViewById(id);
      if (authResultText == null) {
        break missingId;
      }

      id = R.id.auth_success_text;
      TextView authSuccessText = rootView.findViewById(id);
      if (authSuccessText == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new FragmentAuthCompleteBinding((ScrollView) rootView, authCompleteBtn, authResultIcon,
          authResultText, authSuccessText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
