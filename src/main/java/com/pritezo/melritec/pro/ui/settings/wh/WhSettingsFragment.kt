/*
 * Edits one women's health config for the mode passed in the arguments. onViewCreated wires each
 * row to a picker, hides the rows that belong to the other kind of mode, and loads the config in
 * the view's coroutine scope. The commit button is enabled only once that config is in the config
 * field. Every pick goes through update, which builds a new WomenHealthConfig, stores it in config
 * and redraws every row with showConfig. Commit goes through currentConfig, which puts the
 * screen's mode on the values, and then either saves at once or first asks in a message dialog
 * whose confirmation reaches onMessageConfirmed.
 */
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
import com.pritezo.melritec.pro.shared.utils.DateTimeUtils
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.ui.dialog.MessageDialogFactory
import com.pritezo.melritec.pro.ui.dialog.MessageDialogListener
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import health.cycle.WomenHealthConfig
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The settings of a women's health mode ([WhSettingsFragmentArgs.mode]): start of the latest
 * period, its length, the cycle length and how many days ahead the watch reminds; in the
 * pregnancy mode the due date (the start of the latest period follows from it), the start of the
 * latest period, the cycle length and what the reminders count (pregnancy days or days to the due
 * date). Both have whether the watch reminds and at which hour. Saving makes it the mode in use
 * and opens its calendar; saving another mode than the one in use asks first.
 */
@AndroidEntryPoint
class WhSettingsFragment : Hilt_WhSettingsFragment(R.layout.fragment_wh_settings), MessageDialogListener {

    /**
     * Ranges of the number pickers, inclusive at both ends because they become the NumberPicker
     * minValue and maxValue in pickNumber.
     */
    companion object {
        private const val DURATION_MIN = 3
        private const val DURATION_MAX = 15
        private const val CYCLE_MIN = 17
        private const val CYCLE_MAX = 60
        private const val MODE_CHANGE_TAG = "modeChange"
        /**
         * Only mode 3 shows the pregnancy rows and hides the others.
         */
        private const val MODE_PREGNANCY = 3
        private const val REMIND_ADVANCE_MIN = 1
        private const val REMIND_ADVANCE_MAX = 3
    }

    @Inject
    lateinit var configRepository: WomenHealthRepository

    @Inject
    lateinit var deviceManager: DeviceManager

    private val viewBind: FragmentWhSettingsBinding by FragmentViewBindingDelegate(FragmentWhSettingsBinding::class.java, this)

