package com.pritezo.melritec.sdk.v2.features

/**
 * The watch side of the motion-sensor games (MelnoRel); got from FcConnector.melnoRelFeature,
 * null when the watch has no such games.
 */
interface FcMelnoRelFeature
