/*
 * Wraps one inflated activity_menkan_auth layout and holds typed, non-null references to its
 * ConstraintLayout root and nine child views. Both inflate overloads end in bind. bind looks up
 * each child by resource id and builds a binding only when every lookup succeeds. Otherwise it
 * throws a NullPointerException that names the first id that came back null. The references are
 * set once in the constructor, so one binding always describes exactly one view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;

public final class ActivityMenkanAuthBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept as a ConstraintLayout and handed back as-is by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is filled once by bind and can never be null afterwards. A new view tree
   * needs a new binding, because these references cannot be repointed.
   */
  @NonNull
  public final TextView authNow;

  @NonNull
  public final ImageView bgMenkan;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final LinearLayout girlContent;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceDesc;

  @NonNull
  public final TextView priceOrigin;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView why;

  /**
   * The constructor is private, so every instance comes from bind and has already passed all nine
   * null checks.
   */
  private ActivityMenkanAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authNow, @NonNull ImageView bgMenkan, @NonNull TextView btnPay,
      @NonNull LinearLayout girlContent, @NonNull TextView price, @NonNull TextView priceDesc,
      @NonNull TextView priceOrigin, @NonNull TextView priceTitle, @NonNull TextView why) {
    this.rootView = rootView;
    this.authNow = authNow;
    this.bgMenkan = bgMenkan;
    this.btnPay = btnPay;
    this.girlContent = girlContent;
    this.price = price;
    this.priceDesc = priceDesc;
    this.priceOrigin = priceOrigin;
    this.priceTitle = priceTitle;
    this.why = why;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenkanAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The caller must add getRoot() to a container, or
    // pass it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenkanAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout's own root rather than the
    // parent. bind then runs on that root, and the parent, when given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_menkan_auth, parent, false);
    // A null parent together with attachToParent set to true fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenkanAuthBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id of the view that
    // was missing.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the throw.
    // Lookups stop at the first null, so only that one id is reported. A view of the wrong class
    // under an id fails at its cast with ClassCastException, not with the message below.
    missingId: {
      id = R.id.auth_now;
      TextView authNow = (TextView) rootView.findViewById(id);
      if (authNow == null) {
        break missingId;
      }

      id = R.id.bg_menkan;
      ImageView bgMenkan = (ImageView) rootView.findViewById(id);
      if (bgMenkan == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = (TextView) rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.girl_content;
      LinearLayout girlContent = (LinearLayout) rootView.findViewById(id);
      if (girlContent == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_desc;
      TextView priceDesc = (TextView) rootView.findViewById(id);
      if (priceDesc == null) {
        break missingId;
      }

      id = R.id.price_origin;
      TextView priceOrigin = (TextView) rootView.findViewById(id);
      if (priceOrigin == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = (TextView) rootView.findViewById(id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.why;
      TextView why = (TextView) rootView.findViewById(id);
      if (why == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMenkanAuthBinding((ConstraintLayout) rootView, authNow, bgMenkan, btnPay,
          girlContent, price, priceDesc, priceOrigin, priceTitle, why);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing bg_menkan
    // yields a message ending in com.dev.maskdating:id/bg_menkan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
