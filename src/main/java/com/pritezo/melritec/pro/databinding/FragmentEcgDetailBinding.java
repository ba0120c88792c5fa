/*
 * Binds fragment_ecg_detail, whose body comes from an include. The toolbar is held directly, and
 * the included tree is wrapped in its own LayoutEcgDetailBinding. inflate delegates to bind, which
 * finds the include's root by the include's id and hands it on.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.R;

/**
 * View binding for the fragment_ecg_detail layout: a toolbar over the included layout_ecg_detail.
 */
public final class FragmentEcgDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A nested binding rather than a View, so callers reach the detail views through layoutDetail's
   * fields.
   */
  @NonNull
  public final LayoutEcgDetailBinding layoutDetail;

  private FragmentEcgDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull LayoutEcgDetailBinding layoutDetail) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.layoutDetail = layoutDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ecg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcgDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      // Only the include's root is checked here, as a plain View. Its inner views are resolved by
      // LayoutEcgDetailBinding.bind on the next line.
      View layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      LayoutEcgDetailBinding binding_layoutDetail = LayoutEcgDetailBinding.bind(layoutDetail);

      return new FragmentEcgDetailBinding((LinearLayout) rootView, toolbar, binding_layoutDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
