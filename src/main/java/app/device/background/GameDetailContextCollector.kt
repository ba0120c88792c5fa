/*
 * Renders Boolean location states that a collector pushes into a callback flow.
 */
package app.device.background

import app.connectivity.LocationStateCollector
import com.pritezo.melritec.pro.ui.device.game.push.GameDetailFragment
import kotlinx.coroutines.flow.callbackFlow

internal suspend fun GameDetailFragment.locationCollect() {
    // requireContext throws if the fragment is not attached.
    val context = requireContext()
    callbackFlow<Boolean> { LocationStateCollector(context, this) }.collect { renderLocationState(it) }
}
