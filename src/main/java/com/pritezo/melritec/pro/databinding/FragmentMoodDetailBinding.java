/*
 * Wraps the inflated mood-detail layout, whose root is a LinearLayout, in an object that holds
 * typed references to seventeen child views, so callers avoid repeated id lookups. Both inflate
 * overloads end in bind, which looks up every required child by id in a fixed order and builds the
 * binding only when all of them are present. The references are final and set once in the private
 * constructor, so a binding always reflects the single view tree it was bound to. If any child is
 * absent, bind throws rather than returning a partly filled object.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.widget.chart.MoodChart;

import androidx.viewbinding.ViewBindings;

public final class FragmentMoodDetailBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot; bind finds every public
   * field below by searching beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chartContent;

  @NonNull
  public final LinearLayout contentMood1;

  @NonNull
  public final LinearLayout contentMood2;

  @NonNull
  public final LinearLayout contentMood3;

  @NonNull
  public final MoodChart emotionChart;

  @NonNull
  public final LinearLayout hasParse;

  @NonNull
  public final ImageView imgArrowLeft;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final TextView lastMoodTime;

  @NonNull
  public final TextView lastMoodType;

  @NonNull
  public final LinearLayout legendContainer;

  @NonNull
  public final TextView maxMoodTip;

  @NonNull
  public final TextView moodTotal;

  @NonNull
  public final LinearLayout noParse;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * found non-null.
   */
  private FragmentMoodDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chartContent, @NonNull LinearLayout contentMood1,
      @NonNull LinearLayout contentMood2, @NonNull LinearLayout contentMood3,
      @NonNull MoodChart emotionChart, @NonNull LinearLayout hasParse,
      @NonNull ImageView imgArrowLeft, @NonNull ImageView imgArrowRight,
      @NonNull TextView lastMoodTime, @NonNull TextView lastMoodType,
      @NonNull LinearLayout legendContainer, @NonNull TextView maxMoodTip,
      @NonNull TextView moodTotal, @NonNull LinearLayout noParse, @NonNull PieChart pieChart,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.chartContent = chartContent;
    this.contentMood1 = contentMood1;
    this.contentMood2 = contentMood2;
    this.contentMood3 = contentMood3;
    this.emotionChart = emotionChart;
    this.hasParse = hasParse;
    this.imgArrowLeft = imgArrowLeft;
    this.imgArrowRight = imgArrowRight;
    this.lastMoodTime = lastMoodTime;
    this.lastMoodType = lastMoodType;
    this.legendContainer = legendContainer;
    this.maxMoodTip = maxMoodTip;
    this.moodTotal = moodTotal;
    this.noParse = noParse;
    this.pieChart = pieChart;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
  }

  /**
   * Returns the LinearLayout that bind cast and stored, the view to place on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root element in XML are not
   * applied and the root stays detached.
   */
  @NonNull
  public static FragmentMoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, while
    // attaching waits for the branch below; attaching here would make inflate return the parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_mood_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as its root is a LinearLayout containing
   * every id looked up below.
   */
  @NonNull
  public static FragmentMoodDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.chartContent;
      // findChildViewById returns null rather than throwing when the id is absent, so each lookup
      // is followed by a null check that leaves the labeled block.
      LinearLayout chartContent = ViewBindings.findChildViewById(rootView, id);
      if (chartContent == null) {
        break missingId;
      }

      id = R.id.content_mood_1;
      LinearLayout contentMood1 = ViewBindings.findChildViewById(rootView, id);
      if (contentMood1 == null) {
        break missingId;
      }

      id = R.id.content_mood_2;
      LinearLayout contentMood2 = ViewBindings.findChildViewById(rootView, id);
      if (contentMood2 == null) {
        break missingId;
      }

      id = R.id.content_mood_3;
      LinearLayout contentMood3 = ViewBindings.findChildViewById(rootView, id);
      if (contentMood3 == null) {
        break missingId;
      }

      id = R.id.emotionChart;
      MoodChart emotionChart = ViewBindings.findChildViewById(rootView, id);
      if (emotionChart == null) {
        break missingId;
      }

      id = R.id.hasParse;
      LinearLayout hasParse = ViewBindings.findChildViewById(rootView, id);
      if (hasParse == null) {
        break missingId;
      }

      id = R.id.imgArrowLeft;
      ImageView imgArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowLeft == null) {
        break missingId;
      }

      id = R.id.imgArrowRight;
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.lastMoodTime;
      TextView lastMoodTime = ViewBindings.findChildViewById(rootView, id);
      if (lastMoodTime == null) {
        break missingId;
      }

      id = R.id.lastMoodType;
      TextView lastMoodType = ViewBindings.findChildViewById(rootView, id);
      if (lastMoodType == null) {
        break missingId;
      }

      id = R.id.legend_container;
      LinearLayout legendContainer = ViewBindings.findChildViewById(rootView, id);
      if (legendContainer == null) {
        break missingId;
      }

      id = R.id.maxMoodTip;
      TextView maxMoodTip = ViewBindings.findChildViewById(rootView, id);
      if (maxMoodTip == null) {
        break missingId;
      }

      id = R.id.moodTotal;
      TextView moodTotal = ViewBindings.findChildViewById(rootView, id);
      if (moodTotal == null) {
        break missingId;
      }

      id = R.id.noParse;
      LinearLayout noParse = ViewBindings.findChildViewById(rootView, id);
      if (noParse == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and it runs only
      // after all seventeen lookups succeed.
      return new FragmentMoodDetailBinding((LinearLayout) rootView, chartContent, contentMood1,
          contentMood2, contentMood3, emotionChart, hasParse, imgArrowLeft, imgArrowRight,
          lastMoodTime, lastMoodType, legendContainer, maxMoodTip, moodTotal, noParse, pieChart,
          toolbar, tvDate);
    }
    // Reached only through a break, so id holds the first missing view's id. For example, if
    // content_mood_2 is absent, chartContent and content_mood_1 were found, id was set to
    // R.id.content_mood_2 just before the failing check, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports absence as a NullPointerException that carries the resource name, so the failure
    // points to the layout id rather than to a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
