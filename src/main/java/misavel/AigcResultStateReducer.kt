package misavel

import com.airbnb.mvrx.Async as AsyncValue

/**
 * reducer
 */
object AigcResultStateReducer : Function2<AigcResultState, AsyncValue<Any?>, AigcResultState> {
    override fun invoke(
        state: AigcResultState,
        asyncSave: AsyncValue<Any?>
    ): AigcResultState {
        // Replaces only asyncSave; other fields are kept.
        return state.copy(asyncSave = asyncSave)
    }
}
