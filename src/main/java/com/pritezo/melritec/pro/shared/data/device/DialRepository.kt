/*
 * Contract for dial data. The push params from getDialPushParams are the input to the local,
 * remote and custom-params lookups. Local packets are stored under a projectNum.
 */
package com.pritezo.melritec.pro.shared.data.device

import com.pritezo.melritec.pro.model.dial.DialCustomParams
import com.pritezo.melritec.pro.model.dial.DialPacket
import com.pritezo.melritec.pro.model.dial.DialPushParams

interface DialRepository {
    suspend fun getDialPushParams(): DialPushParams
    suspend fun getLocalDialPacket(dialPushParams: DialPushParams): List<DialPacket>
    suspend fun getRemoteDialPacket(dialPushParams: DialPushParams): List<DialPacket>
    suspend fun getDialCustomParams(
        dialPushParams: DialPushParams,
        isSupportAigc: Boolean,
    ): DialCustomParams

    suspend fun addLocalDialPacket(projectNum: String, dialPacket: DialPacket)
    /**
     * A packet is removed by its dialNum within the given project.
     */
    suspend fun removeLocalDialPacket(projectNum: String, dialNum: Int)
}
