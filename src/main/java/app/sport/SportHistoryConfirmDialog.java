/*
 * Cancelable confirmation dialog showing the sport_history_edit_tip_no_sync message with cancel
 * and OK buttons. Cancel only closes it, while OK hands the event to a DialogActionListener built
 * with code 1 and this fragment. It reads no arguments.
 */
package app.sport;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.handlers.DialogActionListener;

import com.pritezo.melritec.pro.R;

import androidx.appcompat.app.AppCompatDialogFragment;

public final class SportHistoryConfirmDialog extends AppCompatDialogFragment
{
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(requireContext(), 0);
        alertDialogBuilder.setTitle(2132084920);
        alertDialogBuilder.setMessage(R.string.sport_history_edit_tip_no_sync);
        alertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
        alertDialogBuilder.setPositiveButton(android.R.string.ok, new DialogActionListener(1, this));
        return alertDialogBuilder.create();
    }

}
