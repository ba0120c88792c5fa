/*
 * Pairs a Baidu location fix with a direction value in one immutable record.
 */
package com.github.rennelio.navi.bdmap

import com.baidu.location.BDLocation

data class MyLocation(val direction: Float, val location: BDLocation)
