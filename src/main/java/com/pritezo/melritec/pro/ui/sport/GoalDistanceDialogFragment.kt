/*
 * Lets the user pick a distance goal on one wheel and reports it to the host in kilometres.
 * newInstance passes the current goal in kilometres plus a metric flag. In metric mode the wheel
 * counts whole kilometres; otherwise it counts half miles. OK converts the wheel value back to
 * kilometres and calls Listener.dialogOnSetGoalDistance on the fragment's context, while cancel
 * reports nothing.
 */
package com.pritezo.melritec.pro.ui.sport

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import com.github.rennelio.wheellayout.OneWheelLayout
import com.github.rennelio.wheellayout.WheelIntConfig
import com.github.rennelio.wheellayout.WheelIntFormatter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.shared.utils.km2mi
import com.pritezo.melritec.pro.shared.utils.mi2km
import com.pritezo.melritec.pro.utils.FormatterUtil

class GoalDistanceDialogFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing flag defaults to true, so the wheel shows kilometres.
        val isMetric = requireArguments().getBoolean(EXTRA_IS_METRIC, true)
        val value = requireArguments().getFloat(EXTRA_VALUE)
        val context = requireContext()
        val view: OneWheelLayout = OneWheelLayout(context).apply {
            if (isMetric) {
                val unit = getString(R.string.unit_km)
                val formatter: WheelIntFormatter = FormatterUtil.genericWheelIntFormatter
                setConfig(WheelIntConfig(1, 50, false, unit, formatter))
                // toInt truncates the goal, so a stored 5.8 km starts the wheel at 5.
                setValue(value.toInt())
            } else {
                val unit = getString(R.string.unit_mi)
                // Miles are shown in half steps
                val formatter: WheelIntFormatter = object : WheelIntFormatter {
                    override fun format(wheelIndex: Int, value: Int): String {
                        return FormatterUtil.decimal1Str(value / 2f)
                    }
                }
                // Wheel values 1 to 70 stand for 0.5 to 35.0 miles, one step per half mile.
                setConfig(WheelIntConfig(1, 70, false, unit, formatter))
                // The miles are doubled to match the half-mile steps, then truncated. If km2mi
                // gives 6.3, doubling gives 12.6, so the wheel starts at index 12, shown as 6.0.
                setValue((km2mi(value) * 2).toInt())
            }
        }
        return MaterialAlertDialogBuilder(context)
            .setTitle(R.string.sport_goal_distance)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val listener = this@GoalDistanceDialogFragment.context as? Listener
                // Metric values go back as whole kilometres. An imperial index is halved first, so
                // index 13 becomes 6.5 miles before mi2km converts it.
                listener?.dialogOnSetGoalDistance(
                    if (isMetric) view.value.toFloat() else mi2km(view.value / 2f)
                )
            }
            .setView(view)
            .create()
    }

    companion object {

        private const val EXTRA_IS_METRIC = "is_metric"
        private const val EXTRA_VALUE = "value"

        /**
         * value is in kilometres, the same unit the listener gets back.
         */
        fun newInstance(value: Float, isLengthUnitMetric: Boolean): GoalDistanceDialogFragment {
            return GoalDistanceDialogFragment().apply {
                arguments = Bundle().apply {
                    putFloat(EXTRA_VALUE, value)
                    putBoolean(EXTRA_IS_METRIC, isLengthUnitMetric)
                }
            }
        }
    }

    interface Listener {
        fun dialogOnSetGoalDistance(distance: Float)
    }

}