    /**
     * The edited values. This is null until the load in onViewCreated finishes, so every row
     * ignores taps until then. It lives on the fragment rather than the view, so when the view is
     * created again the edits are kept instead of being loaded afresh.
     */
    private var config: WomenHealthConfig? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mode = WhSettingsFragmentArgs.fromBundle(requireArguments()).mode
        // Commit stays off until the config is loaded, so a tap never reaches currentConfig while
        // config is null.
        viewBind.btnCommit.isEnabled = false
        viewBind.itemLatest.setOnClickListener {
            val current = config ?: return@setOnClickListener
            // The dialog opens on the stored date. calendar.set changes only year, month and day,
            // so the stored time of day is kept. DatePicker months are zero-based as in Calendar,
            // so they pass through unchanged.
            val calendar = Calendar.getInstance()
            calendar.time = current.latest
            DatePickerDialog(requireContext(), { _, year, month, day ->
                calendar.set(year, month, day)
                update(current, latest = calendar.time)
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
                // The start of the latest period can't be later than today; this row sets no lower
                // bound.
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
        viewBind.itemPregnancyDueDate.setOnClickListener {
            val current = config ?: return@setOnClickListener
            val today = Date()
            // The due date is picked between today and getDateBetween(..., today, 280). What is
            // stored is the start of the latest period, so the picked date goes through
            // getDateBetween with minus pregnancyDays(current) before update.
            pickDate(dueDate(current), today, DateTimeUtils.getDateBetween(Calendar.getInstance(), today, 280)) {
                update(current, latest = DateTimeUtils.getDateBetween(Calendar.getInstance(), it, -pregnancyDays(current)))
            }
        }
        viewBind.itemPregnancyLatest.setOnClickListener {
            val current = config ?: return@setOnClickListener
            val today = Date()
            // Here the start itself is picked, between getDateBetween(..., today, -280) and today.
            // The due date row is then redrawn from it by showConfig.
            pickDate(current.latest, DateTimeUtils.getDateBetween(Calendar.getInstance(), today, -280), today) { update(current, latest = it) }
        }
        viewBind.itemPregnancyCycle.setOnClickListener {
            val current = config ?: return@setOnClickListener
            pickNumber(R.string.wh_menstruation_cycle, CYCLE_MIN, CYCLE_MAX, current.cycle) { update(current, cycle = it) }
        }
        viewBind.itemRemindAdvance.setOnClickListener {
            val current = config ?: return@setOnClickListener
            pickNumber(R.string.wh_menstruation_advance, REMIND_ADVANCE_MIN, REMIND_ADVANCE_MAX, current.remindAdvance) { update(current, remindAdvance = it) }
        }
        viewBind.itemRemindType.setOnClickListener {
            val current = config ?: return@setOnClickListener
            // The first label is type 1 (days to the due date), the second type 0 (pregnancy days).
            val types = intArrayOf(1, 0)
            val items = arrayOf(getString(R.string.wh_pregnancy_remind_type1), getString(R.string.wh_pregnancy_remind_type2))
            // indexOf gives -1 for a stored type other than 0 or 1, and the dialog then opens with
            // no item checked.
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.wh_pregnancy_remind_select_tips)
                .setSingleChoiceItems(items, types.indexOf(current.remindType)) { dialog, which ->
                    update(current, remindType = types[which])
                    dialog.dismiss()
                }
                .show()
        }
        viewBind.itemRemindTime.setOnClickListener {
            // Picking keeps whole hours only. A stored 510 (08:30) opens the picker at 8, and OK
            // then stores 480.
            val current = config ?: return@setOnClickListener
            // An hour of the day, kept in minutes.
            pickNumber(R.string.wh_remind_time, 0, 23, current.remindTime / 60) { update(current, remindTime = it * 60) }
        }
        viewBind.itemRemindDevice.setOnClickListener {
            val current = config ?: return@setOnClickListener
            // A CompoundButton toggles before its click listener runs, so the new isChecked is
            // stored. showConfig then enables or disables the time row to match.
            update(current, remindDevice = viewBind.itemRemindDevice.isChecked)
        }
        // Both row sets are always filled by showConfig; only their visibility depends on the
        // mode.
        val pregnancy = mode == MODE_PREGNANCY
        for (item in arrayOf(viewBind.itemLatest, viewBind.itemDuration, viewBind.itemCycle, viewBind.itemRemindAdvance)) {
            item.visibility = if (pregnancy) View.GONE else View.VISIBLE
        }
        for (item in arrayOf(viewBind.itemPregnancyDueDate, viewBind.itemPregnancyLatest, viewBind.itemPregnancyCycle, viewBind.itemRemindType)) {
            item.visibility = if (pregnancy) View.VISIBLE else View.GONE
        }
        viewBind.btnCommit.setOnClickListener {
            val current = currentConfig() ?: return@setOnClickListener
            // The value is the config in use right now. With none in use, or with the same mode,
            // commit happens without asking.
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
            // A config already in the field from an earlier view wins over the repository. The
            // launch is tied to the view's lifecycle and is cancelled with it.
            val loaded = config ?: configRepository.getConfigByMode(mode)
            config = loaded
            viewBind.btnCommit.isEnabled = true
            showConfig(loaded)
        }
    }

    /**
     * Only the mode-change dialog's confirmation commits; any other tag is ignored.
     */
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
        // Navigation to the saved mode's detail runs only after setConfig returns. Both steps run
        // in the view's scope, so destroying the view cancels whatever has not run yet.
        viewLifecycleOwner.lifecycleScope.launch {
            configRepository.setConfig(current)
            findNavController().navigateDefaultAnim(WhSettingsFragmentDirections.toWhDetail(current.mode))
        }
    }

