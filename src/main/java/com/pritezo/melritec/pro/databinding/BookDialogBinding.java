/*
 * Binds the book_dialog layout: a RelativeLayout root holding an image, four text views, a
 * progress bar and a GradientButton from an external widget library. Inflating creates the tree
 * and passes its root to bind. bind finds each of the seven children by id in a fixed order and
 * builds the binding only when all of them are present. The first id not found is reported in a
 * NullPointerException with its resource name. A layout edit that drops or renames one of these
 * views therefore fails when the dialog is bound, not when the view is first used.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.rennelio.tool.widget.gradient.GradientButton;
import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class BookDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookDialogIv;

  @NonNull
  public final TextView bookDialogName;

  @NonNull
  public final TextView bookDialogSuccsee;

  @NonNull
  public final TextView bookDialogTv;

  @NonNull
  public final ProgressBar bookProgressBar;

  @NonNull
  public final TextView bookTvCancel;

  /**
   * The view with id book_tv_complete must be a GradientButton or a subclass of it.
   * findChildViewById returns whatever type is assigned, so a mismatch throws ClassCastException
   * inside bind.
   */
  @NonNull
  public final GradientButton bookTvComplete;

  private BookDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bookDialogIv,
      @NonNull TextView bookDialogName, @NonNull TextView bookDialogSuccsee,
      @NonNull TextView bookDialogTv, @NonNull ProgressBar bookProgressBar,
      @NonNull TextView bookTvCancel, @NonNull GradientButton bookTvComplete) {
    this.rootView = rootView;
    this.bookDialogIv = bookDialogIv;
    this.bookDialogName = bookDialogName;
    this.bookDialogSuccsee = bookDialogSuccsee;
    this.bookDialogTv = bookDialogTv;
    this.bookProgressBar = bookProgressBar;
    this.bookTvCancel = bookTvCancel;
    this.bookTvComplete = bookTvComplete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attachment is decided by the
    // flag that follows.
    View root = inflater.inflate(R.layout.book_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every id is assigned before its lookup, so a break exits with id set to the first absent
    // view. For example, if the first four views are found but book_progressBar is missing, the
    // message names book_progressBar.
    missingId: {
      id = R.id.book_dialog_iv;
      ImageView bookDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (bookDialogIv == null) {
        break missingId;
      }

      id = R.id.book_dialog_name;
      TextView bookDialogName = ViewBindings.findChildViewById(rootView, id);
      if (bookDialogName == null) {
        break missingId;
      }

      id = R.id.book_dialog_succsee;
      TextView bookDialogSuccsee = ViewBindings.findChildViewById(rootView, id);
      if (bookDialogSuccsee == null) {
        break missingId;
      }

      id = R.id.book_dialog_tv;
      TextView bookDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (bookDialogTv == null) {
        break missingId;
      }

      id = R.id.book_progressBar;
      ProgressBar bookProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bookProgressBar == null) {
        break missingId;
      }

      id = R.id.book_tv_cancel;
      TextView bookTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (bookTvCancel == null) {
        break missingId;
      }

      id = R.id.book_tv_complete;
      // The assignment casts the found view to GradientButton, so a view of another class with
      // this id fails here instead of being skipped.
      GradientButton bookTvComplete = ViewBindings.findChildViewById(rootView, id);
      if (bookTvComplete == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type throws ClassCastException after
      // all seven lookups have succeeded.
      return new BookDialogBinding((RelativeLayout) rootView, bookDialogIv, bookDialogName,
          bookDialogSuccsee, bookDialogTv, bookProgressBar, bookTvCancel, bookTvComplete);
    }
    // Only reached through a break, so id holds a real resource id and getResourceName can resolve
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
