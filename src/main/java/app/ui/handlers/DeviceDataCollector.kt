/*
 * Collects the device fragment's view model stateFlow and hands each value to a
 * ContextFieldExtractor built with the fragment and 0.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.DeviceFragment
import kotlinx.coroutines.CoroutineScope

class DeviceDataCollector(
    private val fragment: DeviceFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.stateFlow.collect(ContextFieldExtractor(fragment, 0))
    }
}
