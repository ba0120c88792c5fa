/*
 * Warns that the GPS signal is weak and lets the user go on anyway. OK starts SportingActivity
 * with the sport type stored by newInstance, and cancel only closes the dialog.
 */
package com.pritezo.melritec.pro.ui.sport

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R

class GPSWeakDialogFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.tip_prompt)
            .setMessage(R.string.sport_gps_weak_msg)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(R.string.sport_continue) { _, _ ->
                val sportType = arguments?.getInt("sport_type")
                // arguments?.getInt gives null only when the fragment has no arguments bundle.
                // Both that case and a bundle without "sport_type" end up as sport type 0.
                SportingActivity.start(requireContext(), sportType ?: 0, true)
            }
            .create()
    }

    companion object {
        /**
         * The sport type is kept in the fragment arguments rather than a field, so it is still
         * there when the fragment is recreated.
         */
        fun newInstance(sportType: Int): GPSWeakDialogFragment {
            return GPSWeakDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("sport_type", sportType)
                }
            }
        }
    }

}
