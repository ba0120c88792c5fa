/*
 * Shows a grid of watch-face packets for one of three list kinds (remote, local or custom), chosen
 * by an int argument set in newInstance. It shares a DialPushViewModel scoped to the dial push
 * navigation graph, and builds its own DialPacketListViewModel from that shared model plus the
 * list type. While the view lifecycle runs, it collects the list model's state to switch the
 * loading view between loading, error, empty and filled, and it collects events to toast failures.
 * Taps open a push dialog only on a connected device with loaded push params. Deletes remove a
 * local packet by project number, and the custom entry navigates through the parent fragment.
 */
package com.pritezo.melritec.pro.ui.device.dial.push

import android.os.Bundle
import android.view.View
import androidx.annotation.IntDef
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.github.rennelio.tool.ui.DisplayUtil
import com.pritezo.melritec.pro.FlavorAppCompatInApp
import com.pritezo.melritec.pro.FlavorChannelCompatInApp
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentDialPacketListBinding
import com.pritezo.melritec.pro.model.dial.DialPacket
import com.pritezo.melritec.pro.shared.data.UnSupportDialLcdException
import com.pritezo.melritec.pro.shared.data.device.isConnected
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncEvent
import com.pritezo.melritec.pro.ui.device.dial.getGridSpanCount
import com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel
import com.pritezo.melritec.pro.ui.widget.GridSpacingItemDecoration
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.utils.viewLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DialPacketListFragment : Hilt_DialPacketListFragment(R.layout.fragment_dial_packet_list) {

    companion object {
        private const val EXTRA_LIST_TYPE = "list_type"

        /**
         * The list type goes into the arguments so it survives fragment recreation, and listType
         * reads it back from there.
         */
        fun newInstance(@ListType listType: Int): DialPacketListFragment {
            return DialPacketListFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_LIST_TYPE, listType)
                }
            }
        }
    }

    private val viewBind: FragmentDialPacketListBinding by FragmentViewBindingDelegate(FragmentDialPacketListBinding::class.java, this)

    /**
     * These are the only values listType may hold, and they select both the adapter flags and the
     * custom-entry rule below.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(
        ListType.REMOTE,
        ListType.LOCAL,
        ListType.CUSTOM,
    )
    annotation class ListType {
        companion object {
            const val REMOTE = 0
            const val LOCAL = 1
            const val CUSTOM = 2
        }
    }

    /**
     * The model is scoped to the nav graph, so sibling list fragments in the same graph see the
     * same device manager and push params.
     */
    private val dialPushViewModel: DialPushViewModel by hiltNavGraphViewModels(R.id.dial_push_nav_graph)
    lateinit var adapter: DialPacketListAdapter

    @Inject
    lateinit var customFactory: DialPacketListViewModel.Factory
    /**
     * The factory reads dialPushViewModel and listType lazily on first access, which happens after
     * the arguments are attached.
     */
    private val viewModel: DialPacketListViewModel by viewModels(
        factoryProducer = {
            DialPacketListViewModel.provideFactory(
                customFactory,
                dialPushViewModel,
                listType
            )
        },
    )

    @ListType
    private val listType: Int by lazy {
        // requireArguments throws if the fragment was not built with arguments. A missing key
        // reads as 0, which is REMOTE.
        requireArguments().getInt(EXTRA_LIST_TYPE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built in onCreate rather than onViewCreated, so it outlives view
        // recreation. showDiyDial is true for REMOTE and CUSTOM, and isLocal is true only for
        // LOCAL.
        adapter = DialPacketListAdapter(
            showDiyDial = listType != ListType.LOCAL,
            isLocal = (listType == ListType.LOCAL),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val spanCount = requireContext().getGridSpanCount()
        with(viewBind.recyclerView) {
            layoutManager = GridLayoutManager(requireContext(), spanCount)
            addItemDecoration(GridSpacingItemDecoration(spanCount, DisplayUtil.dip2px(requireContext(), 8f), true))
        }
        adapter.setListener(object : DialPacketListAdapter.Listener {
            override fun onItemClick(packet: DialPacket) {
                if (dialPushViewModel.deviceManager.isConnected()) {
                    // If the shared push params have not loaded yet, the tap does nothing and no
                    // message is shown.
                    val params = dialPushViewModel.state.async() ?: return
                    DialPacketDfuDialogFragment
                        .newInstance(packet, params)
                        .show(childFragmentManager, null)
                } else {
                    toast.showInfo(R.string.device_state_disconnected)
                }
            }

            override fun onItemDelete(packet: DialPacket) {
                // A delete needs the project number from the shared state and is silently dropped
                // until that state has loaded.
                val projectNum = dialPushViewModel.state.async()?.projectNum ?: return
                viewModel.removeLocalDialPacket(projectNum, packet.dialNum)
            }

            override fun onCustomClick() {
                FlavorChannelCompatInApp.event("EVENT_VISIT_CUSTOMWATCHFACE", null)
                // The parent's controller and DialPacketParentFragmentDirections are used, so this
                // fragment must be hosted as a child of that parent.
                requireParentFragment().findNavController()
                    .navigateDefaultAnim(DialPacketParentFragmentDirections.toDialCustom())
            }
        })
        viewBind.recyclerView.adapter = adapter
        // It is paired with the unregister in onDestroyView, so each new view registers the
        // observer exactly once.
        adapter.registerAdapterDataObserver(adapterDataObserver)

        viewBind.loadingView.setListener {
            viewModel.refresh()
        }

        // Both collectors are bound to the view lifecycle rather than the fragment, so they never
        // touch a destroyed binding.
        viewLifecycle.launchRepeatOnStarted {
            launch {
                viewModel.flowState.collect { state ->
                    val payload = state.async
                    // Uninitialized counts as loading, and the list is cleared so packets from an
                    // earlier result do not stay visible.
                    val isLoading = payload is Uninitialized || payload is Loading
                    if (isLoading) {
                        viewBind.loadingView.showLoading()
                        adapter.setItems(null)
                        adapter.notifyDataSetChanged()
                    } else if (payload is Fail) {
                        // An unsupported LCD shape gets its own message. Any other failure shows
                        // the generic load error.
                        if (payload.error is UnSupportDialLcdException) {
                            viewBind.loadingView.showError(R.string.ds_dial_error_shape)
                        } else {
                            viewBind.loadingView.showError(R.string.tip_load_error)
                        }
                    } else if (payload is Success) {
                        val data = payload.invoke()
                        // For example, a REMOTE list on a device whose params support custom dials
                        // shows the entry only if the flavor has no separate custom tab. LOCAL
                        // never shows it and CUSTOM always does.
                        adapter.setShowCustom(
                            when (listType) {
                                ListType.REMOTE -> {
                                    data.pushParams.isSupportCustom && !FlavorAppCompatInApp.hasDialCustomTabItem()
                                }
                                ListType.LOCAL -> {
                                    false
                                }
                                else /*ListType.CUSTOM*/ -> {
                                    true
                                }
                            }
                        )
                        adapter.setShape(data.pushParams.shape)
                        adapter.setItems(data.packets)
                        adapter.notifyDataSetChanged()
                        // The count is read after setItems, so the empty message reflects the new
                        // data.
                        if (adapter.itemCount <= 0) {
                            viewBind.loadingView.showError(R.string.tip_current_no_data)
                        } else {
                            viewBind.loadingView.visibility = View.GONE
                        }
                    }
                }
            }
            launch {
                viewModel.flowEvent.collect { event ->
                    if (event is AsyncEvent.OnFail) {
                        // Only failure events are handled here, and every other event type is
                        // ignored.
                        toast.showFailed(event.error)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the LOCAL list reloads on each resume. The other types keep whatever the view model
        // last loaded.
        if (listType == ListType.LOCAL) {
            viewModel.refresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.unregisterAdapterDataObserver(adapterDataObserver)
    }

    /**
     * It only reacts to removals, so deleting the last packet shows the empty message. Hiding that
     * message again is left to the state collector.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            if (adapter.itemCount <= 0) {
                viewBind.loadingView.showError(R.string.tip_current_no_data)
            }
        }
    }
}
