/*
 * Holds typed references to the views of the item_book layout, so callers skip repeated id
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind can also be
 * called on a tree inflated elsewhere. It finds the four required children by id and wraps them,
 * with the LinearLayout root, in one instance whose references are set once in the private
 * constructor.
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

import com.github.rennelio.tool.widget.card.CardRelativeLayout;
import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemBookBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to LinearLayout, so a tree with another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookDelete;

  @NonNull
  public final CardRelativeLayout bookIvBg;

  @NonNull
  public final TextView bookTvName;

  @NonNull
  public final TextView bookTvNameSize;

  private ItemBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookDelete,
      @NonNull CardRelativeLayout bookIvBg, @NonNull TextView bookTvName,
      @NonNull TextView bookTvNameSize) {
    this.rootView = rootView;
    this.bookDelete = bookDelete;
    this.bookIvBg = bookIvBg;
    this.bookTvName = bookTvName;
    this.bookTvNameSize = bookTvNameSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is left
    // to the next step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out leaves id naming the first view not
    // found. Views after it are not searched.
    missingId: {
      id = R.id.book_delete;
      ImageView bookDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookDelete == null) {
        break missingId;
      }

      id = R.id.book_iv_bg;
      CardRelativeLayout bookIvBg = (CardRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookIvBg == null) {
        break missingId;
      }

      id = R.id.book_tv_name;
      TextView bookTvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookTvName == null) {
        break missingId;
      }

      id = R.id.book_tv_name_size;
      TextView bookTvNameSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookTvNameSize == null) {
        break missingId;
      }

      return new ItemBookBinding((LinearLayout) rootView, bookDelete, bookIvBg, bookTvName,
          bookTvNameSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
