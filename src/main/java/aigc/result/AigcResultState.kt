/*
 * Holds the result screen's Mavericks state: task and save statuses, both starting Uninitialized,
 * plus result image strings.
 */
package aigc.result

import com.pritezo.melritec.pro.model.aigc.AigcTaskResult
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class AigcResultState(
    val asyncTask: Async<AigcTaskResult> = Uninitialized,
    val asyncSave: Async<*> = Uninitialized,
    val images: List<String> = emptyList()
) : MavericksState
