/*
 * Shows a one-button dialog built from the dialog_information layout. Its body is the
 * modify_time_not_recommend_content string formatted with app_name.
 */
package picker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pritezo.melritec.pro.R;

import androidx.appcompat.app.AppCompatDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class InfoDialog extends AppCompatDialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Inflating with a null parent ignores the layout root's own layout parameters; setView
        // supplies the container.
        View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_information, null);
        ((TextView) inflate.findViewById(R.id.text)).setText(getString(R.string.modify_time_not_recommend_content, getString(R.string.app_name)));
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(requireContext(), 0);
        alertDialogBuilder.setTitle(R.string.modify_time_not_recommend_title);
        // The null listener means OK only dismisses; this dialog sends no result anywhere.
        alertDialogBuilder.setPositiveButton(R.string.got_it, null);
        alertDialogBuilder.setView(inflate);
        return alertDialogBuilder.create();
    }
}
