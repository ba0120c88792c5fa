/*
 * Carries one person's profile and per-meal diet entries as JSON, read and written by a
 * Moshi-generated adapter.
 */
package com.pritezo.melritec.pro.shared.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The profile fields are required when decoding, while absent meal keys become null; every JSON
 * key matches its property name.
 */
@JsonClass(generateAdapter = true)
data class GaltaBexDietData(

    @Json(name = "age")
    val age: String,

    @Json(name = "date")
    val date: String,

    @Json(name = "gender")
    val gender: String,

    @Json(name = "height")
    val height: String,

    @Json(name = "weight")
    val weight: String,

    @Json(name = "breakfast")
    val breakfast: String? = null,

    @Json(name = "lunch")
    val lunch: String? = null,

    @Json(name = "dinner")
    val dinner: String? = null,

    @Json(name = "snacks")
    val snacks: String? = null


)
