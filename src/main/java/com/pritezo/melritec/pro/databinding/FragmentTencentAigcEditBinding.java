/*
 * Binds the edit screen's layout to typed view references. Either inflate overload turns the
 * layout resource into a view tree and passes its root to bind. bind looks up eighteen required
 * children by ID and hands them, with the root, to the private constructor. Callers then reach
 * each widget through a public final field instead of repeated lookups. If any child is missing,
 * bind throws a NullPointerException naming the absent ID, so a partly filled binding is never
 * returned.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * The binding keeps the views of exactly one view tree for its whole life, because every field is
 * final. To work with a freshly inflated tree, obtain a new instance from inflate or bind.
 */
public final class FragmentTencentAigcEditBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, which returns it with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final EditText editTextContent;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ShapeableImageView imgContent;

  @NonNull
  public final ConstraintLayout layoutCount;

  @NonNull
  public final FrameLayout layoutImageContent;

  @NonNull
  public final FrameLayout layoutImageSelect;

  @NonNull
  public final RelativeLayout layoutText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvContentLimitTips;

  /**
   * This is one of four checkable text views, tvCount1 to tvCount4, and bind looks up and
   * null-checks each one separately. Their checked state lives on the CheckedTextView itself; the
   * binding stores only the reference.
   */
  @NonNull
  public final CheckedTextView tvCount1;

  @NonNull
  public final CheckedTextView tvCount2;

  @NonNull
  public final CheckedTextView tvCount3;

  @NonNull
  public final CheckedTextView tvCount4;

  @NonNull
  public final TextView tvCountTips;

  @NonNull
  public final TextView tvTitleImage;

  @NonNull
  public final TextView tvTitleText;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every argument
   * reaching it has already passed a null check.
   */
  private FragmentTencentAigcEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAction, @NonNull EditText editTextContent, @NonNull ImageView imgClear,
      @NonNull ShapeableImageView imgContent, @NonNull ConstraintLayout layoutCount,
      @NonNull FrameLayout layoutImageContent, @NonNull FrameLayout layoutImageSelect,
      @NonNull RelativeLayout layoutText, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvContentLimitTips,
      @NonNull CheckedTextView tvCount1, @NonNull CheckedTextView tvCount2,
      @NonNull CheckedTextView tvCount3, @NonNull CheckedTextView tvCount4,
      @NonNull TextView tvCountTips, @NonNull TextView tvTitleImage, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.editTextContent = editTextContent;
    this.imgClear = imgClear;
    this.imgContent = imgContent;
    this.layoutCount = layoutCount;
    this.layoutImageContent = layoutImageContent;
    this.layoutImageSelect = layoutImageSelect;
    this.layoutText = layoutText;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvContentLimitTips = tvContentLimitTips;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvCount4 = tvCount4;
    this.tvCountTips = tvCountTips;
    this.tvTitleImage = tvTitleImage;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTencentAigcEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTencentAigcEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params from
    // parent, while the attach happens separately below. When attachToParent is true, parent must
    // be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_tencent_aigc_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTencentAigcEditBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a break fires it still holds the ID that was not
    // found, and the throw below can report it.
    int id;
    // Every failed lookup breaks out of this labelled block straight to the throw. Only a run in
    // which all lookups succeed reaches the return inside the block.
    missingId: {
      id = R.id.btn_action;
      // findChildViewById searches below rootView and returns null when no descendant has this ID.
      // Its generic result is cast to the variable's type on assignment.
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.editTextContent;
      EditText editTextContent = ViewBindings.findChildViewById(rootView, id);
      if (editTextContent == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.imgContent;
      ShapeableImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.layout_count;
      ConstraintLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layoutImageContent;
      FrameLayout layoutImageContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageContent == null) {
        break missingId;
      }

      id = R.id.layoutImageSelect;
      FrameLayout layoutImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageSelect == null) {
        break missingId;
      }

      id = R.id.layout_text;
      RelativeLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContentLimitTips;
      TextView tvContentLimitTips = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLimitTips == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the first one reached
      // is reported. For example, if tv_count2 and tv_count4 are both absent, the break happens
      // with id equal to R.id.tv_count2.
      id = R.id.tv_count1;
      CheckedTextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      CheckedTextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_count3;
      CheckedTextView tvCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount3 == null) {
        break missingId;
      }

      id = R.id.tv_count4;
      CheckedTextView tvCount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount4 == null) {
        break missingId;
      }

      id = R.id.tvCountTips;
      TextView tvCountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTips == null) {
        break missingId;
      }

      id = R.id.tv_title_image;
      TextView tvTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleImage == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // This cast expects the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentTencentAigcEditBinding((RelativeLayout) rootView, btnAction,
          editTextContent, imgClear, imgContent, layoutCount, layoutImageContent, layoutImageSelect,
          layoutText, recyclerView, toolbar, tvContentLimitTips, tvCount1, tvCount2, tvCount3,
          tvCount4, tvCountTips, tvTitleImage, tvTitleText);
    }
    // getResourceName returns the "package:id/entry" form, so a missing tv_count2 yields a message
    // ending in ":id/tv_count2". An ID unknown to the resources would instead make this call throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
