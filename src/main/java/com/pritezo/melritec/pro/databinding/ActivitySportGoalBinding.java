/*
 * Binds the activity_sport_goal layout, whose LinearLayout root holds three PreferenceItem rows
 * and a MaterialToolbar. There are two ways in. The inflate methods build a new tree and pass its
 * root to bind. bind can also be called directly on a root that already exists. bind resolves each
 * child by id into a final field, so a returned instance always has every field set, and every
 * field points into the same view tree.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.rennelio.tool.widget.item.PreferenceItem;
import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySportGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreferenceItem itemDistance;

  @NonNull
  public final PreferenceItem itemNone;

  @NonNull
  public final PreferenceItem itemTime;

  @NonNull
  public final MaterialToolbar toolBar;

  private ActivitySportGoalBinding(@NonNull LinearLayout rootView,
      @NonNull PreferenceItem itemDistance, @NonNull PreferenceItem itemNone,
      @NonNull PreferenceItem itemTime, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.itemDistance = itemDistance;
    this.itemNone = itemNone;
    this.itemTime = itemTime;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root picks up its layout parameters. The false argument
    // stops the inflater from attaching the root, so any attaching happens once, just below.
    View root = inflater.inflate(R.layout.activity_sport_goal, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportGoalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.item_distance;
      PreferenceItem itemDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemDistance == null) {
        break missingId;
      }

      id = R.id.item_none;
      PreferenceItem itemNone = ViewBindings.findChildViewById(rootView, id);
      if (itemNone == null) {
        break missingId;
      }

      id = R.id.item_time;
      PreferenceItem itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. Any other root type throws a
      // ClassCastException here.
      return new ActivitySportGoalBinding((LinearLayout) rootView, itemDistance, itemNone,
          itemTime, toolBar);
    }
    // id still holds the last id tried. For example, if item_distance is found but item_none is
    // not, id equals R.id.item_none, and the message shows that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
