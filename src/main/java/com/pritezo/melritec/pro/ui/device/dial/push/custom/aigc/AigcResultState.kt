/*
 * Mavericks state for the result screen: progress of the task request and of the save, each
 * starting Uninitialized, plus a list of image strings.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc

import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.MavericksState
import com.github.syleza.mvrx.Uninitialized
import com.pritezo.melritec.pro.model.aigc.AigcTaskResult

data class AigcResultState(
    val asyncTask: Async<AigcTaskResult> = Uninitialized,
    val asyncSave: Async<Boolean> = Uninitialized,
    val images: List<String> = emptyList()
) : MavericksState
