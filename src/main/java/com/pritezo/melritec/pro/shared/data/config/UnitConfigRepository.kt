/*
 * Declares a per-user unit configuration store whose current value is observed as a state flow.
 */
package com.pritezo.melritec.pro.shared.data.config

import com.pritezo.melritec.pro.model.config.UnitConfig
import kotlinx.coroutines.flow.StateFlow

interface UnitConfigRepository:SyncableDataRepository {

    /**
     * A StateFlow always holds a value, so new collectors see the current config at once.
     */
    val flowCurrent:StateFlow<UnitConfig>

    fun modify(userId:Long,config:UnitConfig)

    fun adjustTimeError(userId: Long)

}
