package aigc.result

import com.pritezo.melritec.pro.model.aigc.AigcTaskResult
import com.airbnb.mvrx.Async as AsyncValue
import com.airbnb.mvrx.MavericksState as UiState
import com.airbnb.mvrx.Uninitialized as AsyncEmpty

/**
 * Images stay empty until a successful task result carries a non-empty list.
 */
data class AigcResultState(
    val asyncTask: AsyncValue<AigcTaskResult> = AsyncEmpty,
    val asyncSave: AsyncValue<*> = AsyncEmpty,
    val images: List<String> = emptyList()
) : UiState
