/*
 * Gives typed access to the views of the fragment_wh_detail layout. Both inflate overloads end in
 * bind, which finds every required child by id, throws at the first one absent, and otherwise
 * hands all of them to the private constructor. The result keeps final references to those views,
 * and getRoot returns the LinearLayout they sit under, so callers read fields instead of repeating
 * id lookups.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.ui.settings.wh.WhCalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;

/**
 * View binding of fragment_wh_detail: the toolbar, the month header and calendar, the selected
 * day's texts, its period begin/end switches or why there is none, and the pregnancy dates.
 */
public final class FragmentWhDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView imgArrowLeft;

  @NonNull
  public final TextView tvYearMonth;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final TextView tvGotoToday;

  /**
   * Typed as WhCalendarView, so the view found under calendar_view is cast to that class in bind;
   * a view of another class there throws ClassCastException.
   */
  @NonNull
  public final WhCalendarView calendarView;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSelectWeek;

  @NonNull
  public final TextView tvSelectInfo1;

  @NonNull
  public final TextView tvSelectInfo2;

  /**
   * bind requires item_begin_operation, item_end_operation and item_no_operation alike, so none of
   * the three may be dropped from the layout.
   */
  @NonNull
  public final SwitchCompat itemBeginOperation;

  @NonNull
  public final SwitchCompat itemEndOperation;

  @NonNull
  public final TextView itemNoOperation;

  @NonNull
  public final TextView itemLatest;

  @NonNull
  public final TextView itemPregnancyDueDate;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument; the
   * constructor only stores them.
   */
  private FragmentWhDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar,
      @NonNull ImageView imgArrowLeft,
      @NonNull TextView tvYearMonth,
      @NonNull ImageView imgArrowRight,
      @NonNull TextView tvGotoToday,
      @NonNull WhCalendarView calendarView,
      @NonNull TextView tvSelectDate,
      @NonNull TextView tvSelectWeek,
      @NonNull TextView tvSelectInfo1,
      @NonNull TextView tvSelectInfo2,
      @NonNull SwitchCompat itemBeginOperation,
      @NonNull SwitchCompat itemEndOperation,
      @NonNull TextView itemNoOperation,
      @NonNull TextView itemLatest,
      @NonNull TextView itemPregnancyDueDate) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imgArrowLeft = imgArrowLeft;
    this.tvYearMonth = tvYearMonth;
    this.imgArrowRight = imgArrowRight;
    this.tvGotoToday = tvGotoToday;
    this.calendarView = calendarView;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectWeek = tvSelectWeek;
    this.tvSelectInfo1 = tvSelectInfo1;
    this.tvSelectInfo2 = tvSelectInfo2;
    this.itemBeginOperation = itemBeginOperation;
    this.itemEndOperation = itemEndOperation;
    this.itemNoOperation = itemNoOperation;
    this.itemLatest = itemLatest;
    this.itemPregnancyDueDate = itemPregnancyDueDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is never attached.
   */
  @NonNull
  public static FragmentWhDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies the root's layout
    // params; attaching happens below, so bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.fragment_wh_detail, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, as long as it is a LinearLayout holding every id
   * below; any other root class throws ClassCastException at the constructor call.
   */
  @NonNull
  public static FragmentWhDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Lookups run in field order and the first miss wins: if both tv_select_week and item_latest
      // are absent, only tv_select_week is reported.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.img_arrow_left;
      ImageView imgArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowLeft == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      id = R.id.img_arrow_right;
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.tv_goto_today;
      TextView tvGotoToday = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoToday == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      WhCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_select_week;
      TextView tvSelectWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectWeek == null) {
        break missingId;
      }

      id = R.id.tv_select_info1;
      TextView tvSelectInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_select_info2;
      TextView tvSelectInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectInfo2 == null) {
        break missingId;
      }

      id = R.id.item_begin_operation;
      SwitchCompat itemBeginOperation = ViewBindings.findChildViewById(rootView, id);
      if (itemBeginOperation == null) {
        break missingId;
      }

      id = R.id.item_end_operation;
      SwitchCompat itemEndOperation = ViewBindings.findChildViewById(rootView, id);
      if (itemEndOperation == null) {
        break missingId;
      }

      id = R.id.item_no_operation;
      TextView itemNoOperation = ViewBindings.findChildViewById(rootView, id);
      if (itemNoOperation == null) {
        break missingId;
      }

      id = R.id.item_latest;
      TextView itemLatest = ViewBindings.findChildViewById(rootView, id);
      if (itemLatest == null) {
        break missingId;
      }

      id = R.id.item_pregnancy_due_date;
      TextView itemPregnancyDueDate = ViewBindings.findChildViewById(rootView, id);
      if (itemPregnancyDueDate == null) {
        break missingId;
      }

      return new FragmentWhDetailBinding((LinearLayout) rootView, toolbar, imgArrowLeft, tvYearMonth, imgArrowRight, tvGotoToday, calendarView, tvSelectDate, tvSelectWeek, tvSelectInfo1, tvSelectInfo2, itemBeginOperation, itemEndOperation, itemNoOperation, itemLatest, itemPregnancyDueDate);
    }
    // Reached only by a break. getResourceName turns the int into package:id/entry form, for
    // example a name ending in :id/tv_goto_today, so the message names the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches it, so a layout missing one of these ids fails at bind time rather than
    // at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
