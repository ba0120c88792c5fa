/*
 * Binds the fragment_gps_hot_start layout: a LinearLayout root, a toolbar and five PreferenceItem
 * rows. bind looks each one up in a fixed order and returns a binding only when all six are
 * present. The first missing one ends the search and is reported by resource name. The inflate
 * overloads create the view tree and pass its root to bind.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.rennelio.tool.widget.item.PreferenceItem;
import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentGpsHotStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreferenceItem itemAuto;

  @NonNull
  public final PreferenceItem itemTestDelay1;

  @NonNull
  public final PreferenceItem itemTestDelay10;

  @NonNull
  public final PreferenceItem itemTestDelay3;

  @NonNull
  public final PreferenceItem itemTestImmediately;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Four parameters share the type PreferenceItem, so a wrong order still compiles; the call in
   * bind must pass them as declared here, with itemTestDelay1, then itemTestDelay10, then
   * itemTestDelay3.
   */
  private FragmentGpsHotStartBinding(@NonNull LinearLayout rootView,
      @NonNull PreferenceItem itemAuto, @NonNull PreferenceItem itemTestDelay1,
      @NonNull PreferenceItem itemTestDelay10, @NonNull PreferenceItem itemTestDelay3,
      @NonNull PreferenceItem itemTestImmediately, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.itemAuto = itemAuto;
    this.itemTestDelay1 = itemTestDelay1;
    this.itemTestDelay10 = itemTestDelay10;
    this.itemTestDelay3 = itemTestDelay3;
    this.itemTestImmediately = itemTestImmediately;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGpsHotStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGpsHotStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching below instead of through the inflater keeps root as the layout's own root view,
    // since inflate with attach true would return the parent instead. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_gps_hot_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGpsHotStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_auto;
      PreferenceItem itemAuto = (PreferenceItem) ViewBindings.findChildViewById(rootView, id);
      if (itemAuto == null) {
        break missingId;
      }

      id = R.id.item_test_delay_1;
      // Example: a layout that has item_auto but lacks item_test_delay_1 stops here, and the
      // exception names item_test_delay_1 even if later rows are also missing.
      PreferenceItem itemTestDelay1 = (PreferenceItem) ViewBindings.findChildViewById(rootView, id);
      if (itemTestDelay1 == null) {
        break missingId;
      }

      id = R.id.item_test_delay_10;
      PreferenceItem itemTestDelay10 = (PreferenceItem) ViewBindings.findChildViewById(rootView, id);
      if (itemTestDelay10 == null) {
        break missingId;
      }

      id = R.id.item_test_delay_3;
      PreferenceItem itemTestDelay3 = (PreferenceItem) ViewBindings.findChildViewById(rootView, id);
      if (itemTestDelay3 == null) {
        break missingId;
      }

      id = R.id.item_test_immediately;
      PreferenceItem itemTestImmediately =
          (PreferenceItem) ViewBindings.findChildViewById(rootView, id);
      if (itemTestImmediately == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, since bind accepts any view.
      return new FragmentGpsHotStartBinding((LinearLayout) rootView, itemAuto, itemTestDelay1,
          itemTestDelay10, itemTestDelay3, itemTestImmediately, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
