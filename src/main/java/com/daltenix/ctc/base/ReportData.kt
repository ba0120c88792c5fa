/*
 * One usage record per session: the identifying fields are fixed vals, while the duration,
 * character, token and time counters are vars that can be updated after creation.
 */
package com.daltenix.ctc.base

/**
 * Because this is a data class, equality, hashCode and copy() cover all nineteen properties.
 */
data class ReportData(
    val deviceId: String,
    val mac: String,
    val sn: String,
    val sessionId: String,
    val type: String,
    val channelId: String,
    val func: String,
    val serviceType: String,
    val modelType: String,
    val appId: String,
    var timeLen: Int,
    var takeChar: Int,
    var inToken: Int, //input token
    var outTokin: Int, //output token
    var startTime: Long,
    var endTime: Long,
    val appversion: String,
    val packName: String,
    val extHmData: String,
)
