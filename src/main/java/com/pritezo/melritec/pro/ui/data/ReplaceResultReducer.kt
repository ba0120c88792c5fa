package com.pritezo.melritec.pro.ui.data

import app.async.AsyncValue
import java.util.Date

/**
 * Stores the new async result in [CodecConfig.State.result].
 */
val ReplaceResultReducer: (CodecConfig.State, result: AsyncValue<List<Date>>) -> CodecConfig.State =
    { currentState: CodecConfig.State, result: AsyncValue<List<Date>> ->
        currentState.copy(result = result)
    }
