/*
 * Declares the suspend operations for fetching AIGC parameters for a device address and shape,
 * submitting an edit task, and checking whether an evaluation popup is due; saving an evaluation
 * is the only non-suspending call.
 */
package com.pritezo.melritec.pro.shared.data.device

import com.pritezo.melritec.pro.model.aigc.AigcEditParams
import com.pritezo.melritec.pro.model.aigc.AigcEvaluate
import com.pritezo.melritec.pro.model.aigc.AigcParams
import com.pritezo.melritec.pro.model.aigc.AigcTaskResult
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape

interface AigcRepository {

    suspend fun getAigcParams(address: String?, shape: FcShape?): AigcParams

    suspend fun submitAigcTask(
        deviceAddress: String,
        deviceShape: FcShape,
        editParams: AigcEditParams,
    ): AigcTaskResult

    fun saveEvaluate(evaluate: AigcEvaluate)

    suspend fun isPopupEvaluate(deviceAddress: String): Boolean

}
