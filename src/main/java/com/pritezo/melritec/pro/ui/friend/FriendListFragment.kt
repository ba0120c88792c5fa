package com.pritezo.melritec.pro.ui.friend

import android.os.Bundle
import android.view.View
import androidx.annotation.OptIn
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Loading
import com.github.syleza.mvrx.Success
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.badge.ExperimentalBadgeUtils
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentFriendListBinding
import com.pritezo.melritec.pro.model.friend.Friend
import com.pritezo.melritec.pro.shared.data.notice.NoticeRepository
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.ui.friend.adapter.FriendListAdapter
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The user's friends. A friend opens their data; the toolbar opens the friend requests (marked
 * while one is unread) and adding a friend. Pulling down loads the list again.
 */
@AndroidEntryPoint
class FriendListFragment : Hilt_FriendListFragment(R.layout.fragment_friend_list) {

    @Inject
    lateinit var noticeRepository: NoticeRepository

    private val viewBind: FragmentFriendListBinding by FragmentViewBindingDelegate(FragmentFriendListBinding::class.java, this)

    private val viewModel: FriendViewModel by viewModels()

    private val adapter = FriendListAdapter()

    private var msgBadge: BadgeDrawable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_friend_msg -> findNavController().navigateDefaultAnim(FriendListFragmentDirections.toMsg())
                R.id.menu_add_friend -> findNavController().navigateDefaultAnim(FriendListFragmentDirections.toPreSearch())
            }
            true
        }
        viewBind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBind.recyclerView.adapter = adapter
        adapter.onItemClick = { friend ->
            findNavController().navigateDefaultAnim(FriendListFragmentDirections.toData(friend))
        }
        viewBind.refreshLayout.setOnRefreshListener { viewModel.requestFriends() }
        if (viewModel.stateFlow.value.asyncFriends is Success) {
            // Back from a friend's screens (renamed or removed there): load again over the shown list.
            viewBind.refreshLayout.isRefreshing = true
            viewModel.requestFriends()
        }
        viewBind.loadingView.setListener { viewModel.requestFriends() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    noticeRepository.state.collect { notice ->
                        showMsgUnread(notice?.friendMsgUnread == true)
                    }
                }
                var lastFriends: Async<List<Friend>>? = null
                viewModel.stateFlow.collect { state ->
                    if (state.asyncFriends != lastFriends) {
                        lastFriends = state.asyncFriends
                        showFriends(state.asyncFriends)
                    }
                }
            }
        }
    }

    private fun showFriends(async: Async<List<Friend>>) {
        when (async) {
            is Loading -> {
                // A pull-down shows its own spinner over the old list.
                if (!viewBind.refreshLayout.isRefreshing) {
                    viewBind.loadingView.showLoading()
                    viewBind.recyclerView.isVisible = false
                    viewBind.emptyView.isVisible = false
                }
            }
            is Fail -> {
                viewBind.refreshLayout.isRefreshing = false
                viewBind.loadingView.showError(R.string.qc_module_card_view_loading)
            }
            is Success -> {
                viewBind.refreshLayout.isRefreshing = false
                val friends = async()
                viewBind.loadingView.isVisible = false
                viewBind.recyclerView.isVisible = friends.isNotEmpty()
                viewBind.emptyView.isVisible = friends.isEmpty()
                adapter.items = friends
                adapter.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    @OptIn(markerClass = [ExperimentalBadgeUtils::class])
    private fun showMsgUnread(unread: Boolean) {
        val badge = msgBadge ?: BadgeDrawable.create(requireContext()).also {
            msgBadge = it
            BadgeUtils.attachBadgeDrawable(it, viewBind.toolbar, R.id.menu_friend_msg)
        }
        badge.isVisible = unread
    }
}
