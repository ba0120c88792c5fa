/*
 * Groups edit parameters, a task result and an event string into one value that travels together.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc

import com.pritezo.melritec.pro.model.aigc.AigcEditParams
import com.pritezo.melritec.pro.model.aigc.AigcTaskResult

data class AigcEditCombineParams(
    val editParams: AigcEditParams,
    val taskResult: AigcTaskResult,
    val eventValue: String
)
