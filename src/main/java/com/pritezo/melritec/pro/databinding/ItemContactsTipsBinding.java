/*
 * Binds the item_contacts_tips layout, whose LinearLayout root holds a single required TextView.
 * The inflate overloads create the tree and pass it to bind, which looks up the text view by id.
 * bind then returns a holder with that view and the root, both fixed at construction.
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

public final class ItemContactsTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dsContactsTips1;

  private ItemContactsTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dsContactsTips1) {
    this.rootView = rootView;
    this.dsContactsTips1 = dsContactsTips1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards only when asked. A null parent is allowed
    // only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_contacts_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ds_contacts_tips1;
      TextView dsContactsTips1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dsContactsTips1 == null) {
        break missingId;
      }

      return new ItemContactsTipsBinding((LinearLayout) rootView, dsContactsTips1);
    }
    // Reached only by the break, when ds_contacts_tips1 was not found. The resource name of that
    // id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
