/*
 * Lets the user pick the unit for length, weight and temperature by tapping one of two items for
 * each. A tap builds a changed copy of the repository's current UnitConfig and saves it for the
 * signed-in user. The checked marks are never set by the tap itself, only from the repository's
 * flow, so they change when the saved config comes back. The flow is collected only while the view
 * is at least STARTED.
 */
package com.pritezo.melritec.pro.ui.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.device2.DeviceManager
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentUnitBinding
import com.pritezo.melritec.pro.model.config.UnitConfig
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository
import com.pritezo.melritec.pro.shared.di.AuthedUserId
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The units of length, weight and temperature (metric or imperial, Celsius or Fahrenheit). A choice
 * is saved at once; the repository passes it on to the watch.
 */
@AndroidEntryPoint
class UnitFragment : Hilt_UnitFragment(R.layout.fragment_unit) {

    /**
     * JvmField lets injection write the field directly; it holds 0L until the fragment is injected
     * on attach.
     */
    @JvmField
    @Inject
    @AuthedUserId
    var userId: Long = 0L

    @Inject
    lateinit var unitConfigRepository: UnitConfigRepository

    @Inject
    lateinit var deviceManager: DeviceManager

    private val viewBind: FragmentUnitBinding by FragmentViewBindingDelegate(FragmentUnitBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In each pair of items, the first sets its field to 0 and the second sets it to 1.
        viewBind.itemLengthMetric.setOnClickListener { modify { copy(length = 0) } }
        viewBind.itemLengthImperial.setOnClickListener { modify { copy(length = 1) } }
        viewBind.itemWeightMetric.setOnClickListener { modify { copy(weight = 0) } }
        viewBind.itemWeightImperial.setOnClickListener { modify { copy(weight = 1) } }
        viewBind.itemTemperatureCentigrade.setOnClickListener { modify { copy(temperature = 0) } }
        viewBind.itemTemperatureFahrenheit.setOnClickListener { modify { copy(temperature = 1) } }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and resumes on return, so a stopped screen does no UI
            // work.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                unitConfigRepository.flowCurrent.collect { config ->
                    viewBind.itemLengthMetric.isChecked = config.isLengthMetric
                    viewBind.itemLengthImperial.isChecked = !config.isLengthMetric
                    viewBind.itemWeightMetric.isChecked = config.isWeightMetric
                    viewBind.itemWeightImperial.isChecked = !config.isWeightMetric
                    viewBind.itemTemperatureCentigrade.isChecked = config.isTemperatureCentigrade
                    viewBind.itemTemperatureFahrenheit.isChecked = !config.isTemperatureCentigrade
                }
            }
        }
    }

    private fun modify(change: UnitConfig.() -> UnitConfig) {
        // Read from the flow's current value rather than from the checked items, so the change
        // applies to the latest saved config.
        val current = unitConfigRepository.flowCurrent.value
        val config = current.change()
        // An unchanged config is not saved: tapping the item that sets length to 0 when length is
        // already 0 sends nothing to the repository.
        if (config != current) {
            unitConfigRepository.modify(userId, config)
        }
    }
}
