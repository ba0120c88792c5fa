/*
 * Holds one night's sleep totals and optional segments, and through IRecordData gives time as the
 * date the record belongs to.
 */
package com.pritezo.melritec.pro.model.data

import java.util.Date

/**
 * One night's sleep; the durations are in minutes, soberSleep is the time awake.
 */
data class SleepRecord(
    val time: Date,
    val deepSleep: Int,
    val lightSleep: Int,
    val soberSleep: Int,
    val detail: List<SleepItem>? = null
) : IRecordData {
    /**
     * Set once from time when the object is built.
     */
    override val recordDate: Date = time
}
