/*
 * Builds a non-cancelable alert dialog whose message depends on the "distance_error" argument:
 * true picks the sport_history_file_error_des text and false picks the
 * sport_history_file_pace_error_des text. Cancel only closes the dialog, while OK passes the event
 * to a DialogActionListener created with code 3 and this fragment.
 */
package app.sport;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.handlers.DialogActionListener;

import com.pritezo.melritec.pro.R;

import androidx.appcompat.app.AppCompatDialogFragment;

public final class DistanceErrorDialog extends AppCompatDialogFragment
{
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        // With no argument bundle at all the first message is shown. A bundle that lacks the key
        // makes getBoolean return false, which picks the pace message.
        boolean hasDistance = (bundle != null)
                            ? bundle.getBoolean("distance_error")
                            : true;

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), 0);
        builder.setTitle(2132084430);
        if (hasDistance) {
            builder.setMessage(R.string.sport_history_file_error_des);
        }
        else {
            builder.setMessage(R.string.sport_history_file_pace_error_des);
        }
        builder.params.cancelable = false;
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setPositiveButton(android.R.string.ok, new DialogActionListener(3, this));
        return builder.create();
    }

}
