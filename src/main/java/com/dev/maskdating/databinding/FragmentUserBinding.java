/*
 * Holds typed references to the views of R.layout.fragment_user, so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, and bind can also be called on a root that
 * already exists. bind looks up each required ID in turn. On the first absent view it throws a
 * NullPointerException naming that view. Otherwise it hands the ScrollView root, a nested binding
 * for album_empty and the other views to the private constructor. All fields are final, so an
 * instance never changes after bind returns it.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;
import com.github.iielse.switchbutton.SwitchView;
import com.joooonho.SelectableRoundedImageView;

/**
 * Implements ViewBinding so shared code can get the root through getRoot. Instances come only from
 * bind, because the constructor is private.
 */
public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Unlike the other fields, this is a binding object, not a View: bind passes the view found
   * under album_empty to ViewUserAlbumEmptyBinding.bind and stores the result.
   */
  @NonNull
  public final ViewUserAlbumEmptyBinding albumEmpty;

  @NonNull
  public final TextView authNow;

  @NonNull
  public final LinearLayout btnAuth;

  @NonNull
  public final LinearLayout btnInvite;

  @NonNull
  public final LinearLayout btnService;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final LinearLayout btnUploadAlbum;

  @NonNull
  public final TextView goddess;

  @NonNull
  public final LinearLayout isVip;

  @NonNull
  public final LinearLayout notVip;

  @NonNull
  public final TextView occupation;

  @NonNull
  public final LinearLayout openVip;

  @NonNull
  public final TextView realMan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tagsLl;

  @NonNull
  public final SelectableRoundedImageView userIcon;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final LinearLayout userLl;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userVip;

  @NonNull
  public final SwitchView vipAlbumSwitch;

  @NonNull
  public final LinearLayout vipBtn;

  @NonNull
  public final TextView vipDate;

  @NonNull
  public final TextView vipTitle;

  /**
   * Called only from bind, after every lookup returned non-null. The argument order here must
   * match the call at the end of bind exactly.
   */
  private FragmentUserBinding(@NonNull ScrollView rootView,
      @NonNull ViewUserAlbumEmptyBinding albumEmpty, @NonNull TextView authNow,
      @NonNull LinearLayout btnAuth, @NonNull LinearLayout btnInvite,
      @NonNull LinearLayout btnService, @NonNull LinearLayout btnSetting,
      @NonNull LinearLayout btnUploadAlbum, @NonNull TextView goddess, @NonNull LinearLayout isVip,
      @NonNull LinearLayout notVip, @NonNull TextView occupation, @NonNull LinearLayout openVip,
      @NonNull TextView realMan, @NonNull RecyclerView recyclerView, @NonNull LinearLayout tagsLl,
      @NonNull SelectableRoundedImageView userIcon, @NonNull TextView userInfo,
      @NonNull LinearLayout userLl, @NonNull TextView userName, @NonNull ImageView userVip,
      @NonNull SwitchView vipAlbumSwitch, @NonNull LinearLayout vipBtn, @NonNull TextView vipDate,
      @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.albumEmpty = albumEmpty;
    this.authNow = authNow;
    this.btnAuth = btnAuth;
    this.btnInvite = btnInvite;
    this.btnService = btnService;
    this.btnSetting = btnSetting;
    this.btnUploadAlbum = btnUploadAlbum;
    this.goddess = goddess;
    this.isVip = isVip;
    this.notVip = notVip;
    this.occupation = occupation;
    this.openVip = openVip;
    this.realMan = realMan;
    this.recyclerView = recyclerView;
    this.tagsLl = tagsLl;
    this.userIcon = userIcon;
    this.userInfo = userInfo;
    this.userLl = userLl;
    this.userName = userName;
    this.userVip = userVip;
    this.vipAlbumSwitch = vipAlbumSwitch;
    this.vipBtn = vipBtn;
    this.vipDate = vipDate;
    this.vipTitle = vipTitle;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, the type bind cast the root to.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view unattached, so no parent is available to build
   * layout parameters for the root.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is used to add
   * the view.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout root rather than
    // parent. When parent is non-null it is still used to create layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    // Attaching happens only after inflation, so bind always receives the layout root and never
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a ScrollView and contains every required ID. A root
   * of another type fails at the cast with ClassCastException.
   */
  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step overwrites id before it searches. After a break, id still holds the ID just found
    // missing. For example, if btn_invite is absent, control leaves with id equal to
    // R.id.btn_invite, and the later IDs are never searched.
    missingId: {
      // When several views are missing, only the earliest one in this lookup order is reported.
      id = R.id.album_empty;
      View albumEmpty = rootView.findViewById(id);
      if (albumEmpty == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before the remaining IDs are
      // checked.
      ViewUserAlbumEmptyBinding binding_albumEmpty = ViewUserAlbumEmptyBinding.bind(albumEmpty);

      id = R.id.auth_now;
      TextView authNow = rootView.findViewById(id);
      if (authNow == null) {
        break missingId;
      }

      id = R.id.btn_auth;
      LinearLayout btnAuth = rootView.findViewById(id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      LinearLayout btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_service;
      LinearLayout btnService = rootView.findViewById(id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      LinearLayout btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_upload_album;
      LinearLayout btnUploadAlbum = rootView.findViewById(id);
      if (btnUploadAlbum == null) {
        break missingId;
      }

      id = R.id.goddess;
      TextView goddess = rootView.findViewById(id);
      if (goddess == null) {
        break missingId;
      }

      id = R.id.is_vip;
      LinearLayout isVip = rootView.findViewById(id);
      if (isVip == null) {
        break missingId;
      }

      id = R.id.not_vip;
      LinearLayout notVip = rootView.findViewById(id);
      if (notVip == null) {
        break missingId;
      }

      id = R.id.occupation;
      TextView occupation = rootView.findViewById(id);
      if (occupation == null) {
        break missingId;
      }

      id = R.id.open_vip;
      LinearLayout openVip = rootView.findViewById(id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.real_man;
      TextView realMan = rootView.findViewById(id);
      if (realMan == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tags_ll;
      LinearLayout tagsLl = rootView.findViewById(id);
      if (tagsLl == null) {
        break missingId;
      }

      id = R.id.user_icon;
      // findViewById is generic, so the target type is inferred from the assignment. A view with
      // this ID but of another class fails with ClassCastException rather than returning null.
      SelectableRoundedImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_ll;
      LinearLayout userLl = rootView.findViewById(id);
      if (userLl == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_vip;
      ImageView userVip = rootView.findViewById(id);
      if (userVip == null) {
        break missingId;
      }

      id = R.id.vip_album_switch;
      SwitchView vipAlbumSwitch = rootView.findViewById(id);
      if (vipAlbumSwitch == null) {
        break missingId;
      }

      id = R.id.vip_btn;
      LinearLayout vipBtn = rootView.findViewById(id);
      if (vipBtn == null) {
        break missingId;
      }

      id = R.id.vip_date;
      TextView vipDate = rootView.findViewById(id);
      if (vipDate == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = rootView.findViewById(id);
      if (vipTitle == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded.
      return new FragmentUserBinding((ScrollView) rootView, binding_albumEmpty, authNow, btnAuth,
          btnInvite, btnService, btnSetting, btnUploadAlbum, goddess, isVip, notVip, occupation,
          openVip, realMan, recyclerView, tagsLl, userIcon, userInfo, userLl, userName, userVip,
          vipAlbumSwitch, vipBtn, vipDate, vipTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, which keeps the non-null contract of every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
