package app.book;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.app.Dialog;
import android.os.Bundle;

import com.pritezo.melritec.pro.R;

import androidx.appcompat.app.AppCompatDialogFragment;

public final class MessageDialogFragment2 extends AppCompatDialogFragment {

    public MessageDialogFragment2() {
    }

    public MessageDialogFragment2(String message) {
        Bundle arguments = new Bundle();
        arguments.putString("message", message);
        setArguments(arguments);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), 0);
        // Kept in the arguments, so the message survives the fragment being re-created; a null
        // message shows an empty body.
        builder.setMessage(requireArguments().getString("message"));
        return builder
                .setPositiveButton(R.string.common_got_it, null)
                .create();
    }
}
