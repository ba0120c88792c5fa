/*
 * Decodes the watch's device-information bytes into version strings, a chip type, and feature and
 * notification support checks. The array handed to ByteConfig is never shorter than 38 bytes.
 * Every support query goes through isSupportFeature, which splits a feature number by its range
 * base and passes the offset to one of three readers: a basic flag set at offset 9 (indexes
 * 0..31), an extended flag set at offset 37 (indexes 0..47), or a variable-length bitmap from byte
 * 38 on. icType and isSupportNotification are built on isSupportFeature, so changing the ranges or
 * the inversion list changes them too.
 */
package com.pritezo.melritec.sdk.v2.model.config

import com.pritezo.melritec.sdk.util.FlagUtil
import com.pritezo.melritec.sdk.v2.model.ByteConfig

class FcDeviceInfo(initBytes: ByteArray?) : ByteConfig(getMinimumLength(initBytes), initBytes) {

    companion object {
        const val MIN_LENGTH = 38

        /**
         * Picks the length passed to ByteConfig: 38 for null or short input, otherwise the input's
         * own size. A 20-byte array yields 38, and a 50-byte array yields 50, so trailing bitmap
         * bytes are kept.
         */
        fun getMinimumLength(byteArray: ByteArray?): Int {
            return if (byteArray == null) {
                MIN_LENGTH
            } else if (byteArray.size < MIN_LENGTH) {
                MIN_LENGTH
            } else {
                byteArray.size
            }
        }

        /**
         * Range bases for Feature numbers. isSupportFeature subtracts the matching base, and the
         * remainder must fit the chosen reader: under 32 for range 0, under 48 for range 1.
         */
        const val RANGE_0_BASE = 0
        const val RANGE_1_BASE = 256
        const val RANGE_2_BASE = 512
    }

    enum class IcType {
        IC_UNKNOWN,
        IC_8762C,
        IC_6621,
    }

    /**
     * True when no info came from the watch (the config holds no bytes): project, versions and
     * features are then placeholders, and the data sync refuses to start.
     */
    val isSimulated: Boolean
        get() = bytes == null

    val project: String
        get() {
            return getHexStr(0, 6)
        }

    val patch: String
        get() {
            return getHexStr(14, 6)
        }

    val flash: String
        get() {
            return getHexStr(20, 4)
        }

    val app: String
        get() {
            return getHexStr(24, 4)
        }

    /**
     * PLATFORM_6621 is tested first, so a device reporting both platform bits is taken as IC_6621.
     * With no bytes, neither bit is set and the result is IC_UNKNOWN.
     */
    val icType: IcType
        get() {
            return when {
                isSupportFeature(Feature.PLATFORM_6621) -> {
                    IcType.IC_6621
                }
                isSupportFeature(Feature.PLATFORM_8762C) -> {
                    IcType.IC_8762C
                }
                else -> {
                    IcType.IC_UNKNOWN
                }
            }
        }

    /**
     * Tests bit index%8 of bitmap byte 39+index/8, but only when byte 38 says that many bitmap
     * bytes exist and the array really reaches that far. Example: index 9 (NAVIGATION, 521-512)
     * needs b[38] >= 2 and at least 41 bytes, then tests mask 0b10 in b[40].
     */
    fun isBitEnabled(index: Int): Boolean {
        val b = bytes ?: return false
        // At least one bitmap byte must follow the count; arrays under 40 bytes report every
        // range-2 feature as off.
        if (b.size < 40) return false
        // Byte 38 holds how many bitmap bytes follow from index 39
        val length = (b[38]).toInt()
        val desired = index / 8
        if (desired >= length) return false
        if (desired + 39 >= b.size) return false
        return ((1 shl (index % 8)) and (b[desired + 39]).toInt()) > 0
    }

    /**
     * Range-1 features map to indexes 0..47, and a higher index is refused before FlagUtil is
     * called. The offset passed is 37, the byte just before the bitmap count.
     */
    fun isExtendedFlagEnabled(index: Int): Boolean {
        val b = bytes ?: return false
        if (index > 47) return false
        return FlagUtil.isFlagEnabled(
            b,
            38 - 1,
            index
        )
    }

    /**
     * Range-0 features map to indexes 0..31, looked up through FlagUtil at offset 9. An index
     * above 31 or a missing array gives false.
     */
    fun isBasicFlagEnabled(index: Int): Boolean {
        val b = bytes ?: return false
        if (index > 31) return false
        return FlagUtil.isFlagEnabled(
            b,
            9,
            index
        )
    }

