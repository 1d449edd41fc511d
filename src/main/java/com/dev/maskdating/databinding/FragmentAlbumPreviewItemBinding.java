/*
 * Binds the fragment_album_preview_item layout, whose RelativeLayout root contains a video
 * ImageView, a delete TextView, an LVCircularRing and a SmoothImageView. bind finds those four
 * children by ID. It then stores the root twice: once privately for getRoot and once in the public
 * rootView field. Both fields therefore refer to the same RelativeLayout object.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;
import com.ldoublem.loadingviewlib.view.LVCircularRing;
import com.previewlibrary.wight.SmoothImageView;

public final class FragmentAlbumPreviewItemBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this getRoot reference apart from the public rootView field,
   * which holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView btnVideo;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LVCircularRing loading;

  @NonNull
  public final SmoothImageView photoView;

  /**
   * Not looked up by ID: bind assigns the cast root here, so this field is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  private FragmentAlbumPreviewItemBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView btnVideo, @NonNull TextView delete, @NonNull LVCircularRing loading,
      @NonNull SmoothImageView photoView, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.btnVideo = btnVideo;
    this.delete = delete;
    this.loading = loading;
    this.photoView = photoView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAlbumPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; it is added to only after inflation, and
   * the binding wraps the layout root.
   */
  @NonNull
  public static FragmentAlbumPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_album_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumPreviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only four children are checked. The root field needs no lookup, so it can never be the ID
    // reported as missing.
    missingId: {
      id = R.id.btnVideo;
      ImageView btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.loading;
      LVCircularRing loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.photoView;
      SmoothImageView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      // Same cast as the first constructor argument. A root that is not a RelativeLayout throws
      // ClassCastException here, before any binding exists.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      return new FragmentAlbumPreviewItemBinding((RelativeLayout) rootView, btnVideo, delete,
          loading, photoView, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
