package com.pritezo.melritec.sdk.v2.model.special.cricket

/**
 * A cricket match in play, sent to the watch by FcSpecialFeature.setCricketLiveMatches.
 */
class FcCricketLiveMatch
