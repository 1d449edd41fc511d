/*
 * Binds R.layout.item_boot_login, a FrameLayout root with one required ImageView, galleryItemIv.
 * inflate returns the unattached root, adds it to parent only when asked, and hands it to bind. If
 * the image ID is absent, bind throws a NullPointerException carrying its resource name.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;

public final class ItemBootLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView galleryItemIv;

  private ItemBootLoginBinding(@NonNull FrameLayout rootView, @NonNull ImageView galleryItemIv) {
    this.rootView = rootView;
    this.galleryItemIv = galleryItemIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBootLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemBootLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item root rather than parent.
    View root = inflater.inflate(R.layout.item_boot_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBootLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the required view if it is missing.
    int id;
    // With only one lookup, id can hold only R.id.gallery_item_iv when the block is left early.
    missingId: {
      id = R.id.gallery_item_iv;
      ImageView galleryItemIv = rootView.findViewById(id);
      if (galleryItemIv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout.
      return new ItemBootLoginBinding((FrameLayout) rootView, galleryItemIv);
    }
    // The resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
