/*
 * Binds fragment_friend_ecg: a toolbar, a detail container, a time label, a report image, a detail
 * text, an EcgView, mode and report buttons, a RecyclerView and a LoadingView. Callers inflate the
 * layout or pass an existing tree to bind. bind resolves the ten required children in order and
 * hands them to the private constructor, or throws with the name of the first missing id.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.ui.widget.EcgView;
import com.pritezo.melritec.pro.ui.widget.LoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_friend_ecg layout.
 */
public final class FragmentFriendEcgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final TextView tvDetail;

  /**
   * A custom widget bound by id like any platform view. bind only checks that a view with ecg_view
   * exists and assigns it as an EcgView.
   */
  @NonNull
  public final EcgView ecgView;

  @NonNull
  public final Button btnMode;

  @NonNull
  public final Button btnReport;

  /**
   * This class sets neither an adapter nor a layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Assigns the eleven references unchanged; all checking has already happened in bind.
   */
  private FragmentFriendEcgBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout layoutDetail,
      @NonNull TextView tvTime,
      @NonNull ImageView imgReport,
      @NonNull TextView tvDetail,
      @NonNull EcgView ecgView,
      @NonNull Button btnMode,
      @NonNull Button btnReport,
      @NonNull RecyclerView recyclerView,
      @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.layoutDetail = layoutDetail;
    this.tvTime = tvTime;
    this.imgReport = imgReport;
    this.tvDetail = tvDetail;
    this.ecgView = ecgView;
    this.btnMode = btnMode;
    this.btnReport = btnReport;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendEcgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent when one is given. Attaching is left to addView, so
    // attachToParent true with a null parent ends in a NullPointerException there, not inside
    // bind.
    View root = inflater.inflate(R.layout.fragment_friend_ecg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendEcgBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks out here, skipping the constructor call. The order toolbar,
    // layout_detail, tv_time, img_report, tv_detail, ecg_view, btn_mode, btn_report,
    // recycler_view, loading_view decides which id is reported when several are missing.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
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

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.ecg_view;
      EcgView ecgView = ViewBindings.findChildViewById(rootView, id);
      if (ecgView == null) {
        break missingId;
      }

      id = R.id.btn_mode;
      Button btnMode = ViewBindings.findChildViewById(rootView, id);
      if (btnMode == null) {
        break missingId;
      }

      id = R.id.btn_report;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast after all ten lookups
      // have succeeded.
      return new FragmentFriendEcgBinding((LinearLayout) rootView, toolbar, layoutDetail, tvTime, imgReport, tvDetail, ecgView, btnMode, btnReport, recyclerView, loadingView);
    }
    // With btn_report absent, for example, id is left at R.id.btn_report and the message is the
    // constant prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
