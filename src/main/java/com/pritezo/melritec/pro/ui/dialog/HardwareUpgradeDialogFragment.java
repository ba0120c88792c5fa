/*
 * Shows an available hardware upgrade read from the HardwareUpgradeInfo in its arguments. It
 * inflates a layout with the version text and the remark, and adds a positive button that goes
 * through DialogClickListener kind 2 to navigate to R.id.uiFirmware_0 carrying the same info. A
 * forced upgrade cannot be cancelled; other upgrades also get cancel and ignore buttons. binding
 * lives from onCreateDialog to onDestroyView, and configRepository is set by HiltDialogFragment
 * when the fragment attaches.
 */
package com.pritezo.melritec.pro.ui.dialog;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.DialogVersionUpdateBinding;
import com.pritezo.melritec.pro.model.version.HardwareUpgradeInfo;

import app.sync2.ConfigRepository;
import app.ui.handlers.DialogActionListener;
import hardware.HardwareInfoUtils;

public final class HardwareUpgradeDialogFragment extends HiltDialogFragment {

    public DialogVersionUpdateBinding binding;
    public ConfigRepository configRepository;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Object parcelable;
        Bundle requireArguments = requireArguments();
        // From API 34 the arguments are read through ParcelableBundleHelper; below that they are
        // read directly under the "parcelArgs" key that callers use.
        if (Build.VERSION.SDK_INT >= 34) {
            parcelable = ParcelableBundleHelper.getParcelable(requireArguments);
        } else {
            parcelable = requireArguments.getParcelable("parcelArgs");
        }
        final HardwareUpgradeInfo hardwareUpgradeInfo = (HardwareUpgradeInfo) parcelable;
        // Missing arguments produce the default dialog instead of throwing.
        if (hardwareUpgradeInfo == null) {
            return super.onCreateDialog(bundle);
        }
        this.binding = DialogVersionUpdateBinding.inflate(getLayoutInflater());

        // External hardware shows the raw info string; other hardware shows it reformatted by
        // HardwareInfoUtils.toDisplayVersion.
        binding.tvVersion.setText(hardwareUpgradeInfo.isExtHardWare() ? hardwareUpgradeInfo.getHardwareInfo() : HardwareInfoUtils.toDisplayVersion(hardwareUpgradeInfo.getHardwareInfo()));
        binding.tvContent.setText(hardwareUpgradeInfo.getRemark());

        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(requireContext(), 0)
                .setTitle(R.string.update_version)
                .setPositiveButton(R.string.update_version_now, new DialogClickListener(2, this, hardwareUpgradeInfo))
                .setView(binding.getRoot());

        // With no cancel or ignore buttons and setCancelable(false), back and outside touches
        // cannot close the dialog, so the update button is the only way out.
        if (hardwareUpgradeInfo.isForce()) {
            setCancelable(false);
        } else {
            alertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
            // The negative button has no listener and only closes the dialog; the neutral button
            // goes through DialogActionListener with kind 15.
            alertDialogBuilder.setNeutralButton(R.string.version_update_ignore, new DialogActionListener(15, this));
        }
        return alertDialogBuilder.create();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy.
        binding = null;
    }
}
