/*
 * Mavericks state wrapping one request's Async value, which starts as Uninitialized.
 */
package com.pritezo.melritec.pro.ui.base.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class AsyncState<T>(val async: Async<T> = Uninitialized) : MavericksState
