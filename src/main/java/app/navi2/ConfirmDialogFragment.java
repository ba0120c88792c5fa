/*
 * Shows a Material alert with a title, a message and cancel/ok buttons. Only ok has a listener, a
 * DialogClickListener built with this fragment and 0; cancel just closes the dialog.
 */
package app.navi2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AppCompatDialogFragment;

public final class ConfirmDialogFragment extends AppCompatDialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = this.requireContext();
        // Passing 0 as the theme lets the builder fall back to the context's default dialog theme.
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0);

        builder.setTitle(2132084920);
        builder.setMessage(2132083651);
        // A null listener still closes the dialog on tap, because alert buttons dismiss by
        // default.
        builder.setNegativeButton(android.R.string.cancel, (DialogInterface.OnClickListener) null);
        builder.setPositiveButton(android.R.string.ok, new DialogClickListener(this, 0));

        Dialog alertDialog = builder.create();

        return alertDialog;
    }
}