    /**
     * Routes by range. For example, 18 goes to isBasicFlagEnabled(18), 294 (256+38) to
     * isExtendedFlagEnabled(38), and 517 (512+5) to isBitEnabled(5).
     */
    fun isSupportFeature(feature: Int): Boolean {
        var isSupport = when {
            feature < RANGE_1_BASE -> {//0-255
                isBasicFlagEnabled(feature - RANGE_0_BASE)
            }
            feature < RANGE_2_BASE -> {//256-511
                isExtendedFlagEnabled(feature - RANGE_1_BASE)
            }
            else -> {//512-...
                isBitEnabled(feature - RANGE_2_BASE)
            }
        }
        // For these three features a cleared flag means supported, so the result is flipped. With
        // no device bytes every reader returns false, so these three then report true.
        if (feature == Feature.DIAL_CUSTOM
            || feature == Feature.SETTING_PAGE_CONFIG
            || feature == Feature.SETTING_DIAL_COMPONENT
        ) {
            isSupport = !isSupport
        }
        return isSupport
    }

    /**
     * Works from notification flag numbers, not Feature values. The first group is allowed on
     * every device, and the later groups depend on the ANCS or missed-call features. Any other
     * flag, such as 17, 24 to 30 or a negative number, gives false.
     */
    fun isSupportNotification(flag: Int): Boolean {
        when (flag) {
            in 0..4,
            8,
            9,
            10,
            12,
            31,
            -> {
                //any platform support
                return true
            }
            11,
            13,
            5,
            6,
            7,
            18,
            -> {
                return isSupportFeature(Feature.ANCS_EXTRA)
            }
            // Flag 14 is allowed by either ANCS_EXTRA or the narrower ANCS_EMAIL bit. Flags 15 and
            // 16 follow the same pattern with ANCS_VIBER_TELEGRAM.
            14 -> {
                return isSupportFeature(Feature.ANCS_EXTRA) || isSupportFeature(Feature.ANCS_EMAIL)
            }
            15,
            16,
            -> {
                return isSupportFeature(Feature.ANCS_EXTRA) || isSupportFeature(Feature.ANCS_VIBER_TELEGRAM)
            }
            19,
            20,
            -> {
                return isSupportFeature(Feature.ANCS_HIKE_YOUTUBE)
            }
            21,
            22,
            23,
            -> {
                return isSupportFeature(Feature.TELEPHONY_MISSED)
            }
        }
        return false
    }

    /**
     * Page flags go to FlagUtil at offset 13 with the flag unchanged. Unlike the feature readers
     * there is no index bound here, and a missing array gives false.
     */
    fun isSupportPage(flag: Int): Boolean {
        val b = bytes ?: return false
        return FlagUtil.isFlagEnabled(
            b,
            13,
            flag
        )
    }

