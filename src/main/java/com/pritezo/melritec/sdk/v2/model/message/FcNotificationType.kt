/*
 * Defines integer codes for notification sources as constants on an annotation class's companion
 * object. The sources range from call states (incoming, answered, rejected, missed) to individual
 * messaging and social apps. BINARY retention keeps the annotation in compiled output but out of
 * runtime reflection. Values 1–21 run without gaps, then jump to 25 and 33–37. 0xFF serves as the
 * catch-all for apps that have no code of their own.
 */
package com.pritezo.melritec.sdk.v2.model.message

import kotlin.annotation.AnnotationRetention

/**
 * 消息通知的类型
 */
@Retention(AnnotationRetention.BINARY)
annotation class FcNotificationType {
    /**
     * Values 22–24 and 26–32 are unassigned here, so any new constant must avoid every existing
     * value, including 255. 0xFF is only hex notation for the Int 255.
     */
    companion object {
        /**
         * 来电
         */
        const val TELEPHONY_INCOMING = 1

        /**
         * 接听
         */
        const val TELEPHONY_ANSWERED = 2

        /**
         * 挂断
         */
        const val TELEPHONY_REJECTED = 3
        /**
         * SMS
         */
        const val SMS = 4
        /**
         * QQ
         */
        const val QQ = 5
        /**
         * WeChat
         */
        const val WECHAT = 6
        /**
         * Facebook
         */
        const val FACEBOOK = 7
        /**
         * Twitter
         */
        const val TWITTER = 8
        /**
         * Linkedin
         */
        const val LINKEDIN = 9
        /**
         * Instagram
         */
        const val INSTAGRAM = 10
        /**
         * Pinterest
         */
        const val PINTEREST = 11
        /**
         * Whatsapp
         */
        const val WHATSAPP = 12
        /**
         * LINE
         */
        const val LINE = 13
        /**
         * Facebook Messenger
         */
        const val FACEBOOK_MESSENGER = 14
        /**
         * KAKA TALK
         */
        const val KAKAO = 15
        /**
         * Skype
         */
        const val SKYPE = 16
        /**
         * Email
         */
        const val EMAIL = 17
        /**
         * Telegram
         */
        const val TELEGRAM = 18
        /**
         * Viber
         */
        const val VIBER = 19
        /**
         * Calendar
         */
        const val CALENDAR = 20
        /**
         * Snapchat
         */
        const val SNAPCHAT = 21
        /**
         * 错过电话
         */
        const val TELEPHONY_MISSED = 25
        /**
         * Hike
         */
        const val HIKE = 33
        /**
         * Youtube
         */
        const val YOUTUBE = 34
        /**
         * Apple Music
         */
        const val APPLE_MUSIC = 35
        /**
         * Zoom
         */
        const val ZOOM = 36
        /**
         * TikTok
         */
        const val TIKTOK = 37
        /**
         * 其他APP
         */
        const val OTHERS_APP = 0xFF
    }
}
