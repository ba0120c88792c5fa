/*
 * Binds the views of the fragment_aigc_edit layout to typed final fields, so callers reach each
 * child without doing their own lookups. Either inflate overload inflates the layout and passes
 * its root to bind. bind resolves eighteen children by id in a fixed order and hands them, with
 * the root, to the private constructor. If any child is absent, bind stops at the first one and
 * throws, so a returned instance always has every field set. The class holds only these references
 * and adds no behaviour beyond getRoot.
 */
package com.pritezo.melritec.pro.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.pritezo.melritec.pro.R;

public final class FragmentAigcEditBinding implements ViewBinding {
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
   * tvCount1 to tvCount4 are four separate CheckedTextView children, each looked up by its own id
   * and each required.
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
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores the references.
   */
  private FragmentAigcEditBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAction,
      @NonNull EditText editTextContent, @NonNull ImageView imgClear,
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
  public static FragmentAigcEditBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names the failing view: if
      // btnAction is found but edit_text_content returns null, the exception reports
      // edit_text_content and no later child is looked up.
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.edit_text_content;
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

      id = R.id.layoutCount;
      ConstraintLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layout_image_content;
      FrameLayout layoutImageContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageContent == null) {
        break missingId;
      }

      id = R.id.layout_image_select;
      FrameLayout layoutImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageSelect == null) {
        break missingId;
      }

      id = R.id.layoutText;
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

      id = R.id.tvCount1;
      CheckedTextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tvCount2;
      CheckedTextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tvCount3;
      CheckedTextView tvCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount3 == null) {
        break missingId;
      }

      id = R.id.tvCount4;
      CheckedTextView tvCount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount4 == null) {
        break missingId;
      }

      id = R.id.tvCountTips;
      TextView tvCountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTips == null) {
        break missingId;
      }

      id = R.id.tvTitleImage;
      TextView tvTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleImage == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast still throws ClassCastException
      // if the root is not a RelativeLayout.
      return new FragmentAigcEditBinding((RelativeLayout) rootView, btnAction, editTextContent,
          imgClear, imgContent, layoutCount, layoutImageContent, layoutImageSelect, layoutText,
          recyclerView, toolbar, tvContentLimitTips, tvCount1, tvCount2, tvCount3, tvCount4,
          tvCountTips, tvTitleImage, tvTitleText);
    }
    // getResourceName turns the int id into its full package:type/entry name; this local may share
    // the label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentAigcEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAigcEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than parent, which
    // is the view bind must search; parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_aigc_edit, parent, false);
    // Attaching by hand gives the same tree as inflating with true; attachToParent true with a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
