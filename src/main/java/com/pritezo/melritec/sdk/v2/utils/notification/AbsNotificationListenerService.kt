/*
 * Turns notifications posted by other apps into text messages and sends them through the SDK
 * connector's message feature. For each posted notification, the subclass first picks a type (null
 * drops it), then either the subclass parser hook or a per-package parser extracts the text. Text
 * that is empty, or that repeats the package's last text within 500 ms, is dropped. Two maps hold
 * state across callbacks: a per-package last-text cache and a set of Gmail notification ids
 * already sent. Removing a notification clears its id from the set, and a complete memory trim
 * clears both maps. The service is handed to the connector for music control only while the
 * listener is connected.
 */
package com.pritezo.melritec.sdk.v2.utils.notification

import android.app.Notification
import android.content.ComponentCallbacks2
import android.content.Context
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.SparseBooleanArray
import com.pritezo.melritec.sdk.v2.FcSDK
import timber.log.Timber
import kotlin.math.abs

abstract class AbsNotificationListenerService : NotificationListenerService() {

    /**
     * Keyed by package name, so each package has at most one entry; entries are never removed
     * except by onTrimMemory.
     */
    private val cacheByPackage = HashMap<String, CacheText>()

    /**
     * Ids of Gmail notifications whose content has already been sent, used to deduplicate.
     */
    private val dedupIds = SparseBooleanArray(5)

    /**
     * Returning null stops onNotificationPosted before any parsing; a non-null value is passed as
     * the notification type to sendNotification.
     */
    abstract fun getNotificationType(context: Context, sbn: StatusBarNotification): Int?

    abstract fun getFcSDK(context: Context): FcSDK

