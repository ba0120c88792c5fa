/*
 * Builds the next state by replacing only asyncSave, keeping asyncTask and images unchanged.
 */
package misavel

import com.airbnb.mvrx.Async

/**
 * reducer
 */
object AigcResultStateReducer : Function2<AigcResultState, Async<Any?>, AigcResultState> {
    override fun invoke(
        state: AigcResultState,
        asyncSave: Async<Any?>
    ): AigcResultState {
        return state.copy(asyncSave = asyncSave)
    }
}
