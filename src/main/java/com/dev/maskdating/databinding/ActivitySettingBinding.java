/*
 * Binds an inflated activity_setting layout, exposing its LinearLayout root, seven typed child
 * views and an included toolbar as a nested SimpleToolbarBinding. Both inflate overloads inflate
 * detached and then call bind, attaching to the parent only on request. bind checks each id in
 * turn, builds the binding once all are present, and otherwise throws a NullPointerException
 * naming the first missing id. The fields are final, so one binding stays tied to one inflated
 * tree.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.cacheSize. That id is mixed-case, unlike the others in this layout, so the
   * field keeps the same name.
   */
  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final TextView logout;

  @NonNull
  public final LinearLayout privacy;

  /**
   * A nested binding for the included toolbar, built by bind from the view under simple_toolbar.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final LinearLayout userAgreement;

  @NonNull
  public final LinearLayout userUnregister;

  @NonNull
  public final TextView version;

  /**
   * Private, so instances exist only once bind has found every view.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView cacheSize,
      @NonNull LinearLayout clearCache, @NonNull TextView logout, @NonNull LinearLayout privacy,
      @NonNull SimpleToolbarBinding simpleToolbar, @NonNull LinearLayout userAgreement,
      @NonNull LinearLayout userUnregister, @NonNull TextView version) {
    this.rootView = rootView;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.logout = logout;
    this.privacy = privacy;
    this.simpleToolbar = simpleToolbar;
    this.userAgreement = userAgreement;
    this.userUnregister = userUnregister;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself. The parent, if given,
    // still provides layout params, and attachToParent set to true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the view that was not found.
    int id;
    // The first null lookup ends the block. Later views are not checked, and only that one id
    // appears in the exception. A view of the wrong class throws ClassCastException at its cast
    // instead.
    missingId: {
      id = R.id.cacheSize;
      TextView cacheSize = (TextView) rootView.findViewById(id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      LinearLayout clearCache = (LinearLayout) rootView.findViewById(id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = (TextView) rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.privacy;
      LinearLayout privacy = (LinearLayout) rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.simple_toolbar;
      // Fetched as a plain View because it is handed to SimpleToolbarBinding.bind. Exceptions from
      // that call propagate unchanged.
      View simpleToolbar = rootView.findViewById(id);
      if (simpleToolbar == null) {
        break missingId;
      }
      SimpleToolbarBinding binding_simpleToolbar = SimpleToolbarBinding.bind(simpleToolbar);

      // Reassigning id after the nested bind keeps later failures reported under their own ids.
      id = R.id.user_agreement;
      LinearLayout userAgreement = (LinearLayout) rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_unregister;
      LinearLayout userUnregister = (LinearLayout) rootView.findViewById(id);
      if (userUnregister == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = (TextView) rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, cacheSize, clearCache, logout,
          privacy, binding_simpleToolbar, userAgreement, userUnregister, version);
    }
    // getResourceName turns the id into a package:type/entry string, so a missing version view
    // reports a name ending in id/version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
