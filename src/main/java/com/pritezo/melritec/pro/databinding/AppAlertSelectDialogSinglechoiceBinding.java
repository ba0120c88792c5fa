/*
 * Binds the app_alert_select_dialog_singlechoice layout, which consists of one CheckedTextView.
 * That view is both the root and the text1 field. bind finds no children, so it fails only on a
 * null root or a root that is not a CheckedTextView.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

public final class AppAlertSelectDialogSinglechoiceBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private AppAlertSelectDialogSinglechoiceBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAlertSelectDialogSinglechoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAlertSelectDialogSinglechoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means the row is attached at most once, and
    // only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.app_alert_select_dialog_singlechoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAlertSelectDialogSinglechoiceBinding bind(@NonNull View rootView) {
    // This check is the only explicit guard, because no child lookup follows that could report a
    // missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView refer to the same view, so changes through either are visible through
    // getRoot.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new AppAlertSelectDialogSinglechoiceBinding((CheckedTextView) rootView, text1);
  }
}
