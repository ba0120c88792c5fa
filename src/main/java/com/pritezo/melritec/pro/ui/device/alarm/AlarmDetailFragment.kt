/*
 * Edits one alarm in a copy, so the shared list changes only on Save or Delete. onCreate takes the
 * listed alarm at the given position, or builds a new enabled one when there is none.
 * onViewCreated fills the time picker and the repeat and label rows and wires the dialogs. The
 * repeat and label dialogs write straight into the copy, while the picker's time is read only on
 * save. Save and Delete go through the AlarmViewModel owned by the parent fragment, so the list
 * screen sees the result.
 */
package com.pritezo.melritec.pro.ui.device.alarm

import android.os.Bundle
import android.text.InputFilter
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.alarm.ByteLimitFilter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentAlarmDetailBinding
import com.pritezo.melritec.pro.ui.base.BaseFragment
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm
import kotlinx.coroutines.launch

/**
 * One alarm of AlarmListFragment ("position" argument; -1 = a new alarm): time, repeat days and
 * label; Save puts it into the list of the shared view model (refused when its time is taken) and
 * goes back to the list; Delete, once confirmed, takes it out of the list and goes back.
 */
class AlarmDetailFragment : BaseFragment(R.layout.fragment_alarm_detail) {

    /**
     * The binding comes from a delegate that reads it from the fragment's view, so it is only
     * usable between onViewCreated and the view's destruction.
     */
    private val viewBind: FragmentAlarmDetailBinding by FragmentViewBindingDelegate(FragmentAlarmDetailBinding::class.java, this)

    // Owned by the host AlarmFragment (this screen's parent), shared with the list.
    val viewModel: AlarmViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * A missing argument gives -1, the same as a new alarm.
     */
    private val position: Int by lazy { requireArguments().getInt("position", -1) }

    /**
     * The alarm being edited: a copy of the listed one, or a new enabled alarm.
     */
    private lateinit var alarm: FcAlarm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getOrNull gives null for -1, for an index past the end, and when the view model returns
        // no list. For example, position 5 in a list of 3 makes a new alarm.
        val listed = viewModel.requestAlarms()?.getOrNull(position)
        // Cloned so the dialogs' edits do not touch the listed alarm until Save.
        alarm = listed?.clone() ?: FcAlarm(0).apply { enabled = true }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Returns true for every item, so all menu clicks count as handled, but only the save item
        // acts.
        viewBind.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_save) save()
            true
        }
        // The picker follows the device's 12- or 24-hour setting.
        viewBind.timePicker.setIs24HourView(DateFormat.is24HourFormat(requireContext()))
        viewBind.timePicker.hour = alarm.hour
        viewBind.timePicker.minute = alarm.minute
        viewBind.itemRepeat.setOnClickListener { showRepeatDialog() }
        viewBind.itemLabel.setOnClickListener { showLabelDialog() }
        viewBind.btnDelete.setOnClickListener { showDeleteDialog() }
        showRepeatAndLabel()
    }

    private fun showRepeatAndLabel() {
        // Refreshes both rows from the copy; each dialog's OK button calls this again.
        viewBind.itemRepeat.textView.text = AlarmListAdapter.repeatText(requireContext(), alarm.repeat)
        viewBind.itemLabel.textView.text = alarm.label
    }

    private fun showRepeatDialog() {
        val names = AlarmListAdapter.dayNames(requireContext())
        // Day i is checked when the bit from dayFlag(i) is set in repeat. The infix `and` binds
        // tighter than `!=`, so the mask is taken before the comparison.
        val checked = BooleanArray(names.size) { alarm.repeat and AlarmListAdapter.dayFlag(it) != 0 }
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.alarm_repeat_title)
            .setMultiChoiceItems(names, checked) { _, which, isChecked -> checked[which] = isChecked }
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                var repeat = 0
                // The mask is rebuilt from zero, so only bits for the listed days survive OK;
                // Cancel leaves repeat as it was.
                checked.forEachIndexed { index, on -> if (on) repeat = repeat or AlarmListAdapter.dayFlag(index) }
                alarm.repeat = repeat
                showRepeatAndLabel()
            }
            .show()
    }

    private fun showLabelDialog() {
        // Inflated without a parent, because the dialog supplies the container.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_edit_view, null)
        val editText = view.findViewById<View>(R.id.edit) as EditText
        editText.setText(alarm.label)
        // The watch keeps at most 32 bytes of UTF-8 for the label.
        editText.filters = arrayOf<InputFilter>(ByteLimitFilter())
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.app_label)
            .setView(view)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                alarm.label = editText.text.toString()
                // The label is stored only on OK; Cancel keeps the old text.
                showRepeatAndLabel()
            }
            .show()
    }

    private fun showDeleteDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.tip_prompt)
            .setMessage(R.string.alarm_info_1501b5)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                // The delete goes on in the view model's scope after this screen is gone.
                viewModel.viewModelScope.launch { viewModel.deleteAlarm(position) }
                // Leaves at once, without waiting for the delete, since it runs in the view
                // model's scope.
                findNavController().navigateUp()
            }
            .show()
    }

    private fun save() {
        // The picker's time is read only here, so leaving without saving drops a time change.
        alarm.hour = viewBind.timePicker.hour
        alarm.minute = viewBind.timePicker.minute
        // Set on every save, whether or not any field differs from the listed alarm.
        alarm.changed = true
        lifecycleScope.launch {
            // A negative position adds; any other position replaces the alarm at that index. Both
            // calls report whether the alarm was accepted.
            val saved = if (position < 0) viewModel.addAlarm(alarm) else viewModel.modifyAlarm(position, alarm)
            // A refused alarm (its time is taken) keeps the screen open.
            if (saved) {
                findNavController().navigateUp()
            } else {
                // The copy keeps its edits, so the user can change the time and save again.
                Toast.makeText(requireContext(), R.string.alarm_1501b6, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
