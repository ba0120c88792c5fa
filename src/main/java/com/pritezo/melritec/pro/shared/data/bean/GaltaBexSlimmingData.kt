/*
 * Carries a user's body profile and diet preferences, with every JSON key named explicitly.
 * Gender, age, height, weight, target weight and cycle are required, needs falls back to "Weight
 * Loss", and the three preference strings may be null.
 */
package com.pritezo.melritec.pro.shared.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GaltaBexSlimmingData(
    @Json(name = "gender") val gender: Int,
    @Json(name = "age") val age: String,
    @Json(name = "height") val height: Float,
    @Json(name = "weight") val weight: Float,
    @Json(name = "targetWeight") val targetWeight: Float,
    @Json(name = "weightLossCycle") val weightLossCycle: String,
    @Json(name = "needs") val needs: String = "Weight Loss",
    @Json(name = "allergies") val allergies: String? = null,
    @Json(name = "dislikedFoods") val dislikedFoods: String? = null,
    @Json(name = "preferredCuisine") val preferredCuisine: String? = null
)
