/*
 * Binds the views of the fragment_alarm_detail layout: a delete button, two PreferenceItem rows, a
 * TimePicker and a toolbar. inflate builds the tree under an optional parent and passes it to
 * bind. bind finds each child by id in a fixed order and builds the instance, or throws for the
 * first view it cannot find. The fields are final and are set once, so each instance stays tied to
 * the one tree it was built from.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.rennelio.tool.widget.item.PreferenceItem;
import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of fragment_alarm_detail (AlarmDetailFragment).
 */
public final class FragmentAlarmDetailBinding implements ViewBinding {
  /**
   * The view handed to bind; getRoot returns it, and it is the view to attach or return as the
   * whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final PreferenceItem itemLabel;

  @NonNull
  public final PreferenceItem itemRepeat;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only from bind, after all five views have been found, so no field is ever null.
   */
  private FragmentAlarmDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete, @NonNull PreferenceItem itemLabel, @NonNull PreferenceItem itemRepeat, @NonNull TimePicker timePicker, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.itemLabel = itemLabel;
    this.itemRepeat = itemRepeat;
    this.timePicker = timePicker;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout params from a parent; callers
    // that need them use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; attaching is left to addView, so a true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_alarm_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmDetailBinding bind(@NonNull View rootView) {
    // The first view not found ends the search; its id names it in the exception.
    int id;
    missingId: {
      // Lookups run in the order btn_delete, item_label, item_repeat, time_picker, toolbar. If
      // both item_repeat and toolbar are missing, only item_repeat is reported.
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.item_label;
      PreferenceItem itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.item_repeat;
      PreferenceItem itemRepeat = ViewBindings.findChildViewById(rootView, id);
      if (itemRepeat == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, even after all five
      // lookups have succeeded.
      return new FragmentAlarmDetailBinding((LinearLayout) rootView, btnDelete, itemLabel, itemRepeat, timePicker, toolbar);
    }
    // getResourceName turns the int id into a readable name; an id unknown to these resources
    // would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
