/*
 * Starts a user's data sync and signals that sleep detail changed at a given time.
 */
package com.pritezo.melritec.pro.shared.data.hc

import java.util.Date

interface HealthConnectRepository {

    fun syncData(userId: Long)

    fun sleepDetailUpdated(userId: Long, time: Date)
}
