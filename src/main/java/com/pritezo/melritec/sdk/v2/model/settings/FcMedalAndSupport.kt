package com.pritezo.melritec.sdk.v2.model.settings

/**
 * The medals the watch holds together with the medal types it supports, from FcSettingsFeature.requestMedals.
 */
class FcMedalAndSupport
