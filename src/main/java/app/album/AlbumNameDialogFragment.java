package app.album;

import android.app.Dialog;
import android.os.Bundle;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AppCompatDialogFragment;
import album.AlbumHost;

/**
 * Builds a confirmation dialog that shows the "album" argument as its message. OK notifies the
 * parent fragment when it is an AlbumHost, and Cancel only closes the dialog.
 */
public final class AlbumNameDialogFragment extends AppCompatDialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Having no arguments or no "album" key gives a null message.
        String string = arguments != null ? arguments.getString("album") : null;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), 0);
        builder.setCancelable(false);
        builder.setMessage(string);
        builder.setNegativeButton(android.R.string.cancel, null).setPositiveButton(android.R.string.ok, (dialog, which) -> { if (getParentFragment() instanceof AlbumHost) ((AlbumHost) getParentFragment()).onAlbumConfirmed(); }).create();
        Dialog alertDialogCreate = builder.create();
        alertDialogCreate.setCancelable(false);
        alertDialogCreate.setCanceledOnTouchOutside(false);
        // BackKeyListener swallows the back key, and outside touches are off, so only the two
        // buttons close the dialog.
        alertDialogCreate.setOnKeyListener(new BackKeyListener());
        return alertDialogCreate;
    }
}
