/*
 * Suspends while collecting viewModel.j with a ConnectCoroutine bound to the fragment.
 */
package app.navi

internal suspend fun BdMapRouteFragment.observeRoute() {
    viewModel.j.collect(ConnectCoroutine(this, 1))
}
