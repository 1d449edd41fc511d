/*
 * Finds the views of one inflated layout by id once and keeps them as typed fields, so callers
 * reach them directly. Both inflate methods lead into bind, which checks five ids in a fixed
 * order: account, cash_out_btn, current_money, name, simple_toolbar. It returns a binding only
 * when all of them are found; otherwise it throws at the first missing one, so a partly filled
 * binding is never built.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;

/**
 * Binding for R.layout.activity_cash_out, with a LinearLayout root. The simple_toolbar view is
 * wrapped in a SimpleToolbarBinding.
 */
public final class ActivityCashOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final TextView cashOutBtn;

  @NonNull
  public final TextView currentMoney;

  @NonNull
  public final EditText name;

  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  /**
   * Private, so every instance comes from bind with all views present.
   */
  private ActivityCashOutBinding(@NonNull LinearLayout rootView, @NonNull EditText account,
      @NonNull TextView cashOutBtn, @NonNull TextView currentMoney, @NonNull EditText name,
      @NonNull SimpleToolbarBinding simpleToolbar) {
    this.rootView = rootView;
    this.account = account;
    this.cashOutBtn = cashOutBtn;
    this.currentMoney = currentMoney;
    this.name = name;
    this.simpleToolbar = simpleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The order of the lookups decides what is reported: if account and name are both missing,
      // only account is named, because it is checked first.
      id = R.id.account;
      EditText account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.cash_out_btn;
      TextView cashOutBtn = rootView.findViewById(id);
      if (cashOutBtn == null) {
        break missingId;
      }

      id = R.id.current_money;
      TextView currentMoney = rootView.findViewById(id);
      if (currentMoney == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.simple_toolbar;
      View simpleToolbar = rootView.findViewById(id);
      if (simpleToolbar == null) {
        break missingId;
      }
      // The toolbar is exposed as its own binding rather than as a raw view.
      SimpleToolbarBinding binding_simpleToolbar = SimpleToolbarBinding.bind(simpleToolbar);

      // The cast expects a LinearLayout root; another root type throws ClassCastException.
      return new ActivityCashOutBinding((LinearLayout) rootView, account, cashOutBtn, currentMoney,
          name, binding_simpleToolbar);
    }
    // Only reached through a break, so id names the failed lookup; a missing current_money puts
    // its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
