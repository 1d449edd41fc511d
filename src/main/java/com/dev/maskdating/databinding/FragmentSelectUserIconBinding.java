/*
 * Binds the select-user-icon layout, a FrameLayout root with four required children: two TextViews
 * and two LinearLayouts. inflate inflates the layout and forwards to bind, and bind can also be
 * called on a tree that already exists. Every binding is built in one place after all lookups
 * pass, and its fields never change afterwards.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;

public final class FragmentSelectUserIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llWoman;

  @NonNull
  public final TextView selectImgTv;

  private FragmentSelectUserIconBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelTv,
      @NonNull LinearLayout llMan, @NonNull LinearLayout llWoman, @NonNull TextView selectImgTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.llMan = llMan;
    this.llWoman = llWoman;
    this.selectImgTv = selectImgTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectUserIconBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attachment, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectUserIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Adding to it is deferred to the line
    // below, so the return value stays the inflated root.
    View root = inflater.inflate(R.layout.fragment_select_user_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectUserIconBinding bind(@NonNull View rootView) {
    // Returns the binding, or reports the first required view that is missing.
        int id;
        // Lookups run cancel_tv, ll_man, ll_woman, selectImg_tv, and the first null breaks out
        // with its ID. For example, a layout missing only ll_woman reports ll_woman, and
        // selectImg_tv is never looked up.
        missingId: {
            TextView cancelTv = rootView.findViewById(R.id.cancel_tv);
            if (cancelTv == null) {
                id = R.id.cancel_tv;
                break missingId;
            }

            LinearLayout llMan = rootView.findViewById(R.id.ll_man);
            if (llMan == null) {
                id = R.id.ll_man;
                break missingId;
            }

            LinearLayout llWoman = rootView.findViewById(R.id.ll_woman);
            if (llWoman == null) {
                id = R.id.ll_woman;
                break missingId;
            }

            TextView selectImgTv = rootView.findViewById(R.id.selectImg_tv);
            if (selectImgTv == null) {
                id = R.id.selectImg_tv;
                break missingId;
            }

            return new FragmentSelectUserIconBinding((FrameLayout) rootView, cancelTv, llMan,
                    llWoman, selectImgTv);
        }
        // A mismatch between layout and binding shows up here at bind time as a
        // NullPointerException carrying the resource name.
        String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
