package com.pritezo.melritec.sdk.v2.model.navi

/**
 * 导航操作转向
 */
enum class FcNaviDirection(val value: Byte) {
    /**
     * 开始导航
     */
    START(0x01),

    /**
     * 直行
     */
    GO_STRAIGHT(0x02),

    /**
     * 右前方转弯
     */
    TURN_RIGHT_AHEAD(0x03),

    /**
     * 右转
     */
    TURN_RIGHT(0x04),

    /**
     * 右后方转弯
     */
    TURN_RIGHT_REAR(0x05),

    /**
     * 左后方转弯
     */
    TURN_LEFT_REAR(0x06),

    /**
     * 左转
     */
    TURN_LEFT(0x07),

    /**
     * 左前方转弯
     */
    TURN_LEFT_AHEAD(0x08),

    /**
     * 左转掉头
     */
    TURN_LEFT_AROUND(0x09),

    /**
     * 右转掉头
     */
    TURN_RIGHT_AROUND(0x0A),

    /**
     * 到达目的地
     */
    ARRIVE(0x0B),

    /**
     * 楼梯样式
     */
    STAIRS(0x0C);
}
