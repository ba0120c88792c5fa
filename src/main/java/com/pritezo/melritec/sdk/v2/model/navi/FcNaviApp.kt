package com.pritezo.melritec.sdk.v2.model.navi

/**
 * The map app that runs the navigation, as sent to the watch.
 */
enum class FcNaviApp(val value: Byte) {
    /**
     * 百度地图
     */
    BAI_DU(0x01),
}
