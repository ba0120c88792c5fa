/*
 * Mavericks state holding a single async result, which starts as Uninitialized until a request
 * updates it.
 */
package com.pritezo.melritec.pro.ui.settings

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class LoversSearchState(
    val result: Async<Any?> = Uninitialized
) : MavericksState
