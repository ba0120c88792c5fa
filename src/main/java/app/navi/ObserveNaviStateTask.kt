/*
 * Builds a coroutine block forwarding each naviStateFlow value to the fragment's
 * onNaviStateChanged.
 */
package app.navi

import kotlinx.coroutines.CoroutineScope

fun observeNaviStateTask(fragment: BdRouteFragment): suspend CoroutineScope.() -> Unit = {
    fragment.viewModel.naviStateFlow.collect { fragment.onNaviStateChanged(it) }
}
