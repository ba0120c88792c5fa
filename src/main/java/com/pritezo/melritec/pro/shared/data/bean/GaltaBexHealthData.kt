/*
 * Holds one dated set of profile values and health readings, converted to and from JSON by a
 * Moshi-generated adapter.
 */
package com.pritezo.melritec.pro.shared.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only age, date, gender, height and weight are required on decode; every reading is nullable, so
 * an absent key yields null, and step and sleep are integers while the rest are strings.
 */
@JsonClass(generateAdapter = true)
data class GaltaBexHealthData(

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

        @Json(name = "hr")
        val hr: String?,

        @Json(name = "step")
        val step: Int?,

        @Json(name = "sleep")
        val sleep: Int?,

        @Json(name = "sao2")
        val sao2: String?,

        @Json(name = "pressureAvg")
        val pressureAvg: String? = null,

        @Json(name = "pressureHigh")
        val pressureHigh: String? = null,

        @Json(name = "pressureLow")
        val pressureLow: String? = null,

        @Json(name = "stress")
        val stress: String? = null,

        @Json(name = "temperature")
        val temperature: String? = null


)