    override fun onCreate() {
        super.onCreate()
        // Only onListenerConnected hands this instance to the connector, so null is registered
        // until the system binds the listener.
        getFcSDK(this).connector.musicControlNotificationListenerService(null)
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        Timber.tag(TAG).i("onListenerConnected")
        getFcSDK(this).connector.musicControlNotificationListenerService(this)
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        if (sbn == null) return
        val notification = sbn.notification ?: return
        val packageName = sbn.packageName
        if (packageName.isNullOrEmpty()) {
            return
        }
        Timber.tag(TAG).i("onNotificationPosted:%s", packageName)

        // check notification type
        val notificationType = getNotificationType(this, sbn) ?: return

        // parser content
        val result = parser(sbn)
        // The hook's text is used only when consumed is true; a null result or consumed false
        // falls through to the package switch, and any content it carries is ignored.
        val content = if (result != null && result.consumed) {
            result.content
        } else {
            when (packageName) {
                PACKAGE_FACEBOOK_MESSENGER -> StatusBarNotificationUtil.parserNotification(notification, 8, intArrayOf(0), false, null)
                PACKAGE_TWITTER -> StatusBarNotificationUtil.parserNotification(notification, 8, intArrayOf(0), false, null)
                PACKAGE_EMAIL_3 -> StatusBarNotificationUtil.parserNotification(notification, 8, intArrayOf(22), false, null)
                PACKAGE_EMAIL_4 -> StatusBarNotificationUtil.parserNotification(notification, 8, intArrayOf(22), false, null)
                PACKAGE_QQ -> StatusBarNotificationUtil.parserQQWeChat(notification)
                PACKAGE_EMAIL_2 -> StatusBarNotificationUtil.parserNotification(notification, 8, intArrayOf(0), false, null)
                PACKAGE_WECHAT -> StatusBarNotificationUtil.parserWeChat(notification)
                PACKAGE_LINE -> StatusBarNotificationUtil.parserNotification(notification, 0, intArrayOf(11, 0), false, null)
                PACKAGE_TELEGRAM -> StatusBarNotificationUtil.parserNotification(notification, 2, intArrayOf(11), false, ": ")
                PACKAGE_WHATS_APP, PACKAGE_WHATS_APP_EXTRA -> StatusBarNotificationUtil.parserWhatsApp(notification)
                PACKAGE_VIBER -> {
                    val isMsg = Notification.CATEGORY_MESSAGE == notification.category
                    // Ongoing Viber notifications outside the message category yield null and are
                    // skipped; messages are parsed even when ongoing.
                    if (sbn.isOngoing && !isMsg) null else StatusBarNotificationUtil.parserNotification(notification, 0, intArrayOf(11), false, null)
                }
                PACKAGE_SKYPE -> StatusBarNotificationUtil.parserNotification(notification, 0, intArrayOf(20, 11), true, ": ")
                PACKAGE_SKYPE_EXTRA -> StatusBarNotificationUtil.parserNotification(notification, 0, intArrayOf(20, 11), true, ": ")
                PACKAGE_EMAIL_1, PACKAGE_EMAIL_19 -> {
                    // A missing key reads as false. An id is stored only after non-empty content,
                    // so an empty parse lets a later update of the same id try again;
                    // onNotificationRemoved deletes the id so it can be sent again.
                    if (dedupIds[sbn.id]) {
                        null
                    } else {
                        StatusBarNotificationUtil.parserGmail(notification).also { content ->
                            if (!content.isNullOrEmpty()) {
                                dedupIds.put(sbn.id, true)
                            }
                        }
                    }
                }
                PACKAGE_EMAIL_6 -> StatusBarNotificationUtil.parserNotification(notification, 0, intArrayOf(31, 11), false, null)
                else -> parseDefaultContent(notification)
            }
        }

        Timber.tag(TAG).i("content:%s", content)
        // Stops here before the cache is touched, so empty content never replaces a package's
        // cached text.
        if (content.isNullOrEmpty()) {
            return
        }

        // deduplicate
        val curCache = CacheText(content, sbn.postTime)
        val oldCache = cacheByPackage[packageName]
        // The cache is overwritten before the comparison, so each repeat renews the timestamp: the
        // same text posted at 0, 400 and 800 ms drops the second (400 < 500) and also the third
        // (800 − 400 = 400).
        cacheByPackage[packageName] = curCache
        if (oldCache != null) {
            // abs makes the 500 ms window hold even when a later callback carries an earlier
            // postTime; a different text is always sent.
            if (oldCache.text == curCache.text && abs(oldCache.timStamp - curCache.timStamp) < 500L) {
                return
            }
        }

        // send notification
        (getFcSDK(this).connector.messageFeature() ?: return)
            .sendNotification(notificationType, null, content)
            .onErrorComplete()
            .subscribe()
    }

    /**
     * Override to return consumed = true for packages the subclass parses itself; consumed with
     * null or empty content sends nothing.
     */
    open fun parser(sbn: StatusBarNotification): ParserResult? {
        return null
    }

    /**
     * Used for every package without a case in the switch.
     */
    fun parseDefaultContent(notification: Notification): String? {
        return StatusBarNotificationUtil.parserNotification(notification, 0, intArrayOf(0, 10), false, null)
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        val packageName = sbn?.packageName
        if (sbn == null || packageName.isNullOrEmpty()) {
            return
        }
        Timber.tag(TAG).i("onNotificationRemoved:%s", packageName)

        // Only the two Gmail packages add ids in onNotificationPosted, so other packages have
        // nothing to delete.
        if (PACKAGE_EMAIL_1 == packageName || PACKAGE_EMAIL_19 == packageName) {
            dedupIds.delete(sbn.id)
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Timber.tag(TAG).i("onTrimMemory:%d", level)
        // After this clear, a Gmail id already sent can be sent again, and the next text from any
        // package is never treated as a repeat.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            cacheByPackage.clear()
            dedupIds.clear()
        }
    }

