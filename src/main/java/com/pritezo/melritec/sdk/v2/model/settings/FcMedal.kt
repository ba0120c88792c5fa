package com.pritezo.melritec.sdk.v2.model.settings

/**
 * One medal the user earned, set to the watch by FcSettingsFeature.setMedals.
 */
class FcMedal
