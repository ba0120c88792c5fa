/*
 * Value object for one ability setting, filled from JSON by the matching Moshi adapter; equality
 * and hashing compare all four fields, so two instances with equal values act as the same map key
 * or set entry.
 */
package com.pritezo.melritec.pro.model.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AbilityInfo(
    val ablityName: String?,
    val ability: Boolean,
    val abilityProvider: String = "default",
    val gateCollector: Int = 0
) {

    override fun hashCode(): Int {
        var result = ablityName?.hashCode() ?: 0
        result = 31 * result + (if (ability) 1 else 0)
        result = 31 * result + abilityProvider.hashCode()
        result = 31 * result + gateCollector
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AbilityInfo) return false

        if (ablityName != other.ablityName) return false
        if (ability != other.ability) return false
        if (abilityProvider != other.abilityProvider) return false
        if (gateCollector != other.gateCollector) return false

        return true
    }

    /**
     * Prints the JSON key names rather than the Kotlin property names.
     */
    override fun toString(): String {
        return "AbilityInfo(ablity_name=$ablityName, ablity=$ability, ability_provider=$abilityProvider, gate_collector=$gateCollector)"
    }
}
