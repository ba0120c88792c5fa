package com.pritezo.melritec.sdk.v2.model.special.cricket

/**
 * The result of a finished cricket match, sent to the watch by FcSpecialFeature.setCricketMatchesResults.
 */
class FcCricketMatchResult
