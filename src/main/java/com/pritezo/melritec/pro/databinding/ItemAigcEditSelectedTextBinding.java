/*
 * Wraps the item_aigc_edit_selected_text layout, whose root is a single CheckedTextView, so
 * callers can inflate it or bind an existing view and reach that view through getRoot.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.viewbinding.ViewBinding;

import com.pritezo.melritec.pro.R;

public final class ItemAigcEditSelectedTextBinding implements ViewBinding {
  private final CheckedTextView rootView;

  private ItemAigcEditSelectedTextBinding(CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public CheckedTextView getRoot() {
    return rootView;
  }

  public static ItemAigcEditSelectedTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAigcEditSelectedTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is passed so layout params can be generated, but attachment is done by hand below;
    // when attachToParent is true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_aigc_edit_selected_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAigcEditSelectedTextBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckedTextView fails here with ClassCastException.
    return new ItemAigcEditSelectedTextBinding((CheckedTextView) rootView);
  }
}
