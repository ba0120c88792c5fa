/*
 * Holds the LinearLayout root of dialog_phone_number_disclosure together with its one required
 * child, the tvDisclosureMessage text view. The inflate methods create the tree and delegate to
 * bind, which fails with a NullPointerException naming the id if that child is not found.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogPhoneNumberDisclosureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDisclosureMessage;

  private DialogPhoneNumberDisclosureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDisclosureMessage) {
    this.rootView = rootView;
    this.tvDisclosureMessage = tvDisclosureMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneNumberDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneNumberDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root. parent,
    // when given, only shapes its layout params, and addView is called on it solely when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_phone_number_disclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneNumberDisclosureBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvDisclosureMessage;
      TextView tvDisclosureMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclosureMessage == null) {
        break missingId;
      }

      return new DialogPhoneNumberDisclosureBinding((LinearLayout) rootView, tvDisclosureMessage);
    }
    // With a single lookup, the only id that can reach this line is tvDisclosureMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
