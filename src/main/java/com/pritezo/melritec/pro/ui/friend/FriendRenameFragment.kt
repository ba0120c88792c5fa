/*
 * Lets the user edit a friend's remark and save it. On first creation it fetches the friend and
 * fills the input with the current remark. Saving reads the input, calls rename on
 * FriendRenameViewModel while a progress dialog shows, and goes back only when the save succeeds.
 * A failed save dismisses the progress dialog, shows a toast and leaves the screen open for
 * another try.
 */
package com.pritezo.melritec.pro.ui.friend

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentFriendRenameBinding
import com.pritezo.melritec.pro.utils.getTrimText
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Sets the remark (mark) of a friend. Opened with the friend's id; goes back once the remark is
 * saved.
 */
@AndroidEntryPoint
class FriendRenameFragment : Hilt_FriendRenameFragment(R.layout.fragment_friend_rename) {

    private val viewBind: FragmentFriendRenameBinding by FragmentViewBindingDelegate(FragmentFriendRenameBinding::class.java, this)

    private val viewModel: FriendRenameViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch runs only on first creation, so a recreated screen does not load again.
        if (savedInstanceState == null) {
            lifecycleScope.launch {
                try {
                    val friend = viewModel.getFriend()
                    // Text the user typed before the fetch returned is kept, not overwritten; a
                    // null remark fills in as empty.
                    if (viewBind.itemMark.editMark.text.isNullOrEmpty()) {
                        viewBind.itemMark.editMark.setText(friend.mark ?: "")
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The current remark is only shown for convenience; the input stays empty.
                }
            }
        }
        viewBind.btnSave.setOnClickListener {
            // The text is read at tap time, before the coroutine starts, so later edits do not
            // change what is sent. An empty remark is sent as it is.
            val mark = viewBind.itemMark.editMark.getTrimText()
            viewLifecycleOwner.lifecycleScope.launch {
                progress.showProgress(R.string.tip_please_wait)
                try {
                    viewModel.rename(mark)
                    // The dialog is dismissed on both the success and failure paths, before
                    // navigating or showing the toast.
                    progress.dismiss()
                    findNavController().navigateUp()
                } catch (e: CancellationException) {
                    // Cancellation, for example when the view is destroyed during the save, ends
                    // the coroutine without a toast.
                    throw e
                } catch (e: Exception) {
                    progress.dismiss()
                    toast.showFailed(e)
                }
            }
        }
    }
}
