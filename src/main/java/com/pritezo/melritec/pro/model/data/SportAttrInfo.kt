/*
 * Moshi model wrapping a sport_attr list of name, type and icon entries; the list defaults to
 * empty when the key is absent.
 */
package com.pritezo.melritec.pro.model.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SportAttrInfo(
    val sport_attr: List<SportAttr> = ArrayList()
) {
    @JsonClass(generateAdapter = true)
    data class SportAttr(
        val name: String,
        val type: Int,
        val icon: String
    )
}
