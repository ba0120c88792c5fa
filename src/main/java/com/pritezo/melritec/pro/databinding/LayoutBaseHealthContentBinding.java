/*
 * Binds the health content block from layout_base_health_content, giving a screen btnTest,
 * imgHealthIcon and five text views without lookups of its own. inflate creates the LinearLayout
 * and passes it to bind, and bind can also take a block already inflated inside a larger layout.
 * Views are found in the order btnTest, imgHealthIcon, then the texts, and the first one not found
 * aborts with an exception naming its id.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;

/**
 * Binding of layout_base_health_content: the latest value of a health screen (icon, value, unit, result, time) and its measure button with the countdown.
 */
public final class LayoutBaseHealthContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so the view with id btn_test must be a Button or a subclass, else the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button btnTest;

  @NonNull
  public final ImageView imgHealthIcon;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTestTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  private LayoutBaseHealthContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTest,
      @NonNull ImageView imgHealthIcon,
      @NonNull TextView tvResult,
      @NonNull TextView tvTestTime,
      @NonNull TextView tvTime,
      @NonNull TextView tvUnit,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.btnTest = btnTest;
    this.imgHealthIcon = imgHealthIcon;
    this.tvResult = tvResult;
    this.tvTestTime = tvTestTime;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseHealthContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseHealthContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; attachToParent triggers addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_base_health_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseHealthContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for a chain of nested ifs: every miss jumps to the same throw,
    // with id set to that view.
    missingId: {
      id = R.id.btn_test;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.img_health_icon;
      ImageView imgHealthIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHealthIcon == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_test_time;
      TextView tvTestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // All seven views were found; the root must be a LinearLayout for this cast to succeed.
      return new LayoutBaseHealthContentBinding((LinearLayout) rootView, btnTest, imgHealthIcon, tvResult, tvTestTime, tvTime, tvUnit, tvValue);
    }
    // For example, a layout without tv_result stops after btnTest and imgHealthIcon and reports
    // the name ending in id/tv_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
