/*
 * Shows an informational Material alert dialog. Cancel has no listener and only dismisses, while
 * OK goes to DialogActionListener variant 7 with this fragment.
 */
package app.alarm;

import android.app.Dialog;
import android.os.Bundle;

import app.ui.handlers.DialogActionListener;

public final class AlarmInfoDialogFragment extends androidx.appcompat.app.AppCompatDialogFragment {
    @Override
    public final Dialog H(Bundle bundle) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), 0);
        alertDialogBuilder.setTitle(2132084920);
        alertDialogBuilder.setMessage(2132083125);
        return alertDialogBuilder.setNegativeButton(android.R.string.cancel, null).setPositiveButton(android.R.string.ok, new DialogActionListener(7, this)).create();
    }
}
