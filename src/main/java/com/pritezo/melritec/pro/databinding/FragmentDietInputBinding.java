/*
 * Binds the fragment_diet_input layout, a LinearLayout holding a title, a text field with a clear
 * icon, and cancel and ok buttons, to typed final fields. Either inflate overload inflates the
 * layout without attaching and hands the root to bind, which resolves each child in order and only
 * then calls the private constructor. The root is exposed twice, once through getRoot and once as
 * sheetRoot, and both refer to the same object.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDietInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView icClear;

  /**
   * Same object as rootView: bind fills it from the root itself instead of a child lookup.
   */
  @NonNull
  public final LinearLayout sheetRoot;

  @NonNull
  public final TextView title;

  private FragmentDietInputBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnOk,
      @NonNull EditText etContent, @NonNull ImageView icClear, @NonNull LinearLayout sheetRoot,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etContent = etContent;
    this.icClear = icClear;
    this.sheetRoot = sheetRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDietInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDietInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_diet_input, parent, false);
    // With attachToParent true the parent must be non-null; the overload without a parent always
    // passes false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDietInputBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ic_clear;
      ImageView icClear = ViewBindings.findChildViewById(rootView, R.id.ic_clear);
      if (icClear == null) {
        break missingId;
      }

      // sheetRoot is the root view, so it needs no lookup and can never be reported missing; id is
      // left unchanged here and is set to title before that child is searched.
      LinearLayout sheetRoot = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new FragmentDietInputBinding((LinearLayout) rootView, btnCancel, btnOk, etContent,
          icClear, sheetRoot, title);
    }
    // Example: if et_content is the first absent child, id holds R.id.et_content and the later
    // ic_clear and title lookups never run, so only et_content is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
