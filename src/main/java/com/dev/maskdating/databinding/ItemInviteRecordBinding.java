/*
 * Collects the four child views of an item_invite_record row, a LinearLayout holding the
 * nick_name, register_date and reward texts and a rounded user_icon image. inflate creates the
 * root and passes it to bind, which finds each child by id and throws naming the first one
 * missing. The result keeps those references for as long as the caller holds it.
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

public final class ItemInviteRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView registerDate;

  @NonNull
  public final TextView reward;

  @NonNull
  public final SelectableRoundedImageView userIcon;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ItemInviteRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView nickName,
      @NonNull TextView registerDate, @NonNull TextView reward,
      @NonNull SelectableRoundedImageView userIcon) {
    this.rootView = rootView;
    this.nickName = nickName;
    this.registerDate = registerDate;
    this.reward = reward;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is left to the
    // check below so bind gets the row itself.
    View root = inflater.inflate(R.layout.item_invite_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.register_date;
      TextView registerDate = rootView.findViewById(id);
      if (registerDate == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = rootView.findViewById(id);
      if (reward == null) {
        break missingId;
      }

      // Example: with nick_name, register_date and reward present but user_icon absent, id is
      // R.id.user_icon at the break, so that id is named in the error.
      id = R.id.user_icon;
      SelectableRoundedImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      return new ItemInviteRecordBinding((LinearLayout) rootView, nickName, registerDate, reward,
          userIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
