/*
 * Binds the dialog_export_sport layout, a LinearLayout with a share button and two pairs of title
 * and value text views for the file and the format. inflate builds the tree, attaches it if asked,
 * and passes it to bind, which extracts all five children and stops at the first one missing.
 * Instances come only from bind, so every public field is non-null once a binding is returned.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;

public final class DialogExportSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvFileTitle;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvFormatTitle;

  /**
   * Stores views already checked by bind; it performs no checks of its own.
   */
  private DialogExportSportBinding(@NonNull LinearLayout rootView, @NonNull Button btnShare,
      @NonNull TextView tvFile, @NonNull TextView tvFileTitle, @NonNull TextView tvFormat,
      @NonNull TextView tvFormatTitle) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.tvFile = tvFile;
    this.tvFileTitle = tvFileTitle;
    this.tvFormat = tvFormat;
    this.tvFormatTitle = tvFormatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), which gives a detached root.
   */
  @NonNull
  public static DialogExportSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root instead of parent, which
    // the casts and lookups in bind depend on.
    View root = inflater.inflate(R.layout.dialog_export_sport, parent, false);
    // attachToParent true with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportSportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Five lookups in field order. For example, if tvFile and tvFormat are both missing, the block
    // exits at tvFile and tvFormat is never searched.
    missingId: {
      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.tvFile;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tvFileTitle;
      TextView tvFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTitle == null) {
        break missingId;
      }

      id = R.id.tvFormat;
      TextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tvFormatTitle;
      TextView tvFormatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatTitle == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout root is a LinearLayout.
      return new DialogExportSportBinding((LinearLayout) rootView, btnShare, tvFile, tvFileTitle,
          tvFormat, tvFormatTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
