package com.pritezo.melritec.pro.ui.settings.wh

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.device2.DeviceManager
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentWhSettingsBinding
import com.pritezo.melritec.pro.shared.data.wh.WomenHealthRepository
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.ui.dialog.MessageDialogFactory
import com.pritezo.melritec.pro.ui.dialog.MessageDialogListener
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import health.cycle.WomenHealthConfig
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The settings of a women's health mode ([WhSettingsFragmentArgs.mode]): start of the latest
 * period, its length, the cycle length and whether the watch reminds. Saving makes it the mode in
 * use and opens its calendar; saving another mode than the one in use asks first.
 */
@AndroidEntryPoint
class WhSettingsFragment : Hilt_WhSettingsFragment(R.layout.fragment_wh_settings), MessageDialogListener {

    companion object {
        private const val DURATION_MIN = 3
        private const val DURATION_MAX = 15
        private const val CYCLE_MIN = 17
        private const val CYCLE_MAX = 60
        private const val MODE_CHANGE_TAG = "modeChange"
    }

    @Inject
    lateinit var configRepository: WomenHealthRepository

    @Inject
    lateinit var deviceManager: DeviceManager

    private val viewBind: FragmentWhSettingsBinding by FragmentViewBindingDelegate(FragmentWhSettingsBinding::class.java, this)

    private var config: WomenHealthConfig? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mode = WhSettingsFragmentArgs.fromBundle(requireArguments()).mode
        viewBind.btnCommit.isEnabled = false
        viewBind.itemLatest.setOnClickListener {
            val current = config ?: return@setOnClickListener
            val calendar = Calendar.getInstance()
            calendar.time = current.latest
            DatePickerDialog(requireContext(), { _, year, month, day ->
                calendar.set(year, month, day)
                update(current, latest = calendar.time)
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
                datePicker.maxDate = System.currentTimeMillis()
            }.show()
        }
        viewBind.itemDuration.setOnClickListener {
            val current = config ?: return@setOnClickListener
            pickNumber(R.string.wh_menstruation_duration, DURATION_MIN, DURATION_MAX, current.duration) { update(current, duration = it) }
        }
        viewBind.itemCycle.setOnClickListener {
            val current = config ?: return@setOnClickListener
            pickNumber(R.string.wh_menstruation_cycle, CYCLE_MIN, CYCLE_MAX, current.cycle) { update(current, cycle = it) }
        }
        viewBind.itemRemindDevice.setOnClickListener {
            val current = config ?: return@setOnClickListener
            update(current, remindDevice = viewBind.itemRemindDevice.isChecked)
        }
        viewBind.btnCommit.setOnClickListener {
            val current = currentConfig() ?: return@setOnClickListener
            val inUse = configRepository.flowCurrent.value
            if (inUse != null && inUse.mode != current.mode) {
                val message = getString(R.string.wh_mode_pregnancy_changed_tips, modeName(inUse.mode), modeName(current.mode))
                MessageDialogFactory.createMessageDialog(getString(R.string.tip_prompt), message)
                    .show(childFragmentManager, MODE_CHANGE_TAG)
            } else {
                commitConfig()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val loaded = config ?: configRepository.getConfigByMode(mode)
            config = loaded
            viewBind.btnCommit.isEnabled = true
            showConfig(loaded)
        }
    }

    override fun onMessageConfirmed(tag: String?) {
        if (tag == MODE_CHANGE_TAG) commitConfig()
    }

    /**
     * The settings shown, in this screen's mode: a config read for another mode (1 and 2 share
     * theirs) is saved as this one.
     */
    private fun currentConfig(): WomenHealthConfig? {
        val c = config ?: return null
        val mode = WhSettingsFragmentArgs.fromBundle(requireArguments()).mode
        return WomenHealthConfig(mode, c.remindDevice, c.remindTime, c.remindAdvance, c.remindType, c.cycle, c.duration, c.latest)
    }

    private fun commitConfig() {
        val current = currentConfig() ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            configRepository.setConfig(current)
            findNavController().navigateDefaultAnim(WhSettingsFragmentDirections.toWhDetail(current.mode))
        }
    }

    private fun modeName(mode: Int): String = getString(
        when (mode) {
            2 -> R.string.wh_mode_pregnancy_prepare_name
            3 -> R.string.wh_mode_pregnancy_name
            else -> R.string.wh_mode_menstruation_name
        }
    )

    private fun update(
        current: WomenHealthConfig,
        remindDevice: Boolean = current.remindDevice,
        cycle: Int = current.cycle,
        duration: Int = current.duration,
        latest: java.util.Date = current.latest,
    ) {
        val updated = WomenHealthConfig(
            current.mode, remindDevice, current.remindTime, current.remindAdvance, current.remindType,
            cycle, duration, latest
        )
        config = updated
        showConfig(updated)
    }

    private fun pickNumber(title: Int, min: Int, max: Int, value: Int, onPicked: (Int) -> Unit) {
        val picker = NumberPicker(requireContext())
        picker.minValue = min
        picker.maxValue = max
        picker.value = value.coerceIn(min, max)
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setView(picker)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ -> onPicked(picker.value) }
            .show()
    }

    private fun showConfig(config: WomenHealthConfig) {
        viewBind.itemLatest.text = getString(R.string.wh_menstruation_latest) + "  " +
            DateFormat.getDateFormat(requireContext()).format(config.latest)
        viewBind.itemDuration.text = getString(R.string.wh_menstruation_duration) + "  " + config.duration
        viewBind.itemCycle.text = getString(R.string.wh_menstruation_cycle) + "  " + config.cycle
        viewBind.itemRemindDevice.isChecked = config.remindDevice
    }
}
