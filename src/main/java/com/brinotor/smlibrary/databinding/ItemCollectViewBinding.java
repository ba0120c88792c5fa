/*
 * Wraps the item_collect_view layout in a holder whose fields reach a rounded logo image, three
 * text views and a rounded start label under a ConstraintLayout root. Inflation goes through bind,
 * which resolves the five children in field order and constructs the holder only when each one is
 * found, so every field is non-null. The first absent ID is reported in a NullPointerException,
 * and a root of another class fails on the cast.
 */
package com.brinotor.smlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.browser.lib.widgets.roundview.RoundTextView;
import com.brinotor.smlibrary.widget.SMRoundedImageView;

public final class ItemCollectViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SMRoundedImageView ivLogo;

  public final TextView tvDesc;

  /**
   * Bound as RoundTextView, so the view under tvStart must be that class or a subclass, or the
   * lookup assignment in bind throws ClassCastException.
   */
  public final RoundTextView tvStart;

  public final TextView tvTag;

  public final TextView tvTitle;

  /**
   * Private and called only from bind after every lookup passed; tvDesc, tvTag and tvTitle share a
   * type, so their argument order must match the fields.
   */
  private ItemCollectViewBinding(ConstraintLayout rootView,
      SMRoundedImageView ivLogo, TextView tvDesc, RoundTextView tvStart,
      TextView tvTag, TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvDesc = tvDesc;
    this.tvStart = tvStart;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCollectViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws; the view is added
   * before binding, so a missing child is reported after attachment.
   */
  public static ItemCollectViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCollectViewBinding bind(View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      // If ivLogo is missing, id still equals R.ViewIds.ivLogo at the break, and that resource
      // name is what the exception reports; later IDs are not checked.
      id = R.ViewIds.ivLogo;
      SMRoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.ViewIds.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.ViewIds.tvStart;
      RoundTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.ViewIds.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCollectViewBinding((ConstraintLayout) rootView, ivLogo, tvDesc, tvStart, tvTag,
          tvTitle);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
