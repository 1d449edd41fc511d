/*
 * Gives typed access to the filter screen's views: text fields, the city row, a range seek bar,
 * four switches and the nested toolbar binding. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each of the twelve children in a fixed order and stops at
 * the first one missing, throwing a NullPointerException that names that id. When every lookup
 * succeeds, the toolbar view has already been wrapped by SimpleToolbarBinding.bind. The binding is
 * then built with all references, so callers never see a partly filled instance.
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
import com.github.iielse.switchbutton.SwitchView;
import com.jaygoo.widget.RangeSeekBar;

/**
 * Binding for R.layout.activity_filter, with a LinearLayout root. The simple_toolbar view is
 * wrapped in a SimpleToolbarBinding.
 */
public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageRange;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout goddessCtn;

  @NonNull
  public final TextView save;

  @NonNull
  public final RangeSeekBar seekbar;

  @NonNull
  public final LinearLayout selectCity;

  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final SwitchView swActive;

  @NonNull
  public final SwitchView swGoddess;

  @NonNull
  public final SwitchView swReal;

  @NonNull
  public final SwitchView swVip;

  @NonNull
  public final TextView vipHint;

  /**
   * Private, so bind is the only way in; every argument has already passed its null check there.
   */
  private ActivityFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView ageRange,
      @NonNull TextView city, @NonNull LinearLayout goddessCtn, @NonNull TextView save,
      @NonNull RangeSeekBar seekbar, @NonNull LinearLayout selectCity,
      @NonNull SimpleToolbarBinding simpleToolbar, @NonNull SwitchView swActive,
      @NonNull SwitchView swGoddess, @NonNull SwitchView swReal, @NonNull SwitchView swVip,
      @NonNull TextView vipHint) {
    this.rootView = rootView;
    this.ageRange = ageRange;
    this.city = city;
    this.goddessCtn = goddessCtn;
    this.save = save;
    this.seekbar = seekbar;
    this.selectCity = selectCity;
    this.simpleToolbar = simpleToolbar;
    this.swActive = swActive;
    this.swGoddess = swGoddess;
    this.swReal = swReal;
    this.swVip = swVip;
    this.vipHint = vipHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes, so whoever
    // adds this root later must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added by hand
    // below, and a null parent would then throw.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order and stop at the first null, so if both city and save are
    // missing, only city is reported.
    missingId: {
      id = R.id.age_range;
      TextView ageRange = rootView.findViewById(id);
      if (ageRange == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.goddess_ctn;
      LinearLayout goddessCtn = rootView.findViewById(id);
      if (goddessCtn == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.seekbar;
      RangeSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.select_city;
      LinearLayout selectCity = rootView.findViewById(id);
      if (selectCity == null) {
        break missingId;
      }

      id = R.id.simple_toolbar;
      View simpleToolbar = rootView.findViewById(id);
      if (simpleToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped as soon as it is found, before the sw_ switches and vip_hint are
      // looked up.
      SimpleToolbarBinding binding_simpleToolbar = SimpleToolbarBinding.bind(simpleToolbar);

      id = R.id.sw_active;
      SwitchView swActive = rootView.findViewById(id);
      if (swActive == null) {
        break missingId;
      }

      id = R.id.sw_goddess;
      SwitchView swGoddess = rootView.findViewById(id);
      if (swGoddess == null) {
        break missingId;
      }

      id = R.id.sw_real;
      SwitchView swReal = rootView.findViewById(id);
      if (swReal == null) {
        break missingId;
      }

      id = R.id.sw_vip;
      SwitchView swVip = rootView.findViewById(id);
      if (swVip == null) {
        break missingId;
      }

      id = R.id.vip_hint;
      TextView vipHint = rootView.findViewById(id);
      if (vipHint == null) {
        break missingId;
      }

      // Twelve children follow the root in the constructor's parameter order. The cast requires
      // the root to be this layout's LinearLayout.
      return new ActivityFilterBinding((LinearLayout) rootView, ageRange, city, goddessCtn, save,
          seekbar, selectCity, binding_simpleToolbar, swActive, swGoddess, swReal, swVip, vipHint);
    }
    // id still holds the failed lookup's resource id, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
