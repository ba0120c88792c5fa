/*
 * Emotion summary for Moshi with a date, an average, an optional integer detail list and a modify
 * time; its date has no DateField qualifier.
 */
package com.pritezo.melritec.pro.shared.data.bean.data

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class EmotionRecord(
    val date: Date,
    val avgEmotion: Int,
    val detail: List<Int>? = null,
    val lastModifyTime: Long,
)
