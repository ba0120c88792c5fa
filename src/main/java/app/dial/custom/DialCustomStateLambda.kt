/*
 * Forwards every event from the fragment's state view model to a BookViewModelCallback bound to
 * that fragment.
 */
package app.dial.custom

import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomFragment

internal suspend fun dialCustomStateLambda(fragment: DialCustomFragment) {
    val stateViewModel = fragment.stateViewModel
    stateViewModel.eventFlow.collect(BookViewModelCallback(fragment, 1))
}
