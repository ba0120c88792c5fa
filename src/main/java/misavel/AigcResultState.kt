package misavel

import com.airbnb.mvrx.Async as AsyncValue
import com.airbnb.mvrx.MavericksState as UiState
import com.airbnb.mvrx.Uninitialized as AsyncEmpty

/**
 * state
 */
data class AigcResultState(
    val asyncTask: AsyncValue<Nothing?> = AsyncEmpty,
    val asyncSave: AsyncValue<Any?> = AsyncEmpty,

    val images: List<String> = emptyList()

) : UiState
