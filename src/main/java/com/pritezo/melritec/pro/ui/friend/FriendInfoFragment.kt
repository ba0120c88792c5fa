/*
 * Shows a friend's avatar, nick name and remark, and offers renaming and removal. The friend comes
 * from FriendInfoViewModel's arguments, and the remark is fetched again from the server once per
 * view creation. Removal goes through FriendRemoveDialogFragment, whose confirm calls
 * viewModel.remove. The collector reacts to each change of state.asyncRemove with the progress
 * indicator, a toast on failure, or a return to the friend list on success.
 */
package com.pritezo.melritec.pro.ui.friend

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Success
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentFriendInfoBinding
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pritezo.melritec.pro.utils.indicator
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * A friend's account (avatar, nick name, remark), with renaming and removing the friend. Once
 * removed, the screen goes back to the friend list.
 */
@AndroidEntryPoint
class FriendInfoFragment : Hilt_FriendInfoFragment(R.layout.fragment_friend_info), FriendRemoveDialogFragment.Listener {

    private val viewBind: FragmentFriendInfoBinding by FragmentViewBindingDelegate(FragmentFriendInfoBinding::class.java, this)

    private val viewModel: FriendInfoViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rename action captures this friend, so it always uses the userId from the arguments.
        val friend = viewModel.friend
        Glide.with(this)
            .load(friend.avatar)
            .apply(RequestOptions.placeholderOf(R.drawable.ic_user_avatar))
            .circleCrop()
            .into(viewBind.imgAvatar)
        viewBind.tvNickName.text = friend.nickName
        viewBind.itemMark.text = friend.mark
        // Runs once per view creation, so returning from the rename screen fetches the remark
        // again.
        viewLifecycleOwner.lifecycleScope.launch {
            // Back from renaming, the remark in the arguments is old: show the server's.
            try {
                viewBind.itemMark.text = viewModel.getFriend().mark
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The remark from the arguments stays.
            }
        }
        // The remark row opens renaming; the new remark shows when this view is created again.
        viewBind.itemMark.setOnClickListener {
            findNavController().navigateDefaultAnim(FriendInfoFragmentDirections.toRename(friend.userId))
        }
        viewBind.btnRemove.setOnClickListener {
            FriendRemoveDialogFragment().show(childFragmentManager, null)
        }
        // The last-seen holder lives inside repeatOnLifecycle, so each return to STARTED handles
        // the current removal state again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                var lastRemove: Async<Unit>? = null
                viewModel.state.collect { state ->
                    if (state.asyncRemove != lastRemove) {
                        lastRemove = state.asyncRemove
                        val remove = state.asyncRemove
                        remove.indicator(progress)
                        if (remove is Fail) {
                            toast.showFailed(remove.error)
                        } else if (remove is Success) {
                            // The friend is gone: leave its screens for the list.
                            findNavController().popBackStack(R.id.friendListFragment, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Called once the removal dialog is confirmed; the result comes back through state.asyncRemove
     * in the collector above.
     */
    override fun friendRemoveDialogConfirm() {
        viewModel.remove()
    }
}
