/*
 * A dialog fragment that shows a fixed title and message with a single button;
 * ShowBluetoothTipCoroutine opens it from the bind fragment.
 */
package app.devicebind;

import com.pritezo.melritec.pro.R;
import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AppCompatDialogFragment;

public final class BluetoothTipDialog extends AppCompatDialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(requireContext(), 0);
        materialAlertDialogBuilder.setTitle(2132083080);
        materialAlertDialogBuilder.setMessage(2132083079);
        // A null listener means the button only dismisses the dialog, with no callback.
        return materialAlertDialogBuilder.setPositiveButton(R.string.tip_i_know, null).create();
    }
}
