/*
 * Binds the activity_zhiye_auth layout, a LinearLayout root, to typed fields: an EditText, a
 * RecyclerView, a submit TextView and the included toolbar as a nested SimpleToolbarBinding.
 * inflate builds the tree and calls bind. bind checks occupation, recycler_view, simple_toolbar
 * and submit in that order and throws with the resource name of the first one missing.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;

public final class ActivityZhiyeAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText here, while the user detail binding's field of the same name is a TextView; each
   * binding casts to its own type.
   */
  @NonNull
  public final EditText occupation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final TextView submit;

  private ActivityZhiyeAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText occupation,
      @NonNull RecyclerView recyclerView, @NonNull SimpleToolbarBinding simpleToolbar,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.occupation = occupation;
    this.recyclerView = recyclerView;
    this.simpleToolbar = simpleToolbar;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhiyeAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhiyeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zhiye_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhiyeAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.occupation;
      EditText occupation = (EditText) rootView.findViewById(id);
      if (occupation == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The include root is found by id, and its inner views are bound by
      // SimpleToolbarBinding.bind before submit is checked.
      id = R.id.simple_toolbar;
      View simpleToolbar = rootView.findViewById(id);
      if (simpleToolbar == null) {
        break missingId;
      }
      SimpleToolbarBinding binding_simpleToolbar = SimpleToolbarBinding.bind(simpleToolbar);

      id = R.id.submit;
      TextView submit = (TextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast requires a LinearLayout at the
      // top of the layout.
      return new ActivityZhiyeAuthBinding((LinearLayout) rootView, occupation, recyclerView,
          binding_simpleToolbar, submit);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
