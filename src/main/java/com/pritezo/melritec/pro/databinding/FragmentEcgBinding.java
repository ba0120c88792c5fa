/*
 * Binds fragment_ecg, the largest layout here. It holds a toolbar, three labels for time, speed
 * and amplitude, the trace view, a progress bar, start and stop buttons, the record list and the
 * empty view. inflate always finishes in bind, which looks up the ten children in declaration
 * order and builds the holder only when every one is present. The fields are final and public, so
 * a fragment reads them directly, while the root is exposed only through getRoot.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.widget.EcgView;

/**
 * View binding for the fragment_ecg layout (the ECG page: the trace of the newest or the live
 * record, the measure buttons and the list of records).
 */
public final class FragmentEcgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * tvTime, tvSpeed and tvAmplitude are separate views. The binding sets no text on them; filling
   * them is the caller's job.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvAmplitude;

  /**
   * Typed as the app's EcgView, so the child under ecg_view must be that class or a subclass.
   */
  @NonNull
  public final EcgView ecgView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * emptyView and recyclerView are looked up independently. Showing one or the other is left to
   * the caller.
   */
  @NonNull
  public final TextView emptyView;

  private FragmentEcgBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvTime,
      @NonNull TextView tvSpeed,
      @NonNull TextView tvAmplitude,
      @NonNull EcgView ecgView,
      @NonNull ProgressBar progressBar,
      @NonNull Button btnStart,
      @NonNull Button btnStop,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTime = tvTime;
    this.tvSpeed = tvSpeed;
    this.tvAmplitude = tvAmplitude;
    this.ecgView = ecgView;
    this.progressBar = progressBar;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ecg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcgBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups each overwrite id before searching. On the first null the block is left with id
    // still set, so a layout missing both btn_stop and empty_view reports btn_stop.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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
      EcgView ecgView = ViewBindings.findChildViewById(rootView, id);
      if (ecgView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      Button btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Two Buttons and
      // four TextViews share types, so swapping any of them would still compile but bind the wrong
      // view.
      return new FragmentEcgBinding((LinearLayout) rootView, toolbar, tvTime, tvSpeed, tvAmplitude, ecgView, progressBar, btnStart, btnStop, recyclerView, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
