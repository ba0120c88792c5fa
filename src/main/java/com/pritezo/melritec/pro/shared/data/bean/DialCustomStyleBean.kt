package com.pritezo.melritec.pro.shared.data.bean

import com.squareup.moshi.JsonClass

/**
 * 表盘自定义样式数据实体
 */
@JsonClass(generateAdapter = true)
data class DialCustomStyleBean(
        val binUrl: String,
        val styleName: String,
        val binSize: Long = 0L
)
