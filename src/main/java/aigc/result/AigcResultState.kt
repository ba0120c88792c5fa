package aigc.result

import com.pritezo.melritec.pro.model.aigc.AigcTaskResult
import uistate.AsyncEmpty
import uistate.AsyncValue
import uistate.UiState

/**
 * Images stay empty until a successful task result carries a non-empty list.
 */
data class AigcResultState(
    val asyncTask: AsyncValue<AigcTaskResult> = AsyncEmpty,
    val asyncSave: AsyncValue<*> = AsyncEmpty,
    val images: List<String> = emptyList()
) : UiState
