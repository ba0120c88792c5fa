/*
 * Inflates the default_module_card_view layout directly into a parent supplied by the caller and
 * binds that parent. The binding's root is therefore the caller's own view, not a new container.
 * bind finds seven children by id: two images, a LinearLayout and four text views. It builds the
 * binding only if all of them are found and otherwise throws with the first missing resource name.
 * This class has no inflate overload without a parent, and none that leaves the views detached.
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

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class DefaultModuleCardViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever parent was passed in, not a view created by this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgMark;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvTitle;

  private DefaultModuleCardViewBinding(@NonNull View rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgMark, @NonNull LinearLayout layoutContent, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgMark = imgMark;
    this.layoutContent = layoutContent;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultModuleCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required here and checked explicitly, because the layout's views are placed
    // straight into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the inflated views to parent and
    // returns parent. The return value is ignored and the parent itself is bound.
    inflater.inflate(R.layout.default_module_card_view, parent);
    // The lookups in bind search the parent that now holds the inflated views.
    return bind(parent);
  }

  @NonNull
  public static DefaultModuleCardViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it at the first absent view. For
    // example, if img_icon and img_mark exist but layout_content does not, the message names
    // layout_content.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_mark;
      ImageView imgMark = ViewBindings.findChildViewById(rootView, id);
      if (imgMark == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // The view found for layout_content must be a LinearLayout; a view of another type with that
      // id throws ClassCastException on this assignment.
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type can serve as the root as long as the seven
      // children are found under it.
      return new DefaultModuleCardViewBinding(rootView, imgIcon, imgMark, layoutContent, tvText1,
          tvText2, tvText3, tvTitle);
    }
    // Reached only through a break, so id always holds the id that was being looked up when the
    // search stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
