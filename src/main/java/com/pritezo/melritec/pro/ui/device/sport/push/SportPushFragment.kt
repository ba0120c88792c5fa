/*
 * Shows the watch's sport faces in a grid of three columns, with a row of category tabs above it,
 * and opens SportDfuDialogFragment for a tapped face. The view model's single async value drives
 * the page. Each new value goes to showAsync, which gives the item adapter every packet and resets
 * the tabs to the first category; a failure is also handed once to the error handler. Category
 * taps only change the item adapter's category and never reload. Both adapters share one
 * SportUiHelper, so tab names and type names come from the same place.
 */
package com.pritezo.melritec.pro.ui.device.sport.push

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.github.rennelio.navi.flowLocationServiceState
import com.github.rennelio.tool.system.SystemUtil
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentSportPushBinding
import com.pritezo.melritec.pro.model.sport.push.SportPacket
import com.pritezo.melritec.pro.model.sport.push.SportPushParams
import com.pritezo.melritec.pro.shared.data.device.SportPushRepository
import com.pritezo.melritec.pro.shared.data.device.isConnected
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.utils.promptToast
import com.pritezo.melritec.pro.utils.viewLifecycle
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import oc.SportPushErrorHandler

/**
 * Sport push: the server's sport faces (sport UIs) for the watch by category; a tap on one opens
 * the dialog that pushes it into a sport space of the watch. The list loads each time the watch
 * connects and on pull-to-refresh or a tap on the load error.
 */
@AndroidEntryPoint
class SportPushFragment : Hilt_SportPushFragment(R.layout.fragment_sport_push), MavericksView,
    SportUiItemAdapter.Listener, SportUiCategoryAdapter.Listener {

    @Inject
    lateinit var sportPushRepository: SportPushRepository

    val viewBind: FragmentSportPushBinding by FragmentViewBindingDelegate(FragmentSportPushBinding::class.java, this)

    val viewModel: SportPushViewModel by fragmentViewModel()

    val promptHelper by promptToast()

    /**
     * One helper serves both adapters and the dialog's title, so category numbers and names agree
     * everywhere.
     */
    private val helper = SportUiHelper()

    /**
     * These are the category tabs. showAsync reads and resets its values and selectedPosition each
     * time a new list arrives.
     */
    val contactsAdapter = SportUiCategoryAdapter(helper)

    val sportAdapter = SportUiItemAdapter(helper)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.recyclerViewCategory.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        viewBind.recyclerViewCategory.adapter = contactsAdapter
        contactsAdapter.listener = this
        viewBind.recyclerViewItem.layoutManager = GridLayoutManager(requireContext(), 3)
        viewBind.recyclerViewItem.adapter = sportAdapter
        sportAdapter.listener = this
        // A tap on the loading view and a pull both call the same refresh. The view model then
        // publishes Loading and then the result, which showAsync renders.
        viewBind.loadingView.setListener { viewModel.refresh() }
        viewBind.refreshLayout.setOnRefreshListener { viewModel.refresh() }

        if (Build.VERSION.SDK_INT >= 31) {
            // From Android 12 scanning needs no location service, so the hint is never shown.
            viewBind.layoutLocationService.isVisible = false
        } else {
            viewLifecycle.launchRepeatOnStarted {
                flowLocationServiceState(requireContext()).collect { enabled ->
                    viewBind.layoutLocationService.isVisible = !enabled
                }
            }
        }

        // onEach runs showAsync for the current value when the view subscribes, and again for each
        // different value after that. A recreated view is therefore filled from the state the view
        // model still holds.
        viewModel.onEach(AsyncState<SportPushParams>::async) { async -> showAsync(async) }
        // uniqueOnly hands each Fail to the handler once, so a rotation does not report the same
        // error again. The cast lets the handler object stand as the suspend (Throwable) -> Unit
        // parameter.
        @Suppress("UNCHECKED_CAST")
        viewModel.onAsync(
            AsyncState<SportPushParams>::async, deliveryMode = uniqueOnly(),
            onFail = SportPushErrorHandler(this, null) as suspend (Throwable) -> Unit,
        )
    }

    private fun showAsync(async: com.airbnb.mvrx.Async<SportPushParams>) {
        // The pull spinner stays on while loading and stops on any other state.
        if (async !is Loading) {
            viewBind.refreshLayout.isRefreshing = false
        }
        when (async) {
            // The list loads when the watch connects; until then the page waits.
            is Uninitialized, is Loading -> viewBind.loadingView.showLoading()
            is Fail -> viewBind.loadingView.showError(R.string.tip_load_error)
            is Success -> {
                // A new list starts on the first category.
                contactsAdapter.selectedPosition = 0
                contactsAdapter.notifyDataSetChanged()
                // The adapter gets every packet, and its category is set to values[0], which is 0.
                sportAdapter.items = async().packets
                sportAdapter.category = contactsAdapter.values[contactsAdapter.selectedPosition]
                sportAdapter.notifyDataSetChanged()
                // An empty result shows the no-data hint in place of the grid; otherwise the
                // loading view is hidden.
                if (sportAdapter.itemCount <= 0) {
                    viewBind.loadingView.showEmpty(R.string.tip_current_no_data)
                } else {
                    viewBind.loadingView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Only the adapter's category changes. The loaded packets stay as they are, so no request is
     * made.
     */
    override fun onCategorySelect(category: Int) {
        sportAdapter.category = category
        sportAdapter.notifyDataSetChanged()
    }

    /**
     * The checks run in order: network, then watch connection, then loaded state. Each failed
     * check prompts or returns without opening the dialog.
     */
    override fun onItemSelect(packet: SportPacket) {
        if (!SystemUtil.isNetworkAvailable(requireContext())) {
            promptHelper.showInfo(getString(R.string.app_150312))
            return
        }
        if (!viewModel.deviceManager.isConnected()) {
            promptHelper.showInfo(R.string.app_15018e)
            return
        }
        // Without loaded sport spaces there is nowhere to push to.
        val params = withState(viewModel) { it.async() } ?: return
        // The dialog gets a copy of the pushable spaces, together with the first space's binFlag.
        // When the list is empty it gets 0 and an empty list.
        val spaces = ArrayList(params.pushableSpaces)
        SportDfuDialogFragment.newInstance(helper.getTypeName(requireContext(), packet), packet, spaces.firstOrNull()?.binFlag ?: 0, spaces)
            .show(childFragmentManager, null)
    }

    /**
     * The adapters are fragment fields and outlive the view. Clearing the listeners means no tap
     * reaches the fragment while it has no view, and onViewCreated sets them again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        contactsAdapter.listener = null
        sportAdapter.listener = null
    }

    /**
     * Left empty because rendering goes through the onEach and onAsync subscriptions, not a full
     * redraw on every state change.
     */
    override fun invalidate() {
    }
}
