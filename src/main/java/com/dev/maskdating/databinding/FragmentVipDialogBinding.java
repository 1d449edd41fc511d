/*
 * Gives typed access to the views of R.layout.fragment_vip_dialog, including three money and
 * per-month text pairs and a ViewPager with a MagicIndicator. Both inflate overloads lead to bind.
 * bind resolves eighteen required IDs in a fixed order and throws a NullPointerException naming
 * the first absent one. If all are found, it passes them with the FrameLayout root to the private
 * constructor. The fields are final and set once.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dev.maskdating.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Only bind can create instances, so an existing instance always has every view present.
 */
public final class FragmentVipDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnOpenVip;

  @NonNull
  public final TextView desc;

  /**
   * This class only locates the indicator; nothing here connects it to viewPager.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * money1 to money3 each pair with a Permonth view under its own ID. bind resolves each pair one
   * after the other.
   */
  @NonNull
  public final TextView money1;

  @NonNull
  public final TextView money1Permonth;

  @NonNull
  public final TextView money2;

  @NonNull
  public final TextView money2Permonth;

  @NonNull
  public final TextView money3;

  @NonNull
  public final TextView money3Permonth;

  @NonNull
  public final ImageView payType;

  @NonNull
  public final LinearLayout switchPayType;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout vipContent;

  /**
   * Three separate ConstraintLayouts, checked last in bind, in the order month, sea, year.
   */
  @NonNull
  public final ConstraintLayout vipTypeMonth;

  @NonNull
  public final ConstraintLayout vipTypeSea;

  @NonNull
  public final ConstraintLayout vipTypeYear;

  /**
   * The parameter order must match the single call in bind, because every argument shares a type
   * with several others and a swap would still compile.
   */
  private FragmentVipDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout btnOpenVip, @NonNull TextView desc,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView money1,
      @NonNull TextView money1Permonth, @NonNull TextView money2, @NonNull TextView money2Permonth,
      @NonNull TextView money3, @NonNull TextView money3Permonth, @NonNull ImageView payType,
      @NonNull LinearLayout switchPayType, @NonNull TextView title, @NonNull ViewPager viewPager,
      @NonNull RelativeLayout vipContent, @NonNull ConstraintLayout vipTypeMonth,
      @NonNull ConstraintLayout vipTypeSea, @NonNull ConstraintLayout vipTypeYear) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpenVip = btnOpenVip;
    this.desc = desc;
    this.magicIndicator = magicIndicator;
    this.money1 = money1;
    this.money1Permonth = money1Permonth;
    this.money2 = money2;
    this.money2Permonth = money2Permonth;
    this.money3 = money3;
    this.money3Permonth = money3Permonth;
    this.payType = payType;
    this.switchPayType = switchPayType;
    this.title = title;
    this.viewPager = viewPager;
    this.vipContent = vipContent;
    this.vipTypeMonth = vipTypeMonth;
    this.vipTypeSea = vipTypeSea;
    this.vipTypeYear = vipTypeYear;
  }

  /**
   * Returns the root already narrowed to FrameLayout, as cast in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root stays detached and has no parent to build its layout
   * parameters.
   */
  @NonNull
  public static FragmentVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because it receives the view.
   */
  @NonNull
  public static FragmentVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the dialog root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a FrameLayout root; any other root class fails at the final cast.
   */
  @NonNull
  public static FragmentVipDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id always holds the ID being searched, so a break carries the failing ID out of the block.
    // For example, a missing title leaves id equal to R.id.title.
    missingId: {
      id = R.id.btn_close;
      // A view found with this ID but of another class fails with ClassCastException at this
      // assignment rather than yielding null.
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_open_vip;
      LinearLayout btnOpenVip = rootView.findViewById(id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.money1;
      TextView money1 = rootView.findViewById(id);
      if (money1 == null) {
        break missingId;
      }

      id = R.id.money1_permonth;
      TextView money1Permonth = rootView.findViewById(id);
      if (money1Permonth == null) {
        break missingId;
      }

      id = R.id.money2;
      TextView money2 = rootView.findViewById(id);
      if (money2 == null) {
        break missingId;
      }

      id = R.id.money2_permonth;
      TextView money2Permonth = rootView.findViewById(id);
      if (money2Permonth == null) {
        break missingId;
      }

      id = R.id.money3;
      TextView money3 = rootView.findViewById(id);
      if (money3 == null) {
        break missingId;
      }

      id = R.id.money3_permonth;
      TextView money3Permonth = rootView.findViewById(id);
      if (money3Permonth == null) {
        break missingId;
      }

      id = R.id.pay_type;
      ImageView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.switch_pay_type;
      LinearLayout switchPayType = rootView.findViewById(id);
      if (switchPayType == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vip_content;
      RelativeLayout vipContent = rootView.findViewById(id);
      if (vipContent == null) {
        break missingId;
      }

      id = R.id.vip_type_month;
      ConstraintLayout vipTypeMonth = rootView.findViewById(id);
      if (vipTypeMonth == null) {
        break missingId;
      }

      id = R.id.vip_type_sea;
      ConstraintLayout vipTypeSea = rootView.findViewById(id);
      if (vipTypeSea == null) {
        break missingId;
      }

      id = R.id.vip_type_year;
      ConstraintLayout vipTypeYear = rootView.findViewById(id);
      if (vipTypeYear == null) {
        break missingId;
      }

      // Runs only after all 18 lookups return non-null.
      return new FragmentVipDialogBinding((FrameLayout) rootView, btnClose, btnOpenVip, desc,
          magicIndicator, money1, money1Permonth, money2, money2Permonth, money3, money3Permonth,
          payType, switchPayType, title, viewPager, vipContent, vipTypeMonth, vipTypeSea,
          vipTypeYear);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
