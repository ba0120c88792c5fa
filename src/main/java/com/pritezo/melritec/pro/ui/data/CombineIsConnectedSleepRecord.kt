/*
 * Pairs a sleep record with whether the device is connected.
 */
package com.pritezo.melritec.pro.ui.data

import com.pritezo.melritec.pro.model.data.SleepRecord

data class CombineIsConnectedSleepRecord(val isConnected: Boolean, val sleepRecord: SleepRecord)
