package com.pritezo.melritec.sdk.v2.model.settings

/**
 * One habit (daily routine) reminder of the watch, as requested from and set to it by FcSettingsFeature.
 */
class FcHabit
