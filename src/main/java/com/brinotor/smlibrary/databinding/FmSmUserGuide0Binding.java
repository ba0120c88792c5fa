/*
 * Binds the fm_sm_user_guide_0 layout, whose ConstraintLayout root is exposed twice: as the
 * private rootView behind getRoot and as the public clGuide field. bind casts the root before any
 * lookup, then finds the rounded message container, three images and a TextView. It throws, naming
 * the first ID it cannot find. inflate only builds the tree, optionally attaches it, and delegates
 * to bind.
 */
package com.brinotor.smlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.browser.lib.widgets.roundview.RoundConstraintLayout;

@SuppressWarnings("ALL")
public final class FmSmUserGuide0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so changing clGuide, for example its visibility, changes the root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final RoundConstraintLayout clMsgContent;

  @NonNull
  public final ImageView ivGuideFirst;

  @NonNull
  public final ImageView ivGuideHead;

  @NonNull
  public final ImageView ivGuideNext;

  @NonNull
  public final TextView tvContent;

  private FmSmUserGuide0Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuide, @NonNull RoundConstraintLayout clMsgContent,
      @NonNull ImageView ivGuideFirst, @NonNull ImageView ivGuideHead,
      @NonNull ImageView ivGuideNext, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.clGuide = clGuide;
    this.clMsgContent = clMsgContent;
    this.ivGuideFirst = ivGuideFirst;
    this.ivGuideHead = ivGuideHead;
    this.ivGuideNext = ivGuideNext;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmSmUserGuide0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSmUserGuide0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for LayoutParams. Because attachToRoot is false, the returned
    // view is the layout root.
    View root = inflater.inflate(R.layout.fm_sm_user_guide_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSmUserGuide0Binding bind(@NonNull View rootView) {
    // The root layout itself is also exposed as clGuide.
    ConstraintLayout clGuide = (ConstraintLayout) rootView;

    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // The root cast above runs first, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child is searched.
    missingId: {
      // clMsgContent, ivGuideFirst, ivGuideHead, ivGuideNext and tvContent are checked in that
      // order. If ivGuideHead is absent, the message names it and the last two lookups are
      // skipped.
      id = R.id.clMsgContent;
      RoundConstraintLayout clMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (clMsgContent == null) {
        break missingId;
      }

      id = R.id.ivGuideFirst;
      ImageView ivGuideFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideFirst == null) {
        break missingId;
      }

      id = R.id.ivGuideHead;
      ImageView ivGuideHead = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideHead == null) {
        break missingId;
      }

      id = R.id.ivGuideNext;
      ImageView ivGuideNext = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideNext == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView is cast again here and refers to the same object as clGuide.
      return new FmSmUserGuide0Binding((ConstraintLayout) rootView, clGuide, clMsgContent,
          ivGuideFirst, ivGuideHead, ivGuideNext, tvContent);
    }
    // Reached only through a break. id then holds the last ID assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
