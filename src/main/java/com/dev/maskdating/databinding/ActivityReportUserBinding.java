/*
 * Binds an inflated activity_report_user layout and gives typed access to its views. These are a
 * text input, five radio buttons, five matching row containers, a list, a submit view and an
 * included toolbar, which gets its own SimpleToolbarBinding. inflate always inflates detached,
 * adds the root to the parent only on request, and then calls bind. bind resolves every view by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. The
 * references are final, so a binding stays tied to the tree it was built from.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;

public final class ActivityReportUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText found under R.id.content.
   */
  @NonNull
  public final EditText content;

  /**
   * The five RadioButton fields pair one-to-one by suffix with the five LinearLayout fields below.
   * Both groups are only looked up here, and this binding does not link them to each other.
   */
  @NonNull
  public final RadioButton radioReportTypeAd;

  @NonNull
  public final RadioButton radioReportTypeFraud;

  @NonNull
  public final RadioButton radioReportTypeHarass;

  @NonNull
  public final RadioButton radioReportTypeHeader;

  @NonNull
  public final RadioButton radioReportTypeSex;

  /**
   * The RecyclerView; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout reportTypeAd;

  @NonNull
  public final LinearLayout reportTypeFraud;

  @NonNull
  public final LinearLayout reportTypeHarass;

  @NonNull
  public final LinearLayout reportTypeHeader;

  @NonNull
  public final LinearLayout reportTypeSex;

  /**
   * The toolbar included in this layout, bound through SimpleToolbarBinding rather than referenced
   * as a raw view.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final TextView submit;

  /**
   * Private; reached only from bind, after all fifteen references have been checked for null.
   */
  private ActivityReportUserBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull RadioButton radioReportTypeAd, @NonNull RadioButton radioReportTypeFraud,
      @NonNull RadioButton radioReportTypeHarass, @NonNull RadioButton radioReportTypeHeader,
      @NonNull RadioButton radioReportTypeSex, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout reportTypeAd, @NonNull LinearLayout reportTypeFraud,
      @NonNull LinearLayout reportTypeHarass, @NonNull LinearLayout reportTypeHeader,
      @NonNull LinearLayout reportTypeSex, @NonNull SimpleToolbarBinding simpleToolbar,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.content = content;
    this.radioReportTypeAd = radioReportTypeAd;
    this.radioReportTypeFraud = radioReportTypeFraud;
    this.radioReportTypeHarass = radioReportTypeHarass;
    this.radioReportTypeHeader = radioReportTypeHeader;
    this.radioReportTypeSex = radioReportTypeSex;
    this.recyclerView = recyclerView;
    this.reportTypeAd = reportTypeAd;
    this.reportTypeFraud = reportTypeFraud;
    this.reportTypeHarass = reportTypeHarass;
    this.reportTypeHeader = reportTypeHeader;
    this.reportTypeSex = reportTypeSex;
    this.simpleToolbar = simpleToolbar;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root that bind expects.
    // Attaching, when requested, happens on the next line, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportUserBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw after the block can name the view that
    // was missing.
    int id;
    // Lookups run in the order written. The first null breaks out, so a layout missing both
    // content and submit reports only content. Casting a found view to an unexpected class throws
    // ClassCastException before any null check.
    missingId: {
      id = R.id.content;
      EditText content = (EditText) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.radio_report_type_ad;
      RadioButton radioReportTypeAd = (RadioButton) rootView.findViewById(id);
      if (radioReportTypeAd == null) {
        break missingId;
      }

      id = R.id.radio_report_type_fraud;
      RadioButton radioReportTypeFraud = (RadioButton) rootView.findViewById(id);
      if (radioReportTypeFraud == null) {
        break missingId;
      }

      id = R.id.radio_report_type_harass;
      RadioButton radioReportTypeHarass = (RadioButton) rootView.findViewById(id);
      if (radioReportTypeHarass == null) {
        break missingId;
      }

      id = R.id.radio_report_type_header;
      RadioButton radioReportTypeHeader = (RadioButton) rootView.findViewById(id);
      if (radioReportTypeHeader == null) {
        break missingId;
      }

      id = R.id.radio_report_type_sex;
      RadioButton radioReportTypeSex = (RadioButton) rootView.findViewById(id);
      if (radioReportTypeSex == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.report_type_ad;
      LinearLayout reportTypeAd = (LinearLayout) rootView.findViewById(id);
      if (reportTypeAd == null) {
        break missingId;
      }

      id = R.id.report_type_fraud;
      LinearLayout reportTypeFraud = (LinearLayout) rootView.findViewById(id);
      if (reportTypeFraud == null) {
        break missingId;
      }

      id = R.id.report_type_harass;
      LinearLayout reportTypeHarass = (LinearLayout) rootView.findViewById(id);
      if (reportTypeHarass == null) {
        break missingId;
      }

      id = R.id.report_type_header;
      LinearLayout reportTypeHeader = (LinearLayout) rootView.findViewById(id);
      if (reportTypeHeader == null) {
        break missingId;
      }

      id = R.id.report_type_sex;
      LinearLayout reportTypeSex = (LinearLayout) rootView.findViewById(id);
      if (reportTypeSex == null) {
        break missingId;
      }

      // The include is found as a plain View and then bound. A missing toolbar is reported like
      // any other view, but a failure inside SimpleToolbarBinding.bind propagates as whatever that
      // call throws.
      id = R.id.simple_toolbar;
      View simpleToolbar = rootView.findViewById(id);
      if (simpleToolbar == null) {
        break missingId;
      }
      SimpleToolbarBinding binding_simpleToolbar = SimpleToolbarBinding.bind(simpleToolbar);

      // id is reassigned after the nested bind, so a missing submit is reported under its own id
      // and not under simple_toolbar.
      id = R.id.submit;
      TextView submit = (TextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityReportUserBinding((LinearLayout) rootView, content, radioReportTypeAd,
          radioReportTypeFraud, radioReportTypeHarass, radioReportTypeHeader, radioReportTypeSex,
          recyclerView, reportTypeAd, reportTypeFraud, reportTypeHarass, reportTypeHeader,
          reportTypeSex, binding_simpleToolbar, submit);
    }
    // The int id becomes a readable package:type/entry name, for example one ending in
    // id/report_type_sex, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
