/*
 * Collects a flow built around a LocationStateCollector for the fragment's context and hands each
 * value to a fragment callback.
 */
package app.dial.custom

import app.connectivity.LocationStateCollector
import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomFragment
import Sf.l0_2

internal suspend fun dialCustomContextLambda(fragment: DialCustomFragment) {
    // requireContext throws IllegalStateException if the fragment is not attached.
    val context = fragment.requireContext()
    l0_2.f(
        LocationStateCollector(context, null)
    ).collect(BookViewModelCallback(fragment, 3))
}
