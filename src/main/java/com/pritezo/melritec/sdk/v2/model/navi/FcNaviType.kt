package com.pritezo.melritec.sdk.v2.model.navi

/**
 * How the user travels on the guided route, as sent to the watch.
 */
enum class FcNaviType(val value: Byte) {
    /**
     * 步行
     */
    WALK(0x01),

    /**
     * 骑行
     */
    BIKE(0x02),

    /**
     * 电动车
     */
    ELECTRIC(0x03),
}
