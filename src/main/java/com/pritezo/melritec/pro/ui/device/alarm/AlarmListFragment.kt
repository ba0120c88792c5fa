/*
 * Shows the alarm list from the view model shared with the detail screen. It reacts to two
 * streams: the load state decides between the loading, error or list view, and one-off events give
 * the exact row to insert, remove or move. All edits go through the view model and are started in
 * its scope. Both back and the toolbar's up button go through refresh, which sends unsent changes
 * before the screen is left through the outer navigation.
 */
package com.pritezo.melritec.pro.ui.device.alarm

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.alarm.Failure
import app.alarm.IntArgFunction
import app.alarm.IntHolder
import app.alarm.IntPair
import app.alarm.NavigateUp
import app.alarm.NoOpFunction
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentAlarmListBinding
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The alarms kept on the watch (start screen of AlarmFragment): loaded from it, at most five, each
 * opened, switched or deleted; the edited list is sent to the watch when the screen is left.
 */
@AndroidEntryPoint
class AlarmListFragment : Hilt_AlarmListFragment(R.layout.fragment_alarm_list) {

    /**
     * The binding is valid only while the view exists; every use below runs between onViewCreated
     * and view destruction.
     */
    private val viewBind: FragmentAlarmListBinding by FragmentViewBindingDelegate(FragmentAlarmListBinding::class.java, this)

    // Owned by the host AlarmFragment, so the detail screen edits the same list.
    val viewModel: AlarmViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * The adapter is a fragment field, so it outlives a rebuilt view and is attached again in
     * onViewCreated.
     */
    private val adapter = AlarmListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is always enabled and tied to this fragment's lifecycle. While the fragment
        // is started, every back press goes through refresh rather than the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                refresh()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Up in the toolbar takes the same path as back, so unsent edits are checked either way.
        viewBind.toolbar.setNavigationOnClickListener { refresh() }
        viewBind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBind.recyclerView.adapter = adapter
        // Edits run in the view model's scope, so they finish even when the view is rebuilt.
        adapter.listener = object : AlarmListAdapter.Listener {
            override fun onItemClick(position: Int) {
                // The detail screen receives the row's index in the list shown here.
                findNavController().navigate(R.id.action_alarmList_to_alarmDetail, bundleOf("position" to position))
            }

            override fun onItemDelete(position: Int) {
                viewModel.viewModelScope.launch { viewModel.deleteAlarm(position) }
            }

            override fun onItemEnabled(position: Int, alarm: FcAlarm, enabled: Boolean) {
                // A copy is changed, so the listed alarm stays as it is until the view model takes it.
                val clone = alarm.clone()
                clone.enabled = enabled
                viewModel.viewModelScope.launch { viewModel.modifyAlarm(position, clone) }
            }
        }
        // The loading view's action loads the whole list from the watch again.
        viewBind.loadingView.setListener {
            viewModel.viewModelScope.launch { viewModel.loadAlarms() }
        }
        viewBind.fabAdd.setOnClickListener {
            // No more than five alarms; at five a toast is shown and nothing opens.
            if (adapter.itemCount >= MAX_ALARMS) {
                Toast.makeText(requireContext(), R.string.alarm_max_count, Toast.LENGTH_SHORT).show()
            } else {
                // Position -1: a new alarm, not an edit of a row.
                findNavController().navigate(R.id.toAlarmDetail, bundleOf("position" to -1))
            }
        }

        // Collection runs only while the view is started and restarts on each start, so the latest
        // state is drawn again after returning. A state that is none of the three cases is
        // ignored.
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            viewModel.stateFlow.collect { state ->
                when (val async = state.requestAlarms) {
                    is Loading<*> -> {
                        viewBind.loadingView.showLoading()
                        // No alarm can be added before the list is known.
                        viewBind.fabAdd.hide()
                    }
                    is Fail<*> -> {
                        viewBind.loadingView.showError(R.string.tip_load_error)
                        viewBind.fabAdd.hide()
                    }
                    is Success<*> -> {
                        // The rows are taken from the view model's current list, not from the
                        // Success value.
                        adapter.sources = viewModel.requestAlarms()
                        // The whole list is replaced, so only a full change keeps the rows in step.
                        adapter.notifyDataSetChanged()
                        showBlankTip()
                        viewBind.fabAdd.show()
                    }
                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            // The events carry list positions, so rows change one at a time and keep their
            // animations. Each event that changes the row count also updates the empty message.
            viewModel.eventFlow.collect { event ->
                when (event) {
                    is Failure -> toast.showFailed(event.error)
                    is NavigateUp -> navigateUp()
                    is IntArgFunction -> {
                        // The event's `$entryCode` is the position of the added alarm.
                        adapter.notifyItemInserted(event.`$entryCode`)
                        showBlankTip()
                    }
                    is IntHolder -> {
                        // The event's value is the position of the removed alarm.
                        adapter.notifyItemRemoved(event.value)
                        showBlankTip()
                    }
                    is IntPair -> {
                        // The alarm changed as well as (maybe) its place.
                        adapter.notifyItemMoved(event.first, event.second)
                        // For example, a move from 3 to 0 moves the row and then rebinds the row
                        // now at 0. A move that does not change the count leaves the empty message
                        // as it is.
                        adapter.notifyItemChanged(event.second)
                    }
                    is NoOpFunction -> Toast.makeText(requireContext(), R.string.alarm_1501b6, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The loading view also serves as the empty message. It is shown with the message at zero rows
     * and hidden otherwise, which also hides any earlier loading or error display.
     */
    private fun showBlankTip() {
        if (adapter.itemCount == 0) {
            viewBind.loadingView.showMessage(R.string.alarm_1501bb)
            viewBind.loadingView.isVisible = true
        } else {
            viewBind.loadingView.isVisible = false
        }
    }

    /**
     * Leaves the alarm screens; edits not yet on the watch are sent first, in a dialog that leaves
     * when they are.
     */
    fun refresh() {
        // When there are unsent changes, the send is started again and the dialog is shown; the
        // screen stays until that dialog leaves.
        if (viewModel.setAlarmsAction.isChanged) {
            viewModel.setAlarmsAction.retry()
            SetAlarmsDialogFragment().show(childFragmentManager, null)
        } else {
            navigateUp()
        }
    }

    /**
     * This screen is the start of the host's own graph, so leaving goes through the navigation of
     * the host AlarmFragment's parent.
     */
    private fun navigateUp() {
        // Throws IllegalStateException if either parent is missing, so this works only while this
        // screen sits inside the host AlarmFragment.
        NavHostFragment.findNavController(requireParentFragment().requireParentFragment()).navigateUp()
    }

    companion object {
        /**
         * Compared with the adapter's item count. The add button is hidden until a load succeeds,
         * so the count is known by the time the check runs.
         */
        const val MAX_ALARMS = 5
    }
}
