/*
 * A dialog fragment with a single button that dismisses it; it shares its title resource with
 * BluetoothTipDialog but shows its own message.
 */
package app.devicebind;

import com.pritezo.melritec.pro.R;
import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AppCompatDialogFragment;

public final class ScanErrorDialog extends AppCompatDialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(requireContext(), 0);
        materialAlertDialogBuilder.setTitle(2132083080);
        materialAlertDialogBuilder.setMessage(2132083082);
        // A null listener means the button only closes the dialog.
        return materialAlertDialogBuilder.setPositiveButton(R.string.tip_i_know, null).create();
    }
}
