package com.pritezo.melritec.pro.shared.data.bean.data

import java.util.Date

/**
 * The not yet uploaded heartrate items of one day, as sent to the server.
 */
data class UploadHeartRateRecordBean(
    val date: Date,
    val items: List<HeartRateItemBean>
)
