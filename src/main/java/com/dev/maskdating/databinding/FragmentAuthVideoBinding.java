/*
 * Binds the fragment_auth_video layout, a ScrollView root with one required TextView, video_auth.
 * With only one child, bind checks it directly and throws at once if it is absent, rather than
 * using a labeled block.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;

public final class FragmentAuthVideoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView videoAuth;

  private FragmentAuthVideoBinding(@NonNull ScrollView rootView, @NonNull TextView videoAuth) {
    this.rootView = rootView;
    this.videoAuth = videoAuth;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it after
   * inflating unattached.
   */
  @NonNull
  public static FragmentAuthVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auth_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthVideoBinding bind(@NonNull View rootView) {
    // With one lookup there is no order to track, so id serves both the search and the error
    // message.
    int id = R.id.video_auth;
    TextView videoAuth = rootView.findViewById(id);
    if (videoAuth == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast throws ClassCastException if the root of the passed tree is not a ScrollView.
    return new FragmentAuthVideoBinding((ScrollView) rootView, videoAuth);
  }
}
