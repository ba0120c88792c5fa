package com.pritezo.melritec.pro.shared.data.bean.data

import java.util.Date

/**
 * The not yet uploaded pressure items of one day, as sent to the server.
 */
data class UploadPressureRecordBean(
    val date: Date,
    val detail: List<PressureItemBean>
)
