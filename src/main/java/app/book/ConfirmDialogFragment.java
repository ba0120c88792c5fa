/*
 * Builds a confirmation dialog with a fixed message resource. Cancel only dismisses, and OK is
 * handled by DialogActionListener, which receives code 12 and this fragment.
 */
package app.book;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

import app.ui.handlers.DialogActionListener;

import app.util.TaggedDispatcher;

public final class ConfirmDialogFragment extends AppCompatDialogFragment {

    /**
     * Public so the creator can assign it; nothing in this class sets it.
     */
    public TaggedDispatcher callback;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), 0);
        builder.setMessage(2132083379);
        return builder
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogActionListener(12, this))
                .create();
    }
}
