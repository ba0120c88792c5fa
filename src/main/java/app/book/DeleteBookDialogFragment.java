/*
 * Shows an OK/Cancel dialog whose message is the "ebook" argument string. OK goes to
 * DialogActionListener, which receives code 13 and this fragment; Cancel only dismisses.
 */
package app.book;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.app.Dialog;
import android.os.Bundle;

import components.ComponentPosition;

import androidx.appcompat.app.AppCompatDialogFragment;

import app.ui.handlers.DialogActionListener;

public final class DeleteBookDialogFragment extends AppCompatDialogFragment {

    public ComponentPosition callback;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // With no arguments, or no "ebook" key, the message passed to the builder is null.
        String ebook = arguments != null ? arguments.getString("ebook") : null;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), 0);
        builder.setMessage(ebook);
        return builder
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogActionListener(13, this))
                .create();
    }
}