    /**
     * Each value is a range base plus a position within that range's flag set. A new constant
     * therefore needs the base that selects the right reader and a position within its limit:
     * under 32, under 48, or covered by the bitmap count. Constants are not listed in position
     * order, and some positions, such as range-0 position 23, are unused.
     */
    @Retention(AnnotationRetention.BINARY)
    annotation class Feature {
        companion object {

            const val HEART_RATE: Int = RANGE_0_BASE + 0
            const val OXYGEN: Int = RANGE_0_BASE + 1
            const val BLOOD_PRESSURE: Int = RANGE_0_BASE + 2
            @Deprecated(message = "No device support anymore")
            const val RESPIRATORY_RATE: Int = RANGE_0_BASE + 3
            const val WEATHER: Int = RANGE_0_BASE + 4
            const val ECG: Int = RANGE_0_BASE + 5
            const val SPORT: Int = RANGE_0_BASE + 6
            const val WECHAT_SPORT: Int = RANGE_0_BASE + 7
            const val PLATFORM_8762C: Int = RANGE_0_BASE + 8//8762系列芯片
            const val DYNAMIC_HEART_RATE: Int = RANGE_0_BASE + 9
            const val TEMPERATURE: Int = RANGE_0_BASE + 10
            const val WOMEN_HEALTH: Int = RANGE_0_BASE + 11
            const val SPEECH_RECOGNITION: Int = RANGE_0_BASE + 12
            const val PRESSURE: Int = RANGE_0_BASE + 13
            const val GAME: Int = RANGE_0_BASE + 14
            const val PLATFORM_6621: Int = RANGE_0_BASE + 15

            const val BLOOD_PRESSURE_AIR_PUMP: Int = RANGE_0_BASE + 21

            const val SPORT_PUSH: Int = RANGE_0_BASE + 19

            const val SPORT_CONNECTIVITY: Int = RANGE_0_BASE + 20

            const val NEW_NOTIFICATION_PROTOCOL: Int = RANGE_1_BASE + 11

            const val NEW_SLEEP_PROTOCOL: Int = RANGE_1_BASE + 12

            const val SETTING_PAGE_CONFIG: Int = RANGE_1_BASE + 0

            const val TP_UPGRADE: Int = RANGE_1_BASE + 10

            const val REQUEST_LATEST_HEALTH: Int = RANGE_1_BASE + 9

            const val DND: Int = RANGE_1_BASE + 8

            const val DIAL_PUSH: Int = RANGE_1_BASE + 7

            const val HEART_RATE_ALARM = RANGE_1_BASE + 4

            const val DFU_FIRMWARE_SILENT = RANGE_0_BASE + 16

            const val DIAL_CUSTOM = RANGE_0_BASE + 18

            const val GPS = RANGE_0_BASE + 24

            const val MEASURE_DATA_SYNCABLE = RANGE_0_BASE + 22

            //血压异常检测
            const val BLOOD_PRESSURE_ALARM = RANGE_1_BASE + 5

            const val STEP_EXTRA = RANGE_1_BASE + 3

            const val CHANGE_CONFIG_IT_SELF: Int = RANGE_1_BASE + 13

            const val ANCS_EXTRA: Int = RANGE_1_BASE + 6

            //ANCS推送 Email
            const val ANCS_EMAIL: Int = RANGE_1_BASE + 1

            //ANCS推送 Viber、Telegram
            const val ANCS_VIBER_TELEGRAM: Int = RANGE_1_BASE + 2

            //ANCS推送 Hike、Youtube
            const val ANCS_HIKE_YOUTUBE: Int = RANGE_1_BASE + 27

            const val GAME_PUSH: Int = RANGE_1_BASE + 31

            const val GUI: Int = RANGE_1_BASE + 30

            const val DIAL_MULTIPLE: Int = RANGE_1_BASE + 28

            const val DIAL_COMPONENT: Int = RANGE_1_BASE + 29

            //自定义查找手机音频文件
            const val CUSTOM_FIND_PHONE_AUDIO: Int = RANGE_1_BASE + 25

            const val SCHEDULE: Int = RANGE_1_BASE + 26

            const val TELEPHONY_MISSED = RANGE_1_BASE + 32

            const val SCREEN_LOCK: Int = RANGE_1_BASE + 24

            //支持天气设置
            const val SETTING_WEATHER_DISPLAY: Int = RANGE_1_BASE + 23

            //支持设备名称设置
            const val SETTING_DEVICE_NAME: Int = RANGE_1_BASE + 22

            //洗手提醒
            const val HAND_WASHING_REMINDER: Int = RANGE_1_BASE + 21

            const val WEATHER_FORECAST: Int = RANGE_1_BASE + 20

            const val SEDENTARY_CONFIG_INTERVAL: Int = RANGE_1_BASE + 19

            const val HEALTH_MONITOR_CONFIG_INTERVAL: Int = RANGE_1_BASE + 18

            //TI厂商的心电使能
            const val TI_ECG: Int = RANGE_1_BASE + 16

            //联系人同步
            const val CONTACTS: Int = RANGE_1_BASE + 15

            //心电Mock数据
            const val MOCK_ECG: Int = RANGE_1_BASE + 14

            //是否支持组件页设置
            const val SETTING_DIAL_COMPONENT: Int = RANGE_1_BASE + 38

            const val PROTECTION_REMINDER: Int = RANGE_1_BASE + 17

            const val SCREEN_VIBRATE: Int = RANGE_0_BASE + 17

            const val CUSTOM_LABEL: Int = RANGE_1_BASE + 44

            const val ALI_AGENT: Int = RANGE_1_BASE + 43

            const val SONG_PUSH: Int = RANGE_1_BASE + 42

            const val GET_SUPPORT_QR_CODE: Int = RANGE_1_BASE + 45

            //省电模式
            const val POWER_SAVE_MODE: Int = RANGE_1_BASE + 46

            const val POWER_SAVE_PERIOD: Int = RANGE_1_BASE + 47

            const val LCD_SHAPE: Int = RANGE_1_BASE + 34

            const val COLLECTION_CODE: Int = RANGE_1_BASE + 35

            //名片
            const val BUSINESS_CARD: Int = RANGE_1_BASE + 36

            const val QR_CODE_CONNECT: Int = RANGE_1_BASE + 33

            const val INTERNAL_QR_CODE_EXTENSION_1: Int = RANGE_1_BASE + 41

            // 核酸码
            const val NUCLEIC_ACID_CODE: Int = RANGE_1_BASE + 39

            const val HABIT: Int = RANGE_1_BASE + 40

            const val SINGLE_GAME_RECORD: Int = RANGE_1_BASE + 37

            //GPS热启动
            const val GPS_HOT_START: Int = RANGE_2_BASE + 3

            //奖章
            const val MEDAL: Int = RANGE_2_BASE + 5

            //光伏
            const val PHOTOVOLTAIC: Int = RANGE_2_BASE + 0

            const val SCHEDULE_TYPE: Int = RANGE_2_BASE + 6

            const val QR_CODE_EXTENSION_1: Int = RANGE_2_BASE + 1

            //体育赛事，体育比赛
            const val CRICKET_MATCH: Int = RANGE_2_BASE + 2

            const val GSENSOR_DATA: Int = RANGE_2_BASE + 4

            const val FUNCTION_CONFIG_HIGH_BITS: Int = RANGE_2_BASE + 8

            //目标达成提醒
            const val HABIT_ACHIEVE_GOAL: Int = RANGE_2_BASE + 7

            //导航
            const val NAVIGATION: Int = RANGE_2_BASE + 9
        }
    }
}
