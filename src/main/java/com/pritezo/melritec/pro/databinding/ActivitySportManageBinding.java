/*
 * Binds the activity_sport_manage layout: a LinearLayout root with two RecyclerViews, two TextView
 * headers and a MaterialToolbar. The inflate methods create the tree and delegate to bind. bind
 * looks up the five children by id and fails on the first one it cannot find. A returned instance
 * therefore has all five fields set to views inside the same root. The binding only holds
 * references and does not configure the lists or headers.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySportManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMySports;

  @NonNull
  public final RecyclerView rvOptionalSports;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvMySportsHeader;

  @NonNull
  public final TextView tvOptionalHeader;

  private ActivitySportManageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMySports, @NonNull RecyclerView rvOptionalSports,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvMySportsHeader,
      @NonNull TextView tvOptionalHeader) {
    this.rootView = rootView;
    this.rvMySports = rvMySports;
    this.rvOptionalSports = rvOptionalSports;
    this.toolbar = toolbar;
    this.tvMySportsHeader = tvMySportsHeader;
    this.tvOptionalHeader = tvOptionalHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root is left detached and has no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root, so the optional addView below is the
    // only attach step and the root cannot end up added twice.
    View root = inflater.inflate(R.layout.activity_sport_manage, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportManageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The lookups run in a fixed order: rvMySports, rvOptionalSports, toolbar, tvMySportsHeader,
    // tvOptionalHeader. Only the first absent view is reported, even if several are missing.
    missingId: {
      id = R.id.rvMySports;
      RecyclerView rvMySports = ViewBindings.findChildViewById(rootView, id);
      if (rvMySports == null) {
        break missingId;
      }

      id = R.id.rvOptionalSports;
      RecyclerView rvOptionalSports = ViewBindings.findChildViewById(rootView, id);
      if (rvOptionalSports == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMySportsHeader;
      TextView tvMySportsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMySportsHeader == null) {
        break missingId;
      }

      id = R.id.tvOptionalHeader;
      TextView tvOptionalHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException after all
      // children were found.
      return new ActivitySportManageBinding((LinearLayout) rootView, rvMySports, rvOptionalSports,
          toolbar, tvMySportsHeader, tvOptionalHeader);
    }
    // For example, if the toolbar lookup fails, id is R.id.toolbar and the exception text names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
