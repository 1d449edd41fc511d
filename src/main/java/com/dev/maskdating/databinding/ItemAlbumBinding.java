/*
 * Binds R.layout.item_album, a FrameLayout holding a rounded image, two ImageViews and a TextView.
 * inflate creates the layout unattached and adds it to a parent only on request, then calls bind.
 * bind finds the four required IDs in order, throws a NullPointerException naming the first one
 * missing, and otherwise builds the instance. The fields are final.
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
import com.joooonho.SelectableRoundedImageView;

/**
 * Only bind can create instances, so every public field is non-null once obtained.
 */
public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SelectableRoundedImageView meinvIv;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final TextView plusCountTv;

  @NonNull
  public final ImageView realManIv;

  private ItemAlbumBinding(@NonNull FrameLayout rootView,
      @NonNull SelectableRoundedImageView meinvIv, @NonNull ImageView playIv,
      @NonNull TextView plusCountTv, @NonNull ImageView realManIv) {
    this.rootView = rootView;
    this.meinvIv = meinvIv;
    this.playIv = playIv;
    this.plusCountTv = plusCountTv;
    this.realManIv = realManIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be supplied, since it receives the view.
   */
  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item root, which bind then casts to FrameLayout.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a FrameLayout fails at the final cast.
   */
  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves the missing ID in it. For example, a missing
      // plus_count_tv reports R.id.plus_count_tv.
      id = R.id.meinv_iv;
      SelectableRoundedImageView meinvIv = rootView.findViewById(id);
      if (meinvIv == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = rootView.findViewById(id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.plus_count_tv;
      TextView plusCountTv = rootView.findViewById(id);
      if (plusCountTv == null) {
        break missingId;
      }

      id = R.id.real_man_iv;
      ImageView realManIv = rootView.findViewById(id);
      if (realManIv == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new ItemAlbumBinding((FrameLayout) rootView, meinvIv, playIv, plusCountTv, realManIv);
    }
    // Converts the integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
