/*
 * Confirmation dialog shown before a sport session is stopped. newInstance stores a flag in the
 * arguments that picks the distance or the time warning message. Pressing OK calls dialogStopSport
 * on the hosting context if it implements Listener, and Cancel just closes the dialog.
 */
package com.pritezo.melritec.pro.ui.sport

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R

class SportStopDialogFragment : AppCompatDialogFragment() {

    interface Listener {
        fun dialogStopSport()
    }

    companion object {
        fun newInstance(distanceError: Boolean): SportStopDialogFragment {
            val fragment = SportStopDialogFragment()
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_DISTANCE_ERROR, distanceError)
            fragment.arguments = bundle
            return fragment
        }

        private const val EXTRA_DISTANCE_ERROR = "distance_error"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no arguments at all the flag defaults to true and the distance message is shown; a
        // missing key inside existing arguments reads as false.
        val distanceError = arguments?.getBoolean(EXTRA_DISTANCE_ERROR) ?: true
        return MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.sport_stop_warning_title)
            if (distanceError) {
                setMessage(R.string.sport_stop_warning_message_distance)
            } else {
                setMessage(R.string.sport_stop_warning_message_time)
            }
            this.setCancelable(false)
            setNegativeButton(android.R.string.cancel, null)
            setPositiveButton(android.R.string.ok) { _, _ ->
                val listener = this@SportStopDialogFragment.context as? Listener
                listener?.dialogStopSport()
            }
        }.create()
    }

}
