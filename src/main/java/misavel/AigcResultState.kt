package misavel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/**
 * state
 */
data class AigcResultState(
    val asyncTask: Async<Nothing?> = Uninitialized,
    val asyncSave: Async<Any?> = Uninitialized,

    val images: List<String> = emptyList()

) : MavericksState
