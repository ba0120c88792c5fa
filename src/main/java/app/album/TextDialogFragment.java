package app.album;

import android.app.Dialog;
import android.os.Bundle;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Shows a confirmation dialog whose message is a string resource id passed as the "text" argument.
 * OK calls the listener, and Cancel only closes the dialog.
 */
public final class TextDialogFragment extends AppCompatDialogFragment {

    /**
     * May stay null, in which case OK just closes the dialog.
     */
    public AlbumConfirmListener listener;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments, or without the key, the resource id falls back to 0.
        int i = arguments != null ? arguments.getInt("text") : 0;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), 0);
        builder.setMessage(i);
        return builder.setNegativeButton(android.R.string.cancel, null).setPositiveButton(android.R.string.ok, (dialog, which) -> {
            // The listener is read at click time, so one set after the dialog was built is used.
            if (listener != null) {
                listener.onConfirm();
            }
        }).create();
    }
}
