/*
 * Builds a fixed alert with two buttons whose texts come from string resources. OK opens the
 * system location-source settings screen through an implicit intent, and Cancel only dismisses.
 */
package com.pritezo.melritec.pro.ui.dialog;

import android.content.Intent;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;
import com.pritezo.melritec.pro.R;

public final class ConfirmDialogFragment extends AppCompatDialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), 0);
        builder.setTitle(R.string.tip_prompt);
        builder.setMessage(R.string.weather_location_dialog_msg);
        builder.setNegativeButton(android.R.string.cancel, null);
        // The lambda calls requireContext at tap time, so the tap must arrive while the fragment
        // is still attached, or requireContext throws.
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> requireContext().startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS")));
        return builder.create();
    }
}
