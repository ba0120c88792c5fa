/*
 * Collects the view model's eventFlow into a ContextFieldExtractor built with the fragment and 2,
 * for as long as that collection runs.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.DeviceFragment
import kotlinx.coroutines.CoroutineScope

class DeviceStatusCollector(
    private val fragment: DeviceFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        viewModel.eventFlow.collect(ContextFieldExtractor(fragment, 2))
    }
}
