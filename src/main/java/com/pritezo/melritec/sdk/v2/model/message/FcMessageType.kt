/*
 * Defines integer message-type codes as compile-time constants in the companion object of an
 * annotation class. BINARY retention keeps the annotation in compiled output but hides it from
 * runtime reflection. The codes are grouped in small bands by feature: 1–2 find phone, 11–13
 * telephony, 21–23 camera, 31–36 media, 41–43 configuration changes, 51–52 music, 61 SOS, 71 voice
 * assistant, 81–82 information requests, and a separate 10001–10006 band.
 */
package com.pritezo.melritec.sdk.v2.model.message

import kotlin.annotation.AnnotationRetention

/**
 * 消息类型
 */
@Retention(AnnotationRetention.BINARY)
annotation class FcMessageType {
    /**
     * Codes 10001 to 10006 are at or above 10000, so an FcMessageInfo carrying one of them reports
     * isPublicMessage as false. Every other code here is below 10000 and counts as public. The
     * constants are not declared in numeric order, so check every existing value for a clash
     * before adding a new one.
     */
    companion object {
        /**
         * 寻找手机
         */
        const val FIND_PHONE = 1

        /**
         * 停止寻找手机
         */
        const val STOP_FIND_PHONE = 2

        /**
         * 来电时挂断电话
         */
        const val TELEPHONY_HANG_UP = 11

        /**
         * 来电时挂断电话并发送短信
         */
        const val TELEPHONY_HANG_UP_SMS = 12

        /**
         * 发送短信
         */
        const val TELEPHONY_SEND_SMS = 13

        /**
         * 是否主动拍照
         */
        const val CAMERA_TAKE_PHOTO = 21

        /**
         * 唤醒设备相机
         */
        const val CAMERA_WAKE_UP = 22

        /**
         * 退出设备相机
         */
        const val CAMERA_EXIT = 23

        /**
         * 播放/暂停
         */
        const val MEDIA_PLAY_PAUSE = 31

        /**
         * 下一首
         */
        const val MEDIA_NEXT = 32

        /**
         * 上一首
         */
        const val MEDIA_PREVIOUS = 33

        /**
         * 音量加
         */
        const val MEDIA_VOLUME_UP = 34

        /**
         * 音量减
         */
        const val MEDIA_VOLUME_DOWN = 35

        /**
         * 静音模式
         */
        const val MEDIA_SILENT_MODE = 36

        //发送音频设备地址
        const val AUDIO_DEVICE_ADDRESS = 10001

        //发送外围设备请求
        const val PERIPHERAL_REQUEST = 10002

        //发送运动实时状态
        const val SPORT_REAL_TIME_STATUS = 10003

        //发送运动实时数据
        const val SPORT_REAL_TIME_DATA = 10004

        //请求GPS位置信息
        const val REQUEST_GPS_LOCATION_INFO = 10005

        //退出导航状态
        const val EXIT_NAVI = 10006

        /**
         * 音乐状态
         */
        const val MUSIC_STATE = 51

        /**
         * 音乐信息
         */
        const val MUSIC_INFO = 52

        /**
         * SOS
         */
        const val SOS = 61

        /**
         * 唤醒语音助手
         */
        const val ALI_AGENT_WAKE_UP = 71

        /**
         * 请求光伏电站信息
         */
        const val REQUEST_PHOTOVOLTAIC_STATION = 81

        /**
         * 请求板球比赛信息
         */
        const val REQUEST_CRICKET_MATCH = 82

        /**
         * 配置发生变化
         */
        const val CONFIG_CHANGED = 41

        /**
         * 闹钟配置发生变化
         */
        const val ALARM_CHANGED = 42

        /**
         * 日程配置发生变化
         */
        const val SCHEDULE_CHANGED = 43


    }
}
