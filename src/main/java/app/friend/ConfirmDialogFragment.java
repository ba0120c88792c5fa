/*
 * Dialog fragment that shows a Material confirmation alert with title and message from resources.
 * Cancel only closes the dialog; OK goes to a DialogActionListener built with code 29 and this
 * fragment.
 */
package app.friend;

import app.ui.handlers.DialogActionListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

public final class ConfirmDialogFragment extends AppCompatDialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), 0);
        builder.setTitle(2132083570);
        builder.setMessage(2132083571);
        // Cancel gets a null listener, so pressing it just dismisses without calling back.
        return builder.setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogActionListener(29, this))
                .create();
    }
}
