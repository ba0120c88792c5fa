/*
 * Lists the watch's dial spaces from the shared DialComponentViewModel and turns clicks into calls
 * on it. Each params state rebinds the whole adapter. When there is no value, the loading view
 * shows loading or an error, and a failed load also shows a toast once. A dial click makes its
 * space the current one, and the edit button opens the editor on that position.
 */
package com.pritezo.melritec.pro.ui.device.dial.component

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.github.rennelio.tool.ui.DisplayUtil
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentDialComponentListBinding
import com.pritezo.melritec.pro.ui.base.PromptFragment
import com.pritezo.melritec.pro.ui.base.defaultAnimNavOptionsBuilder
import com.pritezo.melritec.pro.ui.device.dial.getGridSpanCount
import com.pritezo.melritec.pro.ui.widget.GridSpacingItemDecoration
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate

/**
 * The dial spaces of the watch: a click on a dial makes its space the one in use, the edit button
 * opens the editor of the dial's components.
 */
class DialComponentListFragment : PromptFragment(R.layout.fragment_dial_component_list), MavericksView {

    private val viewBind: FragmentDialComponentListBinding by FragmentViewBindingDelegate(FragmentDialComponentListBinding::class.java, this)

    val viewModel: DialComponentViewModel by dialComponentNavGraphViewModel()

    private val adapter = DialComponentListAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This page is the start of the nested graph: back leaves the dial component host.
        @Suppress("DEPRECATION")
        viewBind.toolbar.setNavigationOnClickListener { navigateUpInNested() }

        // One span count feeds both the layout manager and the decoration, and the 8dp gap is
        // converted to pixels for this screen.
        val spanCount = requireContext().getGridSpanCount()
        viewBind.recyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount)
        viewBind.recyclerView.addItemDecoration(GridSpacingItemDecoration(spanCount, DisplayUtil.dip2px(requireContext(), 8f), true))
        adapter.listener = object : DialComponentListAdapter.Listener {
            override fun onItemSelect(position: Int) {
                // Only the space changes; its components keep their styles.
                viewModel.setDialComponents(position, null)
            }

            override fun onItemEdit(position: Int) {
                // The editor opens on fresh data and without the result of an earlier change.
                viewModel.resetUpdateResult()
                viewModel.refresh()
                try {
                    // navigate throws when the action doesn't start at the current destination, as
                    // with a second tap after the editor has opened; the catch drops that tap.
                    findNavController().navigate(
                        R.id.action_dialComponentList_to_dialComponentPage,
                        bundleOf(DialComponentEditFragment.EXTRA_POSITION to position),
                        defaultAnimNavOptionsBuilder().build(),
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        viewBind.recyclerView.adapter = adapter

        // The loading view's action reloads, for example after a failed load.
        viewBind.loadingView.setListener {
            viewModel.refresh()
        }

        viewModel.onEach(DialComponentViewModel.State::getParams) { async ->
            val params = async()
            if (params != null) {
                adapter.shape = params.shape
                adapter.items = params.dialSpacePackets
                adapter.selectedPosition = params.currentPosition
                adapter.notifyDataSetChanged()
                // A list that loaded but is empty shows the no-data error instead of the grid.
                if (adapter.itemCount <= 0) {
                    viewBind.loadingView.showError(R.string.tip_current_no_data)
                } else {
                    viewBind.loadingView.visibility = View.GONE
                }
            } else {
                // A Success with no value leaves the views as they are.
                when (async) {
                    is Uninitialized, is Loading -> viewBind.loadingView.showLoading()
                    is Fail -> viewBind.loadingView.showError(R.string.tip_load_error)
                    is Success -> Unit
                }
            }
        }
        // uniqueOnly shows each failure once, not again when the view is recreated.
        viewModel.onAsync(DialComponentViewModel.State::getParams, deliveryMode = uniqueOnly(), onFail = {
            toast.showFailed(it)
        })
    }

    /**
     * Left empty because the onEach and onAsync subscriptions update the views.
     */
    override fun invalidate() {
    }
}
