/*
 * Binds an item_top_invite row: money, nick_name and order_index texts plus a rounded user_icon
 * under a LinearLayout root. Both inflate overloads reach bind, which checks the four ids in order
 * and throws for the first absent one. On success it builds an instance whose final fields point
 * into that single row.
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
import com.joooonho.SelectableRoundedImageView;

public final class ItemTopInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView orderIndex;

  @NonNull
  public final SelectableRoundedImageView userIcon;

  /**
   * Private; reached only from bind once all four views were found.
   */
  private ItemTopInviteBinding(@NonNull LinearLayout rootView, @NonNull TextView money,
      @NonNull TextView nickName, @NonNull TextView orderIndex,
      @NonNull SelectableRoundedImageView userIcon) {
    this.rootView = rootView;
    this.money = money;
    this.nickName = nickName;
    this.orderIndex = orderIndex;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, as parent.addView is called without a check.
   */
  @NonNull
  public static ItemTopInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopInviteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is set before each lookup, so on a break it holds exactly the id that failed; ids already
    // found are never reported.
    missingId: {
      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.order_index;
      TextView orderIndex = rootView.findViewById(id);
      if (orderIndex == null) {
        break missingId;
      }

      id = R.id.user_icon;
      SelectableRoundedImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout fails with
      // ClassCastException only after all children were found.
      return new ItemTopInviteBinding((LinearLayout) rootView, money, nickName, orderIndex,
          userIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
