/*
 * Binds the first home layout's seven required views under its ConstraintLayout root, so callers
 * reach them as typed fields rather than through ID lookups. The one-argument inflate calls the
 * three-argument one with no parent. That overload inflates the layout and hands the tree to bind,
 * which can also be used directly on a tree inflated elsewhere. The binding is built only after
 * every lookup succeeds, so no field is ever null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dev.maskdating.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHome1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAuth;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView filterIv;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FrameLayout notiContainer;

  @NonNull
  public final TextView notiText;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHome1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAuth,
      @NonNull ImageView btnClose, @NonNull ImageView filterIv,
      @NonNull MagicIndicator magicIndicator, @NonNull FrameLayout notiContainer,
      @NonNull TextView notiText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.btnClose = btnClose;
    this.filterIv = filterIv;
    this.magicIndicator = magicIndicator;
    this.notiContainer = notiContainer;
    this.notiText = notiText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved against any container and
    // nothing is attached. Whoever adds getRoot() later must supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so this call always returns
    // the layout's own root for bind to cast.
    View root = inflater.inflate(R.layout.fragment_home1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome1Binding bind(@NonNull View rootView) {
    // Returns the binding, or reports the first required view that is missing.
        int id;
        // The labeled block lets each failed lookup record its ID and jump straight to the error
        // path with one break, skipping the constructor; only a full pass reaches the return. With
        // seven lookups, if both filter_iv and view_pager are absent, filter_iv is the one
        // reported because it is checked first.
        missingId: {
            TextView btnAuth = rootView.findViewById(R.id.btn_auth);
            if (btnAuth == null) {
                id = R.id.btn_auth;
                break missingId;
            }

            ImageView btnClose = rootView.findViewById(R.id.btn_close);
            if (btnClose == null) {
                id = R.id.btn_close;
                break missingId;
            }

            ImageView filterIv = rootView.findViewById(R.id.filter_iv);
            if (filterIv == null) {
                id = R.id.filter_iv;
                break missingId;
            }

            MagicIndicator magicIndicator = rootView.findViewById(R.id.magic_indicator);
            if (magicIndicator == null) {
                id = R.id.magic_indicator;
                break missingId;
            }

            FrameLayout notiContainer = rootView.findViewById(R.id.noti_container);
            if (notiContainer == null) {
                id = R.id.noti_container;
                break missingId;
            }

            TextView notiText = rootView.findViewById(R.id.noti_text);
            if (notiText == null) {
                id = R.id.noti_text;
                break missingId;
            }

            ViewPager viewPager = rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                id = R.id.view_pager;
                break missingId;
            }

            return new FragmentHome1Binding((ConstraintLayout) rootView, btnAuth, btnClose,
                    filterIv, magicIndicator, notiContainer, notiText, viewPager);
        }
        // The local String shares the label's name without conflict, because Java keeps statement
        // labels in a separate namespace from variables.
        String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
