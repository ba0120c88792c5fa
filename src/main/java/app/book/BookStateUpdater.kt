package app.book

import com.airbnb.mvrx.Async

/**
 * Reducers that store an async result in one field of the push state, leaving others unchanged.
 */
object BookStateUpdater {

    val UPDATE_CONTENT: (BookPushState, Async<Any?>) -> BookPushState = { state, async ->
        state.copy(asyncDeleteFile = async)
    }

    val UPDATE_EXTRA: (BookPushState, Async<Any?>) -> BookPushState = { state, async ->
        state.copy(asyncParams = async)
    }
}
