package com.pritezo.melritec.pro.ui.dialog;

import android.content.Intent;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Fixed-text confirmation dialog; only OK triggers an action, and Cancel just dismisses.
 */
public final class ConfirmDialogFragment extends AppCompatDialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), 0);
        builder.setTitle(2132084920);
        builder.setMessage(2132085027);
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> requireContext().startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS")));
        return builder.create();
    }
}
