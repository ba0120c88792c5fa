/*
 * Describes one firmware update entry read from JSON by Moshi. Every text field is nullable, so
 * each must be checked before use. The size defaults to 0, and the JSON key forceUpgrade fills
 * isHardwareForce, which defaults to false.
 */
package com.pritezo.melritec.pro.shared.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtVersionBean(
        /**
         * 固件类型
         */
        val firmwareType: String?,
        /**
         * 版本号
         */
        val version: String?,
        /**
         * 备注
         */
        val remark: String?,
        /**
         * 下载链接
         */
        val firmwareUrl: String?,
        /**
         * 包大小
         */
        val firmwareSize: Long = 0L,
        /**
         * 兼容版本，可能没有，使用时要检查非空
         */
        val coverVersion: String?,
        /**
         * 硬件要求
         */
        val watchDependency: String?,
        /**
         * 是否硬件强制升级
         */
        @Json(name = "forceUpgrade")
        val isHardwareForce: Boolean = false

)
