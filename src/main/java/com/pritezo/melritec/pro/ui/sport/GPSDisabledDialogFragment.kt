/*
 * Shows a notice that GPS is disabled. Cancel just closes the dialog, and OK calls
 * SystemUtil.openLocationSetting with the fragment's context.
 */
package com.pritezo.melritec.pro.ui.sport

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import com.github.rennelio.tool.system.SystemUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R

class GPSDisabledDialogFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireContext throws if the fragment is detached; here it runs while the dialog is
        // being created.
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.tip_prompt)
            .setMessage(R.string.sport_gps_disabled_msg)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                SystemUtil.openLocationSetting(requireContext())
            }
            .create()
    }

}
