package com.pritezo.melritec.sdk.v2.model.settings

/**
 * One schedule (calendar) entry of the watch, as requested from and set to it by FcSettingsFeature.
 */
class FcSchedule
