package app.book;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.app.Dialog;
import android.os.Bundle;

import com.pritezo.melritec.pro.R;

import androidx.appcompat.app.AppCompatDialogFragment;

public final class MessageDialogFragment2 extends AppCompatDialogFragment {

    public MessageDialogFragment2(String message) {
        this.message = message;
    }

    public final String message;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), 0);
        // Set directly on the params, so a null message shows an empty body.
        builder.setMessage(message);
        return builder
                .setPositiveButton(R.string.common_got_it, null)
                .create();
    }
}
