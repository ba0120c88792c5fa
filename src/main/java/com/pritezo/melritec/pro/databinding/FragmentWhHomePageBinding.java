/*
 * Gives typed access to the views of the fragment_wh_home_page layout: three mode rows, each with
 * an icon and a summary text, plus a switch and a detail container. Inflation and binding follow
 * one path: the inflate overloads build the view tree and pass its root to bind, which resolves
 * each id, fails on the first one missing, and builds the binding through the private constructor.
 * Callers then keep the instance and use getRoot as the fragment's view.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_wh_home_page layout.
 */
public final class FragmentWhHomePageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; holds the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgModeMenstruation;

  @NonNull
  public final ImageView imgModePregnancy;

  @NonNull
  public final ImageView imgModePregnancyPrepare;

  /**
   * A SwitchCompat, so a view of another class under item_enabled fails the cast in bind.
   */
  @NonNull
  public final SwitchCompat itemEnabled;

  /**
   * The three mode rows and layoutDetail are LinearLayouts; bind needs each of them under its own
   * id.
   */
  @NonNull
  public final LinearLayout itemModeMenstruation;

  @NonNull
  public final LinearLayout itemModePregnancy;

  @NonNull
  public final LinearLayout itemModePregnancyPrepare;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final TextView tvModeMenstruationSummary;

  @NonNull
  public final TextView tvModePregnancyPrepareSummary;

  @NonNull
  public final TextView tvModePregnancySummary;

  /**
   * Only bind calls this, after it has checked that no argument is null.
   */
  private FragmentWhHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgModeMenstruation,
      @NonNull ImageView imgModePregnancy,
      @NonNull ImageView imgModePregnancyPrepare,
      @NonNull SwitchCompat itemEnabled,
      @NonNull LinearLayout itemModeMenstruation,
      @NonNull LinearLayout itemModePregnancy,
      @NonNull LinearLayout itemModePregnancyPrepare,
      @NonNull LinearLayout layoutDetail,
      @NonNull TextView tvModeMenstruationSummary,
      @NonNull TextView tvModePregnancyPrepareSummary,
      @NonNull TextView tvModePregnancySummary) {
    this.rootView = rootView;
    this.imgModeMenstruation = imgModeMenstruation;
    this.imgModePregnancy = imgModePregnancy;
    this.imgModePregnancyPrepare = imgModePregnancyPrepare;
    this.itemEnabled = itemEnabled;
    this.itemModeMenstruation = itemModeMenstruation;
    this.itemModePregnancy = itemModePregnancy;
    this.itemModePregnancyPrepare = itemModePregnancyPrepare;
    this.layoutDetail = layoutDetail;
    this.tvModeMenstruationSummary = tvModeMenstruationSummary;
    this.tvModePregnancyPrepareSummary = tvModePregnancyPrepareSummary;
    this.tvModePregnancySummary = tvModePregnancySummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static FragmentWhHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent, when present, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_wh_home_page, parent, false);
    // Needs a non-null parent when true; with a null parent addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The rootView must be a LinearLayout that holds all eleven ids; any other root class throws
   * ClassCastException when the constructor is called.
   */
  @NonNull
  public static FragmentWhHomePageBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a break leaves it naming the absent view.
    int id;
    missingId: {
      // Order sets which miss is reported: if img_mode_pregnancy and tv_mode_pregnancy_summary are
      // both gone, only img_mode_pregnancy appears in the exception.
      id = R.id.img_mode_menstruation;
      ImageView imgModeMenstruation = ViewBindings.findChildViewById(rootView, id);
      if (imgModeMenstruation == null) {
        break missingId;
      }

      id = R.id.img_mode_pregnancy;
      ImageView imgModePregnancy = ViewBindings.findChildViewById(rootView, id);
      if (imgModePregnancy == null) {
        break missingId;
      }

      id = R.id.img_mode_pregnancy_prepare;
      ImageView imgModePregnancyPrepare = ViewBindings.findChildViewById(rootView, id);
      if (imgModePregnancyPrepare == null) {
        break missingId;
      }

      id = R.id.item_enabled;
      SwitchCompat itemEnabled = ViewBindings.findChildViewById(rootView, id);
      if (itemEnabled == null) {
        break missingId;
      }

      id = R.id.item_mode_menstruation;
      LinearLayout itemModeMenstruation = ViewBindings.findChildViewById(rootView, id);
      if (itemModeMenstruation == null) {
        break missingId;
      }

      id = R.id.item_mode_pregnancy;
      LinearLayout itemModePregnancy = ViewBindings.findChildViewById(rootView, id);
      if (itemModePregnancy == null) {
        break missingId;
      }

      id = R.id.item_mode_pregnancy_prepare;
      LinearLayout itemModePregnancyPrepare = ViewBindings.findChildViewById(rootView, id);
      if (itemModePregnancyPrepare == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.tv_mode_menstruation_summary;
      TextView tvModeMenstruationSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvModeMenstruationSummary == null) {
        break missingId;
      }

      id = R.id.tv_mode_pregnancy_prepare_summary;
      TextView tvModePregnancyPrepareSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvModePregnancyPrepareSummary == null) {
        break missingId;
      }

      id = R.id.tv_mode_pregnancy_summary;
      TextView tvModePregnancySummary = ViewBindings.findChildViewById(rootView, id);
      if (tvModePregnancySummary == null) {
        break missingId;
      }

      // Arguments go in the order the constructor declares them; swapping two of the same type,
      // such as two LinearLayouts, would still compile but cross the fields.
      return new FragmentWhHomePageBinding((LinearLayout) rootView, imgModeMenstruation, imgModePregnancy, imgModePregnancyPrepare, itemEnabled, itemModeMenstruation, itemModePregnancy, itemModePregnancyPrepare, layoutDetail, tvModeMenstruationSummary, tvModePregnancyPrepareSummary, tvModePregnancySummary);
    }
    // Only reached through a break; the id is turned into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
