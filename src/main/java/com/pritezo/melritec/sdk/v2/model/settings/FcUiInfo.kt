package com.pritezo.melritec.sdk.v2.model.settings

/**
 * The watch's UI description, from FcSettingsFeature.requestUiInfo.
 */
class FcUiInfo
