/*
 * Searches users by the typed text and opens the right screen for a tapped result. The keyboard's
 * search action sends the text, and the view model fills asyncSearch. Tapping any result except
 * the signed-in user starts a check, and its result in asyncCheck picks the next screen. While the
 * view is started, the fragment collects state: the progress bar follows shouldShowLoading, the
 * list and empty view redraw when asyncSearch changes, and navigation happens once for each new
 * asyncCheck value.
 */
package com.pritezo.melritec.pro.ui.friend

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Success
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentFriendSearchBinding
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.ui.friend.adapter.FriendSearchAdapter
import com.pritezo.melritec.pro.utils.getTrimText
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Searches users by what the user types. A found user opens their friend page when already a
 * friend, the own profile when it is the signed-in user, else the screen that sends a friend
 * request.
 */
@AndroidEntryPoint
class FriendSearchFragment : Hilt_FriendSearchFragment(R.layout.fragment_friend_search) {

    private val viewBind: FragmentFriendSearchBinding by FragmentViewBindingDelegate(FragmentFriendSearchBinding::class.java, this)

    private val viewModel: FriendSearchViewModel by viewModels()

    /**
     * The adapter lives as long as the fragment, so results stay in it across view recreation
     * until new state redraws them.
     */
    private val adapter = FriendSearchAdapter()

    // Kept with the fragment (not its view), so coming back from the opened screen does not open it again.
    // The value found when the screen (re)starts is only recorded: it is a check answered before.
    private var handledCheck: Async<*>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBind.recyclerView.adapter = adapter
        // A tap on the signed-in user's own entry opens the user editing screen directly and skips
        // the check.
        adapter.onItemClick = { user ->
            if (user.userId == viewModel.searchUserId) {
                findNavController().navigateDefaultAnim(FriendSearchFragmentDirections.toEditUser())
            } else {
                viewModel.check(user)
            }
        }
        // Only the search action is consumed. Other actions return false so the field's default
        // handling runs. Blank input is consumed but sends nothing.
        viewBind.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val content = viewBind.editText.getTrimText()
                if (content.isNotEmpty()) {
                    viewModel.search(content)
                }
                true
            } else {
                false
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // lastSearch resets on each restart, so the held results are drawn again into a
                // new view.
                var lastSearch: Async<*>? = null
                viewModel.stateFlow.collect { state ->
                    viewBind.progressBar.isVisible = state.shouldShowLoading()
                    val search = state.asyncSearch
                    if (search != lastSearch) {
                        // first is true only for the first value after collection (re)starts. A
                        // failure already held then is not toasted again. Example: a search fails,
                        // the app goes to the background and returns, and no second toast appears.
                        // Failures that arrive while collecting do toast.
                        val first = lastSearch == null
                        lastSearch = search
                        when (search) {
                            is Success -> {
                                val users = search()
                                adapter.items = users
                                adapter.notifyDataSetChanged()
                                viewBind.emptyView.isVisible = users.isEmpty()
                            }
                            is Fail -> if (!first) toast.showFailed(search.error)
                            else -> {}
                        }
                    }
                    val check = state.asyncCheck
                    if (handledCheck == null) {
                        handledCheck = check
                    } else if (check != handledCheck) {
                        handledCheck = check
                        // Example: a tap sets Loading, which changes nothing here, and then
                        // Success navigates. On return, collection restarts with the same Success,
                        // which equals handledCheck, so the screen is not opened again.
                        when (check) {
                            is Success -> {
                                val result = check()
                                val friend = result.friend
                                val user = result.userInfo
                                // An existing friend takes precedence over the plain user info.
                                // When both are null, nothing opens.
                                if (friend != null) {
                                    findNavController().navigateDefaultAnim(FriendSearchFragmentDirections.toInfo(friend))
                                } else if (user != null) {
                                    findNavController().navigateDefaultAnim(FriendSearchFragmentDirections.toAdd(user))
                                }
                            }
                            is Fail -> toast.showFailed(check.error)
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
