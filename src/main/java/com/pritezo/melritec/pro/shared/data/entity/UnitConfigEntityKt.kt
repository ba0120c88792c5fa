/*
 * Turns a stored unit row into the model, using the default instance when the row is null.
 */
@file:JvmName("UnitConfigEntityKt")

package com.pritezo.melritec.pro.shared.data.entity

import com.pritezo.melritec.pro.model.config.UnitConfig

fun UnitConfigEntity?.toModel(): UnitConfig {
    return if (this == null) {
        UnitConfig.defaultInstance()
    } else {
        UnitConfig(this.length, this.weight, this.temperature)
    }
}
