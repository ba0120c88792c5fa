/*
 * Shows the chosen user's avatar, nick name and id, fills in a greeting and sends the request
 * through the view model. Two coroutines run on the view's lifecycle: one loads the user's own
 * nick name once for the default message, and the other turns the send state into progress, toasts
 * and navigation. The send state is collected again after every start. The first value seen each
 * time only updates the progress and never shows a result again.
 */
package com.pritezo.melritec.pro.ui.friend

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Loading
import com.github.syleza.mvrx.Success
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentFriendAddBinding
import com.pritezo.melritec.pro.utils.getTrimText
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Sends a friend request to the user a search found (argument "user"): the remark to give them
 * and a message, which starts as the default greeting with the user's own nick name. Goes back
 * once the request is sent.
 */
@AndroidEntryPoint
class FriendAddFragment : Hilt_FriendAddFragment(R.layout.fragment_friend_add) {

    private val viewBind: FragmentFriendAddBinding by FragmentViewBindingDelegate(FragmentFriendAddBinding::class.java, this)

    private val viewModel: FriendAddViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = viewModel.user
        // The placeholder shows while the avatar loads, and circleCrop cuts the image to a circle.
        Glide.with(this)
            .load(user.avatar)
            .apply(RequestOptions.placeholderOf(R.drawable.ic_user_avatar))
            .circleCrop()
            .into(viewBind.imgAvatar)
        viewBind.tvNickName.text = user.nickName
        // A missing id appears as an empty value in the formatted text.
        viewBind.tvTime.text = getString(R.string.user_info_id_params, user.identityId ?: "")
        // This runs only on a first creation; after a restore the message field keeps its own
        // saved text.
        if (savedInstanceState == null) {
            viewLifecycleOwner.lifecycleScope.launch {
                val selfNickName = try {
                    viewModel.getSelfNickName()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                // The greeting is only a default: a message already typed is kept.
                if (selfNickName != null && viewBind.editMsg.text.isNullOrEmpty()) {
                    viewBind.editMsg.setText(getString(R.string.friends_default_msg, selfNickName))
                }
            }
        }
        viewBind.btnAdd.setOnClickListener {
            // Remark and message are sent trimmed, and the result arrives through asyncSend below.
            viewModel.send(viewBind.itemMark.editMark.getTrimText(), viewBind.editMsg.getTrimText())
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Reset on every start, so the first value after each start is marked as first.
                var lastSend: Async<Unit>? = null
                viewModel.asyncSend.collect { async ->
                    if (async == lastSend) return@collect
                    val first = lastSend == null
                    lastSend = async
                    when (async) {
                        is Loading -> progress.showProgress(R.string.tip_please_wait)
                        is Success -> {
                            progress.dismiss()
                            // Shown again after a rotation, the prompt would go back twice.
                            if (!first) {
                                toast.showSuccess(R.string.friends_send_success) {
                                    // The toast's callback can run after the fragment has been
                                    // removed, so it navigates only while the fragment is added.
                                    if (isAdded) findNavController().navigateUp()
                                }
                            }
                        }
                        is Fail -> {
                            progress.dismiss()
                            if (!first) toast.showFailed(async.error)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
