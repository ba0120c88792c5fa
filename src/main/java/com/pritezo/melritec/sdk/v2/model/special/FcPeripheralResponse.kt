package com.pritezo.melritec.sdk.v2.model.special

/**
 * The app's answer to an FcPeripheralRequest of the watch, sent by
 * FcSpecialFeature.setPeripheralResponse.
 */
class FcPeripheralResponse
