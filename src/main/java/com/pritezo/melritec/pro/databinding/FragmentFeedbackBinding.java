/*
 * Binds fragment_feedback: a toolbar, two text inputs, four image views and a commit button, all
 * of them required. A caller either inflates through one of the inflate overloads or hands an
 * existing tree to bind. Both end in one lookup pass that either yields a fully populated binding
 * or throws, naming the first absent id.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_feedback layout.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final EditText editContent;

  /**
   * The four image views have distinct ids, img_00 to img_03, and are stored as separate fields
   * rather than as an array. Code that handles them by index has to map each index to its field
   * itself.
   */
  @NonNull
  public final ImageView img00;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView img02;

  @NonNull
  public final ImageView img03;

  @NonNull
  public final EditText editContact;

  @NonNull
  public final Button btnCommit;

  /**
   * Only stores references. All lookup and checking is done in bind before this is called.
   */
  private FragmentFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar,
      @NonNull EditText editContent,
      @NonNull ImageView img00,
      @NonNull ImageView img01,
      @NonNull ImageView img02,
      @NonNull ImageView img03,
      @NonNull EditText editContact,
      @NonNull Button btnCommit) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.editContent = editContent;
    this.img00 = img00;
    this.img01 = img01;
    this.img02 = img02;
    this.img03 = img03;
    this.editContact = editContact;
    this.btnCommit = btnCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done through addView, so bind
    // always receives the layout root and never the parent.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, edit_content, the four images, edit_contact, then btn_commit. If more
    // than one view is absent, the exception names only the earliest in that order.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.img_00;
      ImageView img00 = ViewBindings.findChildViewById(rootView, id);
      if (img00 == null) {
        break missingId;
      }

      id = R.id.img_01;
      ImageView img01 = ViewBindings.findChildViewById(rootView, id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img_02;
      ImageView img02 = ViewBindings.findChildViewById(rootView, id);
      if (img02 == null) {
        break missingId;
      }

      id = R.id.img_03;
      ImageView img03 = ViewBindings.findChildViewById(rootView, id);
      if (img03 == null) {
        break missingId;
      }

      id = R.id.edit_contact;
      EditText editContact = ViewBindings.findChildViewById(rootView, id);
      if (editContact == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast requires the root of
      // fragment_feedback to be a LinearLayout.
      return new FragmentFeedbackBinding((LinearLayout) rootView, toolbar, editContent, img00, img01, img02, img03, editContact, btnCommit);
    }
    // For example, a layout without img_02 leaves id at R.id.img_02, so the message is the fixed
    // prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
