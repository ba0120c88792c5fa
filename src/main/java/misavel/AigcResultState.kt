package misavel

import app.state.AsyncEmpty
import app.state.AsyncValue
import app.state.UiState

/**
 * state
 */
data class AigcResultState(
    val asyncTask: AsyncValue<Nothing?> = AsyncEmpty,
    val asyncSave: AsyncValue<Any?> = AsyncEmpty,

    val images: List<String> = emptyList()

) : UiState
