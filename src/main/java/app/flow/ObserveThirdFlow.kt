/*
 * Collects the legacy fragment view model's state flow into an ActionHandler tagged 0.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.observeThirdFlow(fragment: LegacyObservingFragment<*>) {
    val f = fragment.getViewModel().state
    f.collect(ActionHandler(fragment, 0))
}
