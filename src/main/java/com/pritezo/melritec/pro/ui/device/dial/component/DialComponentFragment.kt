/*
 * Hosts the dial component navigation graph and owns the prompts for changes sent to the watch.
 * The host and its pages share one DialComponentViewModel through dialComponentNavGraphViewModel,
 * which stores it on the graph's back stack entry, so it lives as long as the graph does. The host
 * follows updateResult: every state drives the progress prompt, and a failure shows an error
 * prompt once.
 */
package com.pritezo.melritec.pro.ui.device.dial.component

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.utils.indicator
import com.pritezo.melritec.pro.utils.promptProgress
import com.pritezo.melritec.pro.utils.promptToast
import com.pritezo.melritec.pro.utils.showFailed

/**
 * The dial component screens' host: runs the dial component graph (the dial spaces, then the
 * editor of one space's components) and, for the pages, shows the progress and the failure of
 * each change sent to the watch.
 */
class DialComponentFragment : NavHostFragment(), MavericksView {

    private val viewModel: DialComponentViewModel by dialComponentNavGraphViewModel()

    private val progressToast by promptProgress()

    private val errorToast by promptToast()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, which restores the back stack of a recreated host.
        navController.setGraph(R.navigation.dial_component_nav_graph)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The graph is set in onCreate, so the back stack entry that holds the view model exists
        // by this point.
        viewModel.onEach(DialComponentViewModel.State::updateResult) {
            it.indicator(progressToast)
        }
        viewModel.onAsync(DialComponentViewModel.State::updateResult, deliveryMode = uniqueOnly(), onFail = {
            errorToast.showFailed(it)
        })
    }

    override fun invalidate() {
    }
}

/**
 * The [DialComponentViewModel] shared by the host and the pages of the dial component graph: kept
 * by the graph's back stack entry, keyed by the view model's class name.
 */
@OptIn(InternalMavericksApi::class)
internal fun <T> T.dialComponentNavGraphViewModel(): Lazy<DialComponentViewModel> where T : Fragment, T : MavericksView =
    lazy(LazyThreadSafetyMode.NONE) {
        // getBackStackEntry throws when the graph is not on this controller's back stack, so first
        // access has to wait until the graph is set, as it does in onViewCreated.
        val backStackEntry = findNavController().getBackStackEntry(R.id.dial_component_nav_graph)
        // Because every fragment passes the same fixed key, all of them get the one instance in
        // the entry's store. The entry also supplies the saved state.
        MavericksViewModelProvider.get(
            viewModelClass = DialComponentViewModel::class.java,
            stateClass = DialComponentViewModel.State::class.java,
            viewModelContext = FragmentViewModelContext(
                requireActivity(), _fragmentArgsProvider(), this, backStackEntry, backStackEntry.savedStateRegistry,
            ),
            key = DialComponentViewModel::class.java.name,
        )
    }