    /**
     * Modes 2 and 3 have their own names; every other value, 1 included, gets the menstruation
     * name.
     */
    private fun modeName(mode: Int): String = getString(
        when (mode) {
            2 -> R.string.wh_mode_pregnancy_prepare_name
            3 -> R.string.wh_mode_pregnancy_name
            else -> R.string.wh_mode_menstruation_name
        }
    )

    /**
     * Each parameter defaults to the current value, so a caller names only the field it changes.
     * The result replaces config and is drawn at once, but nothing is saved until commit.
     */
    private fun update(
        current: WomenHealthConfig,
        remindDevice: Boolean = current.remindDevice,
        cycle: Int = current.cycle,
        duration: Int = current.duration,
        latest: java.util.Date = current.latest,
        remindTime: Int = current.remindTime,
        remindAdvance: Int = current.remindAdvance,
        remindType: Int = current.remindType,
    ) {
        val updated = WomenHealthConfig(
            current.mode, remindDevice, remindTime, remindAdvance, remindType,
            cycle, duration, latest
        )
        config = updated
        showConfig(updated)
    }

    private fun pickNumber(title: Int, min: Int, max: Int, value: Int, onPicked: (Int) -> Unit) {
        val picker = NumberPicker(requireContext())
        picker.minValue = min
        picker.maxValue = max
        // A stored value outside min..max opens at the nearest bound, e.g. a cycle of 70 opens at
        // 60, and OK then returns that bound.
        picker.value = value.coerceIn(min, max)
        // Cancel leaves config untouched; only OK calls onPicked, with the picker's value.
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setView(picker)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ -> onPicked(picker.value) }
            .show()
    }

    /** A date from min to max (days), starting at date. */
    private fun pickDate(date: Date, min: Date, max: Date, onPicked: (Date) -> Unit) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // As in the latest-period row, only year, month and day change, so the time of day of date
        // carries into the picked Date.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            calendar.set(year, month, day)
            onPicked(calendar.time)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            // min and max limit the days that can be tapped; the starting date itself is not
            // clamped to them.
            datePicker.minDate = min.time
            datePicker.maxDate = max.time
        }.show()
    }

    private fun showConfig(config: WomenHealthConfig) {
        viewBind.itemLatest.text = getString(R.string.wh_menstruation_latest) + "  " +
            DateFormat.getDateFormat(requireContext()).format(config.latest)
        viewBind.itemDuration.text = getString(R.string.wh_menstruation_duration) + "  " + config.duration
        viewBind.itemCycle.text = getString(R.string.wh_menstruation_cycle) + "  " + config.cycle
        viewBind.itemRemindDevice.isChecked = config.remindDevice
        val format = DateFormat.getDateFormat(requireContext())
        viewBind.itemPregnancyDueDate.text = getString(R.string.wh_due_date) + "  " + format.format(dueDate(config))
        viewBind.itemPregnancyLatest.text = getString(R.string.wh_menstruation_latest) + "  " + format.format(config.latest)
        viewBind.itemPregnancyCycle.text = getString(R.string.wh_menstruation_cycle) + "  " + config.cycle
        viewBind.itemRemindAdvance.text = getString(R.string.wh_menstruation_advance) + "  " + config.remindAdvance
        // Type 1 shows the first label and every other value shows the second, the same order as
        // in the type dialog.
        viewBind.itemRemindType.text = getString(R.string.wh_pregnancy_remind_select_tips) + "  " +
            getString(if (config.remindType == 1) R.string.wh_pregnancy_remind_type1 else R.string.wh_pregnancy_remind_type2)
        // remindTime is minutes of the day split into hours and minutes, so 510 shows as 08:30.
        viewBind.itemRemindTime.text = getString(R.string.wh_remind_time) + "  " +
            String.format(Locale.getDefault(), "%02d:%02d", config.remindTime / 60, config.remindTime % 60)
        // The hour is set while the watch reminds.
        viewBind.itemRemindTime.isEnabled = config.remindDevice
    }
}
