/*
 * Stores which notification sources are enabled as a four-byte bit set. Each Flag value names a
 * bit index from 0 to 31, and the builder sets or clears that bit through the shared ByteConfig
 * helpers. isNotificationListenerServiceRequired looks at the raw bytes instead of single flags.
 */
package com.pritezo.melritec.sdk.v2.model.config

import androidx.annotation.IntDef
import com.pritezo.melritec.sdk.v2.model.ByteConfig
import com.pritezo.melritec.sdk.v2.model.ByteConfig.ByteConfigBuilder

/**
 * Notification config.
 */
class FcNotificationConfig constructor(initBytes: ByteArray?) :
    ByteConfig(LENGTH, initBytes) {

    companion object {
        const val LENGTH = 4
    }

    @IntDef(
        Flag.TELEPHONY,
        Flag.SMS,
        Flag.QQ,
        Flag.WECHAT,
        Flag.FACEBOOK,
        Flag.TWITTER,
        Flag.LINKEDIN,
        Flag.INSTAGRAM,
        Flag.PINTEREST,
        Flag.WHATSAPP,
        Flag.LINE,
        Flag.FACEBOOK_MESSENGER,
        Flag.KAKAO,
        Flag.SKYPE,
        Flag.EMAIL,
        Flag.TELEGRAM,
        Flag.VIBER,
        Flag.CALENDAR,
        Flag.SNAPCHAT,
        Flag.HIKE,
        Flag.YOUTUBE,
        Flag.APPLE_MUSIC,
        Flag.ZOOM,
        Flag.TIKTOK,
        Flag.OTHERS_APP
    )
    /**
     * BINARY retention keeps the annotation in class files for lint checks but not at runtime.
     */
    @Retention(AnnotationRetention.BINARY)
    annotation class Flag {
        companion object {
            const val TELEPHONY = 0
            const val SMS = 1
            const val QQ = 2
            const val WECHAT = 3
            const val FACEBOOK = 4
            const val TWITTER = 5
            const val LINKEDIN = 6
            const val INSTAGRAM = 7
            const val PINTEREST = 8
            const val WHATSAPP = 9
            const val LINE = 10
            const val FACEBOOK_MESSENGER = 11
            const val KAKAO = 12
            const val SKYPE = 13
            const val EMAIL = 14
            const val TELEGRAM = 15
            const val VIBER = 16
            const val CALENDAR = 17
            const val SNAPCHAT = 18
            const val HIKE = 19
            const val YOUTUBE = 20
            const val APPLE_MUSIC = 21
            const val ZOOM = 22
            const val TIKTOK = 23
            /**
             * 31 is the last bit index that four bytes (32 bits) can hold, and indexes 24 to 30
             * have no constant.
             */
            const val OTHERS_APP = 31
        }
    }

    /**
     * The flag is used as a bit index into the four bytes by the inherited helper.
     */
    fun isFlagEnabled(@Flag flag: Int): Boolean {
        return isFlagEnabledInternal(flag)
    }

    val isNotificationListenerServiceRequired: Boolean
        get() {
            val bytes = bytes ?: return false
            // A nonzero first byte asks for the listener service. Bytes are tested against zero
            // directly, so a byte of 0x80 or above also counts.
            if (bytes[0] != 0.toByte() || bytes[1] != 0.toByte() || bytes[2] != 0.toByte()) {
                return true
            }
            // Masking reads byte 3 as unsigned. A value above 3 means some bit other than its two
            // lowest is set, so 0x04 gives true and 0x03 gives false.
            if ((bytes[3].toInt() and 0xFF) > 3) {
                return true
            }
            return false
        }

    class Builder(initBytes: ByteArray? = null) :
        ByteConfigBuilder(LENGTH, initBytes) {

        fun create(): FcNotificationConfig {
            return FcNotificationConfig(bytes)
        }

        /**
         * Returns the same builder, so calls can be chained before create.
         */
        fun setFlagEnabled(@Flag flag: Int, enabled: Boolean): Builder = apply {
            setFlagEnabledInternal(flag, enabled)
        }
    }
}
