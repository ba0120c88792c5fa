/*
 * Asks whether to start navigation, wiring the negative and positive buttons to
 * DialogButtonListener with indexes 0 and 1.
 */
package app.navi2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AppCompatDialogFragment;

public final class NaviStartDialogFragment extends AppCompatDialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = this.requireContext();

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0);
        builder.setTitle(2132084920);
        builder.setMessage(2132083671);
        // Index 0 still starts navigation, only without sending to the device. Cancel here does
        // not abort.
        builder.setNegativeButton(android.R.string.cancel, new DialogButtonListener(this, 0));
        // Index 1 takes the branch that sends the navigation command to the device before
        // starting.
        DialogButtonListener positiveListener = new DialogButtonListener(this, 1);
        builder.setPositiveButton(2132083672, positiveListener);

        Dialog alertDialog = builder.create();
        return alertDialog;
    }
}
