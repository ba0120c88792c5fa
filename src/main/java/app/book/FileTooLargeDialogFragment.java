/*
 * Shows the book-too-large message with OK and Cancel buttons, and both only dismiss because
 * neither has a listener. BookFragmentListener opens this dialog for documents over 5,242,880
 * bytes.
 */
package app.book;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.app.Dialog;
import android.os.Bundle;

import com.pritezo.melritec.pro.R;

import androidx.appcompat.app.AppCompatDialogFragment;

public final class FileTooLargeDialogFragment extends AppCompatDialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), 0);
        builder.setMessage(R.string.book_too_large_error);
        return builder
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
