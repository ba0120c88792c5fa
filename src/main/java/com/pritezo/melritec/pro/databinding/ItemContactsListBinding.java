/*
 * Gives typed access to the views of item_contacts_list: both inflate methods build the view tree
 * and pass it to bind, which looks up imgSort, tvName, tvNumber and tvDelete by ID in that order
 * and either returns an instance holding them or throws naming the first absent ID.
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

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_contacts_list layout.
 */
public final class ItemContactsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvDelete;

  private ItemContactsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSort,
      @NonNull TextView tvName,
      @NonNull TextView tvNumber,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.imgSort = imgSort;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attachment is wanted, so the layout root itself
    // is returned while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_contacts_list, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsListBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.img_sort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ItemContactsListBinding((LinearLayout) rootView, imgSort, tvName, tvNumber, tvDelete);
    }
    // Example: with tv_number absent, id still equals R.id.tv_number at the break, so the message
    // ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
