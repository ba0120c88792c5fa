/*
 * Gives each of fifteen config types a toBuilder() extension, so an existing or absent config can
 * be turned into its Builder for editing. Every one follows the same pattern. A null receiver
 * gives a Builder constructed with no initial bytes. A non-null receiver gives a Builder
 * initialised from the config's copyBytes() result. Because the receivers are nullable, callers
 * can write config.toBuilder() on a possibly null value without a safe-call.
 */
package com.pritezo.melritec.sdk.v2.model.config

fun FcBloodPressureAlarmConfig?.toBuilder(): FcBloodPressureAlarmConfig.Builder {
    // Kotlin lets an extension on a nullable type run on null, so this check handles the absent
    // case rather than the caller.
    return if (this == null) {
        FcBloodPressureAlarmConfig.Builder()
    } else {
        FcBloodPressureAlarmConfig.Builder(copyBytes())
    }
}

fun FcBloodPressureConfig?.toBuilder(): FcBloodPressureConfig.Builder {
    return if (this == null) {
        FcBloodPressureConfig.Builder()
    } else {
        FcBloodPressureConfig.Builder(copyBytes())
    }
}

fun FcDNDConfig?.toBuilder(): FcDNDConfig.Builder {
    return if (this == null) {
        FcDNDConfig.Builder()
    } else {
        FcDNDConfig.Builder(copyBytes())
    }
}

/**
 * Marked internal, so this one and the FcHandWashingReminderConfig version are visible only inside
 * this module, unlike the other thirteen public ones.
 */
internal fun FcDrinkWaterConfig?.toBuilder(): FcDrinkWaterConfig.Builder {
    return if (this == null) {
        FcDrinkWaterConfig.Builder()
    } else {
        FcDrinkWaterConfig.Builder(copyBytes())
    }
}

fun FcFunctionConfig?.toBuilder(): FcFunctionConfig.Builder {
    return if (this == null) {
        FcFunctionConfig.Builder()
    } else {
        FcFunctionConfig.Builder(copyBytes())
    }
}

internal fun FcHandWashingReminderConfig?.toBuilder(): FcHandWashingReminderConfig.Builder {
    return if (this == null) {
        FcHandWashingReminderConfig.Builder()
    } else {
        FcHandWashingReminderConfig.Builder(copyBytes())
    }
}

fun FcHealthMonitorConfig?.toBuilder(): FcHealthMonitorConfig.Builder {
    return if (this == null) {
        FcHealthMonitorConfig.Builder()
    } else {
        FcHealthMonitorConfig.Builder(copyBytes())
    }
}

fun FcHeartRateAlarmConfig?.toBuilder(): FcHeartRateAlarmConfig.Builder {
    return if (this == null) {
        FcHeartRateAlarmConfig.Builder()
    } else {
        FcHeartRateAlarmConfig.Builder(copyBytes())
    }
}

fun FcNotificationConfig?.toBuilder(): FcNotificationConfig.Builder {
    return if (this == null) {
        FcNotificationConfig.Builder()
    } else {
        FcNotificationConfig.Builder(copyBytes())
    }
}

fun FcPageConfig?.toBuilder(): FcPageConfig.Builder {
    return if (this == null) {
        FcPageConfig.Builder()
    } else {
        FcPageConfig.Builder(copyBytes())
    }
}

fun FcProtectionReminderConfig?.toBuilder(): FcProtectionReminderConfig.Builder {
    return if (this == null) {
        FcProtectionReminderConfig.Builder()
    } else {
        FcProtectionReminderConfig.Builder(copyBytes())
    }
}

fun FcScreenVibrateConfig?.toBuilder(): FcScreenVibrateConfig.Builder {
    return if (this == null) {
        FcScreenVibrateConfig.Builder()
    } else {
        FcScreenVibrateConfig.Builder(copyBytes())
    }
}

fun FcSedentaryConfig?.toBuilder(): FcSedentaryConfig.Builder {
    return if (this == null) {
        FcSedentaryConfig.Builder()
    } else {
        FcSedentaryConfig.Builder(copyBytes())
    }
}

fun FcTurnWristLightingConfig?.toBuilder(): FcTurnWristLightingConfig.Builder {
    return if (this == null) {
        FcTurnWristLightingConfig.Builder()
    } else {
        FcTurnWristLightingConfig.Builder(copyBytes())
    }
}

/**
 * Nothing here is generic over the config classes, so a new config type needs its own copy of this
 * null-or-copyBytes pattern.
 */
fun FcWomenHealthConfig?.toBuilder(): FcWomenHealthConfig.Builder {
    return if (this == null) {
        FcWomenHealthConfig.Builder()
    } else {
        FcWomenHealthConfig.Builder(copyBytes())
    }
}
