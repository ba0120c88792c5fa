/*
 * Gives typed access to the toolbar and four PreferenceItem rows of the fragment_account_manage
 * layout, so callers need no findViewById calls or casts. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each required child by id and creates the instance
 * through the private constructor. An instance holds fixed references into that one tree and
 * shares no other state.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.rennelio.tool.widget.item.PreferenceItem;
import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.R;

/**
 * Holds the views of fragment_account_manage.
 */
public final class FragmentAccountManageBinding implements ViewBinding {
  /**
   * The root view that bind received, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final PreferenceItem itemPhone;

  @NonNull
  public final PreferenceItem itemEmail;

  @NonNull
  public final PreferenceItem itemModifyPwd;

  @NonNull
  public final PreferenceItem itemAccountDelete;

  /**
   * Private, so bind is the only way to get an instance, and bind only calls this after every
   * lookup has returned a view.
   */
  private FragmentAccountManageBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull PreferenceItem itemPhone, @NonNull PreferenceItem itemEmail, @NonNull PreferenceItem itemModifyPwd, @NonNull PreferenceItem itemAccountDelete) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.itemPhone = itemPhone;
    this.itemEmail = itemEmail;
    this.itemModifyPwd = itemModifyPwd;
    this.itemAccountDelete = itemAccountDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root take its layout params from that parent, but false
    // means nothing is attached yet. The addView call attaches it only when asked, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountManageBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return. id still holds the
    // id that failed, and the code after the block reports it.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.item_phone;
      PreferenceItem itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_email;
      PreferenceItem itemEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_modify_pwd;
      PreferenceItem itemModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (itemModifyPwd == null) {
        break missingId;
      }

      id = R.id.item_account_delete;
      PreferenceItem itemAccountDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountDelete == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentAccountManageBinding((LinearLayout) rootView, toolbar, itemPhone, itemEmail, itemModifyPwd, itemAccountDelete);
    }
    // For a missing toolbar the message reads "Missing required view with ID:
    // <package>:id/toolbar", because getResourceName gives the package:type/entry form.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
