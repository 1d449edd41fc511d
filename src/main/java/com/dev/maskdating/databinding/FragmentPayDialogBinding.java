/*
 * Binds the pay dialog layout: a FrameLayout root holding two LinearLayout options and a close
 * ImageView. Callers inflate through one of the two inflate overloads or pass an existing tree to
 * bind. Either way, the binding is built only after all three views are found, checked in the
 * order alipay_ll, close_iv, wechat_ll.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;

public final class FragmentPayDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout alipayLl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout wechatLl;

  private FragmentPayDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout alipayLl,
      @NonNull ImageView closeIv, @NonNull LinearLayout wechatLl) {
    this.rootView = rootView;
    this.alipayLl = alipayLl;
    this.closeIv = closeIv;
    this.wechatLl = wechatLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value equal to the layout root, which bind then
    // casts. Attaching through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayDialogBinding bind(@NonNull View rootView) {
    // Returns the binding, or reports the first required view that is missing.
        int id;
        // If the layout lacks both close_iv and wechat_ll, the exception names close_iv, because
        // lookups stop at the first failure.
        missingId: {
            LinearLayout alipayLl = rootView.findViewById(R.id.alipay_ll);
            if (alipayLl == null) {
                id = R.id.alipay_ll;
                break missingId;
            }

            ImageView closeIv = rootView.findViewById(R.id.close_iv);
            if (closeIv == null) {
                id = R.id.close_iv;
                break missingId;
            }

            LinearLayout wechatLl = rootView.findViewById(R.id.wechat_ll);
            if (wechatLl == null) {
                id = R.id.wechat_ll;
                break missingId;
            }

            // The cast succeeds only if the layout's root element is a FrameLayout.
            return new FragmentPayDialogBinding((FrameLayout) rootView, alipayLl, closeIv, wechatLl);
        }
        String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
