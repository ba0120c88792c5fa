/*
 * Binds the dialog_ernie_language layout: a LinearLayout root with a message text, negative and
 * positive text views, and the RelativeLayout around those two. Both inflate overloads end in
 * bind, which maps each id to a field and throws a NullPointerException naming the first view it
 * cannot find. The content field and getRoot() refer to the same root object.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;

public final class DialogErnieLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because the layout root is the view that carries this id.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView negativeBtn;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final RelativeLayout twoButtonLayout;

  /**
   * Private, so bind is the only way to obtain an instance with every field filled.
   */
  private DialogErnieLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView message, @NonNull TextView negativeBtn,
      @NonNull TextView positiveBtn, @NonNull RelativeLayout twoButtonLayout) {
    this.rootView = rootView;
    this.content = content;
    this.message = message;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.twoButtonLayout = twoButtonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with no container layout params.
   */
  @NonNull
  public static DialogErnieLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErnieLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so LayoutInflater returns this layout's root and
    // not parent, and the single attach happens below.
    View root = inflater.inflate(R.layout.dialog_ernie_language, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErnieLanguageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Done before any lookup: the root is the content view, and a root that is not a
      // LinearLayout throws ClassCastException before any child id is checked.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negativeBtn;
      TextView negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      TextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      // Last of four lookups in field order; if several views are absent, the earliest in that
      // order is the one reported.
      id = R.id.twoButtonLayout;
      RelativeLayout twoButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonLayout == null) {
        break missingId;
      }

      return new DialogErnieLanguageBinding((LinearLayout) rootView, content, message, negativeBtn,
          positiveBtn, twoButtonLayout);
    }
    // Each id assignment comes before its find call, so id still names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
