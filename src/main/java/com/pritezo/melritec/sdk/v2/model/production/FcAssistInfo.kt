package com.pritezo.melritec.sdk.v2.model.production

/**
 * Auxiliary device information for production, from FcProductionFeature.requestAssistInfo.
 */
class FcAssistInfo
