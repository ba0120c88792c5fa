/*
 * Pairs an optional start and destination point, both null by default.
 */
package com.github.rennelio.navi.bdmap

import com.github.rennelio.navi.NaviPoiInfo

data class PoiInput(val start: NaviPoiInfo? = null, val dest: NaviPoiInfo? = null)
