/*
 * Gives typed, direct access to the child views of the item_friend_man layout. Both inflate
 * overloads end in bind, which looks up each required child by id under the root in a fixed order.
 * It throws on the first child that is absent, and otherwise hands all the found views to the
 * private constructor. Fields are final and set once, so an instance stays tied to the one view
 * tree it was built from.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;
import com.joooonho.SelectableRoundedImageView;

public final class ItemFriendManBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout albumLl;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView goddess;

  @NonNull
  public final SelectableRoundedImageView icon;

  @NonNull
  public final TextView imgCount;

  @NonNull
  public final TextView intro;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView occupation;

  @NonNull
  public final TextView realMan;

  @NonNull
  public final ImageView svipIv;

  @NonNull
  public final LinearLayout tagsLl;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemFriendManBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout albumLl,
      @NonNull ImageView chat, @NonNull TextView desc, @NonNull TextView goddess,
      @NonNull SelectableRoundedImageView icon, @NonNull TextView imgCount,
      @NonNull TextView intro, @NonNull ImageView like, @NonNull TextView name,
      @NonNull TextView occupation, @NonNull TextView realMan, @NonNull ImageView svipIv,
      @NonNull LinearLayout tagsLl) {
    this.rootView = rootView;
    this.albumLl = albumLl;
    this.chat = chat;
    this.desc = desc;
    this.goddess = goddess;
    this.icon = icon;
    this.imgCount = imgCount;
    this.intro = intro;
    this.like = like;
    this.name = name;
    this.occupation = occupation;
    this.realMan = realMan;
    this.svipIv = svipIv;
    this.tagsLl = tagsLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent while leaving attachment to addView, so root is always the item's own root
    // view and not the parent.
    View root = inflater.inflate(R.layout.item_friend_man, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendManBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks out of this labeled block to the one shared error path below; the
    // block's last statement returns, so reaching that path means some view was missing.
    missingId: {
      id = R.id.album_ll;
      LinearLayout albumLl = rootView.findViewById(id);
      if (albumLl == null) {
        break missingId;
      }

      // Example: if album_ll is found but chat is not, id already holds R.id.chat when the break
      // runs, so the error names chat, not album_ll.
      id = R.id.chat;
      ImageView chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.goddess;
      TextView goddess = rootView.findViewById(id);
      if (goddess == null) {
        break missingId;
      }

      id = R.id.icon;
      SelectableRoundedImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_count;
      TextView imgCount = rootView.findViewById(id);
      if (imgCount == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = rootView.findViewById(id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.occupation;
      TextView occupation = rootView.findViewById(id);
      if (occupation == null) {
        break missingId;
      }

      id = R.id.real_man;
      TextView realMan = rootView.findViewById(id);
      if (realMan == null) {
        break missingId;
      }

      id = R.id.svipIv;
      ImageView svipIv = rootView.findViewById(id);
      if (svipIv == null) {
        break missingId;
      }

      id = R.id.tags_ll;
      LinearLayout tagsLl = rootView.findViewById(id);
      if (tagsLl == null) {
        break missingId;
      }

      return new ItemFriendManBinding((LinearLayout) rootView, albumLl, chat, desc, goddess, icon,
          imgCount, intro, like, name, occupation, realMan, svipIv, tagsLl);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
