/*
 * Orders sleep records by ascending timestamp through compareValues. Equal timestamps return zero,
 * so a stable sort keeps their input order.
 */
package com.pritezo.melritec.pro.shared.data.device

import com.pritezo.melritec.sdk.v2.model.data.FcSleepData

import kotlin.comparisons.compareValues

/**
 * 保存同步过来的数据时按时间先后顺序
 */
internal class SaveSyncDataComparator : Comparator<FcSleepData> {
    override fun compare(o1: FcSleepData, o2: FcSleepData): Int {
        return compareValues(o1.timestamp, o2.timestamp)
    }
}
