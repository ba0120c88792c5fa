/*
 * Shows one list of game packets from the shared GamePushViewModel state. The boolean argument
 * picks the list: true takes the remote packets and false the local ones. Each state change is
 * drawn into either the loading view or the adapter. A tap on a packet navigates to the game
 * detail with the packet's type.
 */
package com.pritezo.melritec.pro.ui.device.game.push

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentGamePacketListBinding
import com.pritezo.melritec.pro.model.game.push.GamePacket
import com.pritezo.melritec.pro.ui.base.BaseFragment
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate

/**
 * One page of the game push screen: the games the server offers for the watch, or those the
 * watch holds. A tap opens the game's detail.
 */
class GamePacketListFragment : BaseFragment(R.layout.fragment_game_packet_list), GamePacketAdapter.Listener {

    companion object {
        private const val EXTRA_REMOTE = "remote"

        /**
         * Position 0 of the parent's pager passes true and every other page passes false;
         * onViewCreated reads the flag back.
         */
        fun newInstance(remote: Boolean): GamePacketListFragment {
            return GamePacketListFragment().apply {
                arguments = bundleOf(EXTRA_REMOTE to remote)
            }
        }
    }

    private val viewBind: FragmentGamePacketListBinding by FragmentViewBindingDelegate(FragmentGamePacketListBinding::class.java, this)

    /**
     * Scoped to the game push nav graph, so both list pages, the parent and the detail share one
     * instance, and a single load feeds them all.
     */
    private val viewModel: GamePushViewModel by hiltNavGraphViewModels(R.id.game_push_nav_graph)

    /**
     * Created with the fragment and kept across view recreation, while its listener lasts only as
     * long as the view.
     */
    private val adapter = GamePacketAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val remote = requireArguments().getBoolean(EXTRA_REMOTE)
        viewBind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBind.recyclerView.adapter = adapter
        adapter.listener = this
        // Retry from the error state reloads for both pages at once, since they share the view
        // model.
        viewBind.loadingView.setListener { viewModel.refresh() }

        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            viewModel.flowState.collect { state ->
                when (val async = state.async) {
                    // The parameters load each time the watch connects; until then the page waits.
                    is Uninitialized, is Loading -> viewBind.loadingView.showLoading()
                    is Fail -> viewBind.loadingView.showError(R.string.tip_load_error)
                    is Success -> {
                        val params = async()
                        // The whole list is replaced, so the adapter redraws every row instead of
                        // diffing.
                        val packets = if (remote) params.remoteGamePackets else params.localGamePackets
                        adapter.items = packets
                        adapter.notifyDataSetChanged()
                        // An empty list keeps the loading view up with the no-data tip instead of
                        // showing a blank list.
                        if (packets.isEmpty()) {
                            viewBind.loadingView.showError(R.string.tip_current_no_data)
                        } else {
                            viewBind.loadingView.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.listener = null
    }

    override fun onItemClick(packet: GamePacket) {
        // This list is a page inside GamePacketParentFragment, so the parent's directions are
        // used; only the packet type travels to the detail.
        findNavController().navigateDefaultAnim(GamePacketParentFragmentDirections.toGameDetail(packet.type))
    }
}
