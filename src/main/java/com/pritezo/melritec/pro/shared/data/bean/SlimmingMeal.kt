/*
 * Holds a main dish and two side dishes, each with name, ingredients and calorie text, plus
 * illustrate; every field defaults to an empty string.
 */
package com.pritezo.melritec.pro.shared.data.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlimmingMeal(
    val mainName: String = "",
    val mainIngredients: String = "",
    val mainCalories:String = "",
    val sideName1: String = "",
    val sideIngredients1: String = "",
    val sideCalories1: String = "",
    val sideName2: String = "",
    val sideIngredients2: String = "",
    val sideCalories2: String = "",
    val illustrate: String = ""
)
