package com.pritezo.melritec.pro.shared.data.bean.data

import java.util.Date

/**
 * The not yet uploaded oxygen items of one day, as sent to the server.
 */
data class UploadOxygenRecordBean(
    val date: Date,
    val list: List<OxygenItemBean>
)
