/*
 * Inflates or wraps the ECG report layout and gives typed access to its toolbar, loading view,
 * report header, report body and share button. Both inflate overloads build the layout detached,
 * add it to the parent if asked, and then hand the root to bind. bind finds each required child by
 * id and builds the holder only if all six are present. The public final fields never change after
 * construction.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.widget.EcgReportHeaderView;
import com.pritezo.melritec.pro.ui.widget.EcgReportView;
import com.pritezo.melritec.pro.ui.widget.LoadingView;

/**
 * Typed holder for the views of R.layout.activity_ecg_health_report, rooted at a LinearLayout.
 */
public final class ActivityEcgHealthReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LinearLayout layoutReport;

  @NonNull
  public final EcgReportHeaderView ecgReportHeaderView;

  @NonNull
  public final EcgReportView ecgReportView;

  @NonNull
  public final Button btnShare;

  private ActivityEcgHealthReportBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull LoadingView loadingView,
      @NonNull LinearLayout layoutReport, @NonNull EcgReportHeaderView ecgReportHeaderView,
      @NonNull EcgReportView ecgReportView, @NonNull Button btnShare) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.loadingView = loadingView;
    this.layoutReport = layoutReport;
    this.ecgReportHeaderView = ecgReportHeaderView;
    this.ecgReportView = ecgReportView;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout's own root, which bind casts to
    // LinearLayout. Passing parent still lets the inflater take its layout params from it.
    View root = inflater.inflate(R.layout.activity_ecg_health_report, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it. The
    // one-argument inflate passes false, so a null parent never reaches this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgHealthReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block acts as a forward jump. A break skips the constructor call and leaves id
    // set to the view that was not found, which the code after the block reads.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.layout_report;
      LinearLayout layoutReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport == null) {
        break missingId;
      }

      id = R.id.ecg_report_header_view;
      EcgReportHeaderView ecgReportHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (ecgReportHeaderView == null) {
        break missingId;
      }

      id = R.id.ecg_report_view;
      EcgReportView ecgReportView = ViewBindings.findChildViewById(rootView, id);
      if (ecgReportView == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with
      // ClassCastException instead of the missing-view message.
      return new ActivityEcgHealthReportBinding((LinearLayout) rootView, toolbar, loadingView,
          layoutReport, ecgReportHeaderView, ecgReportView, btnShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
