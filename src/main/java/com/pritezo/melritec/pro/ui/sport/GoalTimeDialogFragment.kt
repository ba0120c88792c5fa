/*
 * Lets the user pick a time goal on two wheels, hours and minutes, and reports it to the host in
 * seconds. The goal arrives in seconds through newInstance and is cut to whole minutes, then split
 * into an hour and a minute for the wheels. A SparseArray keyed by hour limits the minutes for
 * some hours. OK turns the pick back into seconds and calls Listener.dialogOnSetGoalTime on the
 * fragment's context.
 */
package com.pritezo.melritec.pro.ui.sport

import android.app.Dialog
import android.os.Bundle
import android.util.SparseArray
import androidx.appcompat.app.AppCompatDialogFragment
import com.github.rennelio.wheellayout.TwoWheelLayout
import com.github.rennelio.wheellayout.WheelIntAdapterKey
import com.github.rennelio.wheellayout.WheelIntConfig
import com.github.rennelio.wheellayout.WheelIntFormatter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.utils.FormatterUtil

class GoalTimeDialogFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Stored in seconds, shown in minutes
        val value = requireArguments().getInt(EXTRA_VALUE) / 60
        // With 90 minutes the hour is 1, and the minute set below is 90 % 60 = 30.
        val hour = value / 60

        val context = requireContext()
        val view: TwoWheelLayout = TwoWheelLayout(context).apply {
            // The keys of this array are hour values. Each entry holds the minute range for that
            // hour, as the note below describes.
            val adapters: SparseArray<WheelIntAdapterKey> = SparseArray()
            //Hour：0 -> 6
            //Minute：0 -> 59, hour 0 starts at 10 and hour 6 allows only 0
            adapters.put(0, WheelIntAdapterKey(10, 59, false))
            adapters.put(6, WheelIntAdapterKey(0, 0, false))
            val formatter: WheelIntFormatter = FormatterUtil.genericWheelIntFormatter
            setConfig(
                WheelIntConfig(0, 6, true, null, formatter),
                WheelIntConfig(0, 59, true, null, formatter),
                adapters
            )
            setValue(hour, value % 60)
        }
        return MaterialAlertDialogBuilder(context)
            .setTitle(R.string.sport_goal_time)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val listener = this@GoalTimeDialogFragment.context as? Listener
                // it[0] is the hour and it[1] the minute, so hour 1, minute 30 gives (60 + 30) *
                // 60 = 5400 seconds. A host context that does not implement Listener gets nothing.
                listener?.dialogOnSetGoalTime(view.value.let { (it[0] * 60 + it[1]) * 60 })
            }
            .setView(view)
            .create()
    }

    companion object {

        private const val EXTRA_VALUE = "value"

        /**
         * value is in seconds; any part below a whole minute is lost when the dialog reads it.
         */
        fun newInstance(value: Int): GoalTimeDialogFragment {
            return GoalTimeDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_VALUE, value)
                }
            }
        }
    }

    interface Listener {
        fun dialogOnSetGoalTime(time: Int)
    }

}
