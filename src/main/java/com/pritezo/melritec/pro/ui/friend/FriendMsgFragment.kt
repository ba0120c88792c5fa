/*
 * Shows the friend requests sent to the user and passes accept and reject taps to
 * FriendMsgVieModel. The fragment only renders the view model's state. While the view is at least
 * started, it collects the state flow and redraws the list part or the processing part only when
 * that part's Async value has changed. Retry in the loading view calls requestMsgs again.
 * Answering a request drives a progress indicator and, on failure, shows a toast.
 */
package com.pritezo.melritec.pro.ui.friend

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Loading
import com.github.syleza.mvrx.Success
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentFriendMsgBinding
import com.pritezo.melritec.pro.model.friend.FriendMsg
import com.pritezo.melritec.pro.ui.friend.adapter.FriendMsgAdapter
import com.pritezo.melritec.pro.utils.indicator
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The friend requests sent to the user, each with accept and reject.
 */
@AndroidEntryPoint
class FriendMsgFragment : Hilt_FriendMsgFragment(R.layout.fragment_friend_msg) {

    private val viewBind: FragmentFriendMsgBinding by FragmentViewBindingDelegate(FragmentFriendMsgBinding::class.java, this)

    private val viewModel: FriendMsgVieModel by viewModels()

    /**
     * The adapter lives as long as the fragment and is attached to each new RecyclerView when a
     * view is created.
     */
    private val adapter = FriendMsgAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBind.recyclerView.adapter = adapter
        // The position is not used: the view model drops the answered request from its list by
        // applyId, and the list redraws from state.
        adapter.listener = object : FriendMsgAdapter.Listener {
            override fun onItemReject(position: Int, item: FriendMsg) {
                viewModel.processMsg(item, false)
            }

            override fun onItemAccept(position: Int, item: FriendMsg) {
                viewModel.processMsg(item, true)
            }
        }
        // Retry asks for the list again; the view model ignores it while a load is already
        // running.
        viewBind.loadingView.setListener { viewModel.requestMsgs() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops at STOPPED and starts again at STARTED. The last-seen values are
            // declared inside the block, so they reset to null and the current state is rendered
            // again on every restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                var lastMsgs: Async<List<FriendMsg>>? = null
                var lastProcess: Async<Boolean>? = null
                viewModel.state.collect { state ->
                    if (state.asyncMsgs != lastMsgs) {
                        // Only a changed value is redrawn, so a change to asyncProcess alone does
                        // not reset the list or its scroll position.
                        lastMsgs = state.asyncMsgs
                        showMsgs(state.asyncMsgs)
                    }
                    if (state.asyncProcess != lastProcess) {
                        lastProcess = state.asyncProcess
                        state.asyncProcess.indicator(progress)
                        val process = state.asyncProcess
                        // A failure toasts once per new Fail value because the change check above
                        // skips repeats. After a restart, though, a Fail still held in state is
                        // shown again, since lastProcess starts at null.
                        if (process is Fail) {
                            toast.showFailed(process.error)
                        }
                    }
                }
            }
        }
    }

    private fun showMsgs(async: Async<List<FriendMsg>>) {
        // Values other than Loading, Fail and Success are ignored. A Fail leaves the
        // RecyclerView's visibility as it was and only shows the retry text in the loading view.
        when (async) {
            is Loading -> {
                viewBind.loadingView.showLoading()
                // The list stays hidden while loading so old rows are not shown under the spinner.
                viewBind.recyclerView.isVisible = false
            }
            is Fail -> viewBind.loadingView.showError(R.string.error_retry)
            is Success -> {
                val list = async()
                viewBind.loadingView.isVisible = false
                // Example: once the last request is answered, the view model emits Success with an
                // empty list. The loading view then shows the no-data text, and the RecyclerView
                // keeps its visibility but is emptied below.
                if (list.isNotEmpty()) {
                    viewBind.recyclerView.isVisible = true
                } else {
                    viewBind.loadingView.showInfo(R.string.common_no_data)
                }
                // Given even when empty, so old rows are cleared.
                adapter.sources = list
                // The whole data set is refreshed because the list is replaced, not edited in
                // place.
                adapter.notifyDataSetChanged()
            }
            else -> {}
        }
    }
}
