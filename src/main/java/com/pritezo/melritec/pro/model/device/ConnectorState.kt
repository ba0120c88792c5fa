/*
 * Lists connector states in declaration order: no device configured, Bluetooth off, disconnected,
 * pre-connecting, connecting and connected.
 */
package com.pritezo.melritec.pro.model.device

enum class ConnectorState {
    /**
     * 未配置设备
     */
    NO_DEVICE,

    /**
     * 系统蓝牙未打开
     */
    BT_DISABLED,

    /**
     * 未连接
     */
    DISCONNECTED,

    /**
     * 连接前
     */
    PRE_CONNECTING,

    /**
     * 正在连接
     */
    CONNECTING,

    /**
     * 手环已连接
     */
    CONNECTED
}
