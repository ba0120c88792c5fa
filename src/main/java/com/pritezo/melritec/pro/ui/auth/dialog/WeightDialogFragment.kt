/*
 * Shows a two-wheel weight picker dialog and reports the chosen weight to its parent fragment. The
 * weight and unit flag come from the arguments set by newInstance. onCreateDialog passes the
 * weight through weightDisplayMetric or weightDisplayImperial before placing it on the wheels, and
 * on OK the wheel reading goes back through weightFromMetric or weightFromImperial. The listener
 * is looked up only from parentFragment in onAttach and cleared in onDetach, so a host that is not
 * a parent fragment implementing Listener gets no callback.
 */
package com.pritezo.melritec.pro.ui.auth.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import com.github.rennelio.wheellayout.TwoWheelLayout
import com.github.rennelio.wheellayout.WheelFloatConfig
import com.github.rennelio.wheellayout.getFlowValue
import com.github.rennelio.wheellayout.setFloatConfig
import com.github.rennelio.wheellayout.setFloatValue
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.shared.utils.weightDisplayImperial
import com.pritezo.melritec.pro.shared.utils.weightDisplayMetric
import com.pritezo.melritec.pro.shared.utils.weightFromImperial
import com.pritezo.melritec.pro.shared.utils.weightFromMetric
import com.pritezo.melritec.pro.utils.FormatterUtil

class WeightDialogFragment : AppCompatDialogFragment() {

    /**
     * Stays null unless the parent fragment implements Listener, in which case pressing OK does
     * nothing.
     */
    private var listener: Listener? = null

    interface Listener {
        fun dialogSetWeight(value: Float)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as? Listener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The 150f fallback matters only when the arguments lack a value, since newInstance always
        // stores one.
        val isMetric = requireArguments().getBoolean(EXTRA_IS_METRIC, true)
        val value = requireArguments().getFloat(
            EXTRA_VALUE,
            if (isMetric) 70f else 150f
        )

        val builder = MaterialAlertDialogBuilder(requireContext())
        val layout = createTwoWheelLayout(isMetric)
        if (isMetric) {
            layout.setFloatValue(weightDisplayMetric(value))
        } else {
            layout.setFloatValue(weightDisplayImperial(value))
        }

        builder.setTitle(R.string.user_info_weight)
            .setView(layout)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (isMetric) {
                    listener?.dialogSetWeight(weightFromMetric(layout.getFlowValue()))
                } else {
                    listener?.dialogSetWeight(weightFromImperial(layout.getFlowValue()))
                }
            }

        return builder.create()
    }

    private fun createTwoWheelLayout(isMetric: Boolean): TwoWheelLayout {
        val context = requireContext()
        return TwoWheelLayout(context).apply {
            // Metric uses kg labels with 20f and 350f as the config values, imperial uses lbs
            // labels with 45f and 750f.
            val config = if (isMetric) {
                WheelFloatConfig(20f, 350f).apply {
                    floatPartDes = getString(R.string.unit_kg)
                }
            } else {
                WheelFloatConfig(45f, 750f).apply {
                    floatPartDes = getString(R.string.unit_lbs)
                }
            }
            // The fractional wheel does not wrap around past its last entry.
            config.floatPartCyclic = false
            config.intPartFormatter = FormatterUtil.genericWheelIntFormatter
            config.floatPartFormatter = FormatterUtil.floatPartWheelIntFormatter
            setFloatConfig(config)
        }
    }

    companion object {

        private const val EXTRA_VALUE = "value"
        private const val EXTRA_IS_METRIC = "is_metric"

        fun newInstance(weight: Float, isWeightUnitMetric: Boolean): WeightDialogFragment {
            // A zero or negative weight becomes 70f for either unit, so the dialog always opens on
            // a positive value.
            val w = if (weight > 0) weight else 70f
            return WeightDialogFragment().apply {
                arguments = Bundle().also {
                    it.putFloat(EXTRA_VALUE, w)
                    it.putBoolean(EXTRA_IS_METRIC, isWeightUnitMetric)
                }
            }
        }
    }
}
