package com.pritezo.melritec.sdk.v2.model.special.cricket

/**
 * A cricket match still to come, sent to the watch by FcSpecialFeature.setCricketUpcomingMatches.
 */
class FcCricketUpcomingMatch