    /**
     * Stops music control through this listener and asks the system to rebind it.
     */
    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        Timber.tag(TAG).i("onListenerDisconnected")
        getFcSDK(this).connector.musicControlNotificationListenerService(null)
        // The connector reference is cleared first so music control stops using an unbound
        // listener before the rebind is requested.
        NotificationListenerServiceUtil.requestRebind(this, javaClass)
    }

    /**
     * timStamp holds the notification's postTime in milliseconds and is compared only within the
     * 500 ms window.
     */
    data class CacheText(
        val text: String,
        val timStamp: Long
    )

    /**
     * Returned by parser: consumed decides whether content replaces the built-in per-package
     * parsing.
     */
    data class ParserResult(
        val consumed: Boolean,
        val content: String?
    )

    companion object {
        const val TAG = "Fc#NLS"

        /**
         * PACKAGE_EMAIL_1 and PACKAGE_EMAIL_19 share the Gmail parser and the dedupIds tracking in
         * the posted and removed callbacks.
         */
        const val PACKAGE_EMAIL_1 = "com.google.android.gm"

        const val PACKAGE_EMAIL_2 = "com.tencent.androidqqmail"

        const val PACKAGE_EMAIL_3 = "com.netease.mail"//163邮箱
        const val PACKAGE_EMAIL_4 = "com.netease.mobimail"//网易邮箱大师

        const val PACKAGE_EMAIL_5 = "com.yahoo.mobile.client.android.mail"
        const val PACKAGE_EMAIL_6 = "com.microsoft.office.outlook"
        const val PACKAGE_EMAIL_7 = "com.my.mail"
        const val PACKAGE_EMAIL_8 = "com.mailbox.email"
        const val PACKAGE_EMAIL_9 = "com.appple.app.email"
        const val PACKAGE_EMAIL_10 = "com.tohsoft.mail.email.emailclient"
        const val PACKAGE_EMAIL_11 = "ru.mail.mailapp"
        const val PACKAGE_EMAIL_12 = "me.bluemail.mail"
        const val PACKAGE_EMAIL_13 = "net.daum.android.solmail"
        const val PACKAGE_EMAIL_14 = "ch.protonmail.android"
        const val PACKAGE_EMAIL_15 = "park.outlook.sign.in.clint"
        const val PACKAGE_EMAIL_16 = "park.yahoo.sign.in.app"
        const val PACKAGE_EMAIL_17 = "com.google.android.apps.inbox"
        const val PACKAGE_EMAIL_18 = "com.android.email"
        const val PACKAGE_EMAIL_19 = "com.google.android.gm.lite"

        const val PACKAGE_LINE = "jp.naver.line.android"

        const val PACKAGE_WECHAT = "com.tencent.mm"
        const val PACKAGE_QQ = "com.tencent.mobileqq"
        const val PACKAGE_WHATS_APP = "com.whatsapp"
        const val PACKAGE_WHATS_APP_EXTRA = "com.whatsapp.w4b"//WhatsApp商业版
        const val PACKAGE_TWITTER = "com.twitter.android"
        const val PACKAGE_FACEBOOK = "com.facebook.katana"
        const val PACKAGE_HIKE = "com.bsb.hike"//hike
        const val PACKAGE_YOUTUBE = "com.google.android.youtube"
        const val PACKAGE_ZOOM = "us.zoom.videomeetings"
        const val PACKAGE_TIKTOK = "com.ss.android.ugc.trill"
        const val PACKAGE_PINTEREST = "com.pinterest"
        const val PACKAGE_FACEBOOK_MESSENGER = "com.facebook.orca"
        const val PACKAGE_VIBER = "com.viber.voip"
        const val PACKAGE_SKYPE = "com.skype.raider"
        const val PACKAGE_SKYPE_EXTRA = "com.skype.rover"
        const val PACKAGE_SNAPCHAT = "com.snapchat.android"
        const val PACKAGE_KAKAO = "com.kakao.talk"
        const val PACKAGE_TELEGRAM = "org.telegram.messenger"
        const val PACKAGE_LINKEDIN = "com.linkedin.android"
        const val PACKAGE_INSTAGRAM = "com.instagram.android"
    }
}
