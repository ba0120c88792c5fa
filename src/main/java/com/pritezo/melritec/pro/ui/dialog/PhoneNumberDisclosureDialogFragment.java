/*
 * Shows a Material alert dialog whose body is an inflated disclosure layout carrying a message
 * formatted with the app's name. Its positive and negative buttons both go to
 * PhoneDisclosureClickListener, told apart by the codes 0 and 1. Neither back nor a touch outside
 * closes it, so only a button ends it. The layout binding lives in a public field from
 * onCreateDialog until onDestroyView clears it.
 */
package com.pritezo.melritec.pro.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.DialogPhoneNumberDisclosureBinding;

import androidx.appcompat.app.AppCompatDialogFragment;

public final class PhoneNumberDisclosureDialogFragment extends AppCompatDialogFragment {

    /**
     * Set in onCreateDialog and null again after onDestroyView; reading it outside that span gives
     * null.
     */
    public DialogPhoneNumberDisclosureBinding binding;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DialogPhoneNumberDisclosureBinding.inflate(LayoutInflater.from(requireContext()));
        String appName=getString(R.string.app_name);
        String message = getString(R.string.phone_number_disclosure_15049f, appName);
        binding.tvDisclosureMessage.setText(message);
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), 0);
        builder.setTitle(R.string.phone_number_disclosure_1504a0);
        com.google.android.material.dialog.MaterialAlertDialogBuilder alertBuilder = builder.setView(binding.getRoot())
                .setPositiveButton(R.string.phone_number_disclosure_15049d, new PhoneDisclosureClickListener(this,0))
                .setNegativeButton(R.string.phone_number_disclosure_15049e, new PhoneDisclosureClickListener(this,1));
        // Turns off cancelable on the builder params and on the fragment, so back cannot dismiss
        // the dialog. The user has to pick one of the two buttons.
        alertBuilder.setCancelable(false);
        setCancelable(false);
        Dialog alertDialog = alertBuilder.create();
        // Touches outside the dialog window are ignored as well.
        alertDialog.setCanceledOnTouchOutside(false);

        return alertDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
