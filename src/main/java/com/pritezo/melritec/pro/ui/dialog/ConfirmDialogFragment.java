package com.pritezo.melritec.pro.ui.dialog;

import app.ui.handlers.DialogActionListener;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Fixed-text confirmation dialog; only OK triggers an action, and Cancel just dismisses.
 */
public final class ConfirmDialogFragment extends AppCompatDialogFragment {

    @Override
    public final Dialog H(Bundle savedInstanceState) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), 0);
        builder.setTitle(2132084920);
        builder.setMessage(2132085027);
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setPositiveButton(android.R.string.ok, new DialogActionListener(17, ConfirmDialogFragment.this));
        return builder.create();
    }
}
