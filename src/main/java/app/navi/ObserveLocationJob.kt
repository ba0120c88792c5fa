/*
 * Suspends while collecting viewModel.i with a LocationCollector bound to the fragment.
 */
package app.navi

internal suspend fun BdMapRouteFragment.observeLocation() {
    viewModel.i.collect(LocationCollector(this))
}
