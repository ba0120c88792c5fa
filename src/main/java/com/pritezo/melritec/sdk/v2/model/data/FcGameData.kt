package com.pritezo.melritec.sdk.v2.model.data

/**
 * One game record of the watch, from FcSettingsFeature.requestHighestGameRecords.
 */
class FcGameData
