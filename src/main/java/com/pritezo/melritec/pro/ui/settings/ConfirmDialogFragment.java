/*
 * Shows an OK/Cancel confirmation dialog with a delete prompt; Cancel only dismisses, while OK is
 * handled by a DialogActionListener created with this fragment.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AppCompatDialogFragment;
import app.ui.handlers.DialogActionListener;

import com.pritezo.melritec.pro.R;

public final class ConfirmDialogFragment extends AppCompatDialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_MelriTec2_MaterialAlertDialog_Delete);
        alertDialogBuilder.setTitle(R.string.global_prompt);
        alertDialogBuilder.setMessage(R.string.global_delete_prompt);
        // The null negative listener means Cancel just closes the dialog with no other action.
        return alertDialogBuilder.setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogActionListener(19, this))
                .create();
    }
}
