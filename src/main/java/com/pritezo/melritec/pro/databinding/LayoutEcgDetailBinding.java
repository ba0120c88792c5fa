/*
 * Binds an ECG record screen from layout_ecg_detail under a FrameLayout root. bind finds nine
 * views in a fixed order, from layoutContent through the texts, EcgView and buttons to
 * loadingView, and returns a binding only if all exist. The EcgView and LoadingView fields are
 * this app's own widget types, so those ids must point at views of those classes. Both inflate
 * overloads lead to bind, so a frame inflated elsewhere can be bound the same way.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.widget.EcgView;
import com.pritezo.melritec.pro.ui.widget.LoadingView;

/**
 * View binding for the layout_ecg_detail layout (one ECG record: time and the report icon, paper
 * speed and gain, the trace, with a loading view over it).
 */
public final class LayoutEcgDetailBinding implements ViewBinding {
  /**
   * A FrameLayout rather than a LinearLayout; getRoot returns this type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * layoutContent is itself one of the views under the root; the views after it are looked up from
   * rootView, so they may sit inside it.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvAmplitude;

  @NonNull
  public final EcgView ecgView;

  @NonNull
  public final Button btnMode;

  @NonNull
  public final Button btnExportTxt;

  @NonNull
  public final LoadingView loadingView;

  private LayoutEcgDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvTime, @NonNull ImageView imgReport, @NonNull TextView tvSpeed,
      @NonNull TextView tvAmplitude, @NonNull EcgView ecgView, @NonNull Button btnMode,
      @NonNull Button btnExportTxt, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvTime = tvTime;
    this.imgReport = imgReport;
    this.tvSpeed = tvSpeed;
    this.tvAmplitude = tvAmplitude;
    this.ecgView = ecgView;
    this.btnMode = btnMode;
    this.btnExportTxt = btnExportTxt;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEcgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEcgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the addView below attaches only on request and throws if parent
    // is null.
    View root = inflater.inflate(R.layout.layout_ecg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEcgDetailBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share id; the first that returns null breaks out with id naming that view.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.img_report;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_amplitude;
      TextView tvAmplitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAmplitude == null) {
        break missingId;
      }

      id = R.id.ecg_view;
      // ecg_view must be an EcgView; a plain View with that id would fail this assignment with
      // ClassCastException.
      EcgView ecgView = ViewBindings.findChildViewById(rootView, id);
      if (ecgView == null) {
        break missingId;
      }

      id = R.id.btn_mode;
      Button btnMode = ViewBindings.findChildViewById(rootView, id);
      if (btnMode == null) {
        break missingId;
      }

      id = R.id.btn_export_txt;
      Button btnExportTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnExportTxt == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast is to FrameLayout, so a layout whose root is a LinearLayout or any other type
      // fails here.
      return new LayoutEcgDetailBinding((FrameLayout) rootView, layoutContent, tvTime, imgReport, tvSpeed,
          tvAmplitude, ecgView, btnMode, btnExportTxt, loadingView);
    }
    // E.g. with no btn_export_txt, seven views were found first and the message ends in
    // id/btn_export_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
