/*
 * Holds one dial package entry read from JSON by Moshi. The download URL and the numeric and tool
 * version fields are required, images and name are optional, and size and counts default to zero.
 */
package com.pritezo.melritec.pro.shared.data.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DialPacketComplexBean(
        val dialNum: Int,
        val lcd: Int,
        val toolVersion: String,
        val binVersion: Int,
        val imgUrl: String? = null,
        val deviceImgUrl: String? = null,
        val binUrl: String,
        val name: String? = null,
        val binSize: Long = 0L,
        val downloadCount: Int = 0,
        val hasComponent: Int = 0,
        val previewImgUrl: String? = null,     //预览图
        val components: List<Component>? = null) {

    /**
     * Each component carries only an optional URL list, which stays null rather than empty when
     * absent.
     */
    @JsonClass(generateAdapter = true)
    data class Component(
            val urls: List<String>? = null)
}
