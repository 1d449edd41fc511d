/*
 * Binds R.layout.item_cash_out_record, a LinearLayout row with four TextViews: account,
 * cashOutDate, money and state. inflate inflates unattached, optionally adds the view to parent,
 * then calls bind. bind checks the four IDs in that order and throws a NullPointerException naming
 * the first one missing. A complete set goes into final fields through the private constructor.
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

public final class ItemCashOutRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView cashOutDate;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView state;

  /**
   * All four view parameters are TextViews, so the argument order in bind alone decides which view
   * lands in which field.
   */
  private ItemCashOutRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull TextView cashOutDate, @NonNull TextView money, @NonNull TextView state) {
    this.rootView = rootView;
    this.account = account;
    this.cashOutDate = cashOutDate;
    this.money = money;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashOutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemCashOutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the row root instead of parent.
    View root = inflater.inflate(R.layout.item_cash_out_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemCashOutRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Because id is reassigned before each search, a break carries the missing ID out of the
    // block. For example, a missing money view reports R.id.money.
    missingId: {
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.cash_out_date;
      TextView cashOutDate = rootView.findViewById(id);
      if (cashOutDate == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      // Reached only once all four lookups are non-null.
      return new ItemCashOutRecordBinding((LinearLayout) rootView, account, cashOutDate, money,
          state);
    }
    // The resource name is used in the message so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
