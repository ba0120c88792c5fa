/*
 * Bundles a list of sport packets with a list of pushable sport spaces.
 */
package com.pritezo.melritec.pro.model.sport.push

import com.pritezo.melritec.sdk.v2.model.settings.sport.FcSportSpace

data class SportPushParams(val packets: List<SportPacket>, val pushableSpaces: List<FcSportSpace>)
