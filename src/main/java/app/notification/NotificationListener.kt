package app.notification

import android.app.Notification
import android.content.ComponentName
import android.os.Build
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.SparseBooleanArray
import operation.OperationTask
import parser.extractText
import parser.extractTitleText
import timber.log.Timber
import app.di.FcSdkProvider
import java.util.Locale
import kotlin.math.abs

/**
 * Subclasses decide which packages are forwarded and the device type they use. The lifecycle
 * callbacks are final, so connector registration and de-duplication always run.
 */
abstract class NotificationListener : NotificationListenerService() {

    // save the key and content to solve the problem of multiple send.
    val lastContent = HashMap<String, CacheText>()

    // Use to save is send content to gmail
    val postedIds = SparseBooleanArray(5)

    // Device notification type for the package, or null when the notification is not forwarded
    protected abstract fun notificationType(notification: Notification, packageName: String): Int?

    override fun onCreate() {
        super.onCreate()
        // The connector is cleared until the system binds the listener, so no notifications are
        // routed to a service that is not yet connected.
        FcSdkProvider.get(this).connector().setNotificationListener(null)
    }

    final override fun onListenerConnected() {
        super.onListenerConnected()
        val logger = Timber.Forest
        logger.t(TAG)
        logger.g("onListenerConnected")
        FcSdkProvider.get(this).connector().setNotificationListener(this)
    }

    final override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        val logger = Timber.Forest
        logger.t(TAG)
        logger.g("onListenerDisconnected")
        FcSdkProvider.get(this).connector().setNotificationListener(null)
        val serviceClass = javaClass
        // requestRebind exists from API 24 (N). Without it, a disconnected listener stays unbound
        // until the user toggles access again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationListenerService.requestRebind(ComponentName(this, serviceClass))
        }
    }

    final override fun onNotificationPosted(sbn: StatusBarNotification?) {
        val notification = sbn?.notification ?: return
        val packageName = sbn.packageName ?: return
        if (packageName.isEmpty()) return
        val logger = Timber.Forest
        logger.t(TAG)
        logger.g("mmm onNotificationPosted:%s", packageName)
        // A null type means this listener does not forward the package, so nothing is logged past
        // this point.
        val notificationType = notificationType(sbn.notification, sbn.packageName) ?: return

        logger.t(TAG)
        logger.g("mmm onNotificationPosted:notificationType = $notificationType")
        logger.t(TAG)
        logger.g("mmm onNotificationPosted:sbn = $sbn")

        val gmailPosted = postedIds.get(sbn.id)
        val packageContent: String? = when (packageName) {
            "com.whatsapp", "com.whatsapp.w4b" -> {
                val category = notification.category
                if (category == null) {
                    null
                } else if (category == "progress") {
                    logger.t("NLS")
                    logger.g("WhatsApp category is progress, return")
                    null
                } else {
                    val extras = notification.extras
                    var sub: CharSequence? = null
                    if (extras != null) {
                        // The last text line is preferred as the newest message. An empty last
                        // line falls back to EXTRA_TEXT.
                        sub = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)?.lastOrNull()
                            ?.takeIf { it.isNotEmpty() }
                            ?: extras.getCharSequence(Notification.EXTRA_TEXT)
                        if (!sub.isNullOrEmpty()) {
                            val title = extras.getCharSequence(Notification.EXTRA_TITLE)
                            // A title equal to the app name is left off, so group or summary
                            // notifications are not prefixed with "WhatsApp: ".
                            if (title != null && !"WhatsApp".contentEquals(title)) {
                                sub = "$title: $sub"
                            }
                        }
                    }
                    when {
                        sub.isNullOrEmpty() -> notification.tickerText
                        else -> sub
                    }?.toString()
                }
            }

            "com.skype.raider", "com.skype.rover" ->
                notification.extractText(0, intArrayOf(20, 11), true, ": ")

            "org.telegram.messenger", "com.instagram.android" ->
                notification.extractText(2, intArrayOf(11), false, ": ")

            "com.viber.voip" -> {
                val isMsgCategory = Notification.CATEGORY_MESSAGE == notification.category
                // Ongoing Viber notifications are skipped unless their category is message.
                if (sbn.isOngoing && !isMsgCategory) {
                    null
                } else {
                    notification.extractText(0, intArrayOf(11), false, null)
                }
            }

            "jp.naver.line.android" ->
                notification.extractText(0, intArrayOf(11, 0), false, null)

            "com.tencent.androidqqmail", "com.facebook.orca" ->
                notification.extractText(0, intArrayOf(0, 11), false, null)

            "com.google.android.gm", "com.google.android.gm.lite" -> {
                //Google Gmail
                if (!postedIds.get(sbn.id)) {
                    val extras = notification.extras
                    val lines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)
                    // A summary with text lines yields nothing here. Only a single-message post is
                    // forwarded, as "name content" with a space and no colon.
                    val sub = if (lines == null || lines.isEmpty()) {
                        val name = extras.getCharSequence(Notification.EXTRA_TITLE)
                        val content = extras.getCharSequence(Notification.EXTRA_TEXT)
                        if (!name.isNullOrEmpty() && !content.isNullOrEmpty()) "$name $content" else null
                    } else {
                        null
                    }
                    if (!sub.isNullOrEmpty()) {
                        postedIds.put(sbn.id, true)
                    }
                    sub
                } else {
                    null
                }
            }

            "com.tencent.mm" -> {
                val extras = notification.extras
                val name = extras?.getCharSequence(Notification.EXTRA_TITLE)
                val content = extras?.getCharSequence(Notification.EXTRA_TEXT)
                if (!name.isNullOrEmpty() && !content.isNullOrEmpty()) {
                    val tickerText = notification.tickerText
                    when {
                        tickerText != null -> {
                            // if tickerText contains header, we only send tickerText
                            if (tickerText.contains(name, false)) tickerText.toString()
                            else name.toString() + ": " + tickerText
                        }

                        else -> null
                    }
                } else {
                    null
                }
            }

            "com.microsoft.office.outlook", "com.tencent.mobileqq" -> {
                val extras = notification.extras
                if (extras != null) {
                    val name = extras.getCharSequence(Notification.EXTRA_TITLE)
                    val content = extras.getCharSequence(Notification.EXTRA_TEXT)
                    logger.t(TAG)
                    logger.g("parserQQWeChat title = $name")
                    logger.t(TAG)
                    logger.g("parserQQWeChat text = $content")
                    if (!name.isNullOrEmpty() && !content.isNullOrEmpty()) {
                        // The ticker text wins when present. Title and text are only joined when
                        // there is no ticker.
                        notification.tickerText?.toString() ?: "$name: $content"
                    } else {
                        null
                    }
                } else {
                    null
                }
            }

            "com.twitter.android", "com.alibaba.android.rimet", "com.snapchat.android" ->
                notification.extractText(0, intArrayOf(11), false, null)

            "com.netease.mail", "com.netease.mobimail" ->
                notification.extractText(8, intArrayOf(22), false, null)

            "com.ss.android.ugc.aweme", "com.ss.android.lark" -> {
                val extras = notification.extras
                var name: CharSequence? = null
                if (extras != null) {
                    name = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)?.lastOrNull()
                        ?.takeIf { it.isNotEmpty() }
                        ?: extras.getCharSequence(Notification.EXTRA_TEXT)
                    if (!name.isNullOrEmpty()) {
                        name =
                            extras.getCharSequence(Notification.EXTRA_TITLE)?.let {
                                "$it: $name"
                            } ?: name
                    }
                }
                when {
                    name.isNullOrEmpty() -> notification.tickerText
                    else -> name
                }?.toString()
            }

            else -> notification.extractText(0, intArrayOf(11, 0), false, null)
        }

        // Title and content kept apart, for devices that show the title separately
        val titleContent: Pair<String?, String?>? = when (packageName) {
            "com.whatsapp", "com.whatsapp.w4b" -> {
                val category = notification.category
                if (category == null) {
                    null
                } else if (category == "progress") {
                    logger.t("NLS")
                    logger.g("WhatsApp category is progress, return")
                    null
                } else {
                    val extras = notification.extras
                    var sub: CharSequence? = null
                    var title: CharSequence? = null
                    if (extras != null) {
                        sub = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)?.lastOrNull()
                            ?.takeIf { it.isNotEmpty() }
                            ?: extras.getCharSequence(Notification.EXTRA_TEXT)
                        if (!sub.isNullOrEmpty()) {
                            title = extras.getCharSequence(Notification.EXTRA_TITLE)
                        }
                    }
                    when {
                        // A WhatsApp-titled post with content yields null, so the send step falls
                        // back to packageContent with no title.
                        !sub.isNullOrEmpty() && title != null && !"WhatsApp".contentEquals(title) ->
                            Pair(title.toString(), sub.toString())

                        !sub.isNullOrEmpty() -> null
                        else -> notification.tickerText?.let { Pair(null, it.toString()) }
                    }
                }
            }

            "com.skype.raider", "com.skype.rover" -> {
                // Packages in this style give no separate title. The extracted result is dropped,
                // and the send step uses packageContent as the text.
                notification.extractTitleText(0, intArrayOf(20, 11), true, ": ")
                null
            }

            "org.telegram.messenger", "com.instagram.android" -> {
                notification.extractTitleText(2, intArrayOf(11), false, ": ")
                null
            }

            "com.viber.voip" -> {
                val isMsgCategory = Notification.CATEGORY_MESSAGE == notification.category
                if (!(sbn.isOngoing && !isMsgCategory)) {
                    notification.extractTitleText(0, intArrayOf(11), false, null)
                }
                null
            }

            "jp.naver.line.android" -> {
                notification.extractTitleText(0, intArrayOf(11, 0), false, null)
                null
            }

            "com.tencent.androidqqmail", "com.facebook.orca" -> {
                notification.extractTitleText(0, intArrayOf(0, 11), false, null)
                null
            }

            "com.google.android.gm", "com.google.android.gm.lite" -> {
                //Google Gmail
                if (!gmailPosted) {
                    val extras = notification.extras
                    val lines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)
                    val sub = if (lines == null || lines.isEmpty()) {
                        val name = extras.getCharSequence(Notification.EXTRA_TITLE)
                        val content = extras.getCharSequence(Notification.EXTRA_TEXT)
                        if (!name.isNullOrEmpty() && !content.isNullOrEmpty()) {
                            Pair(name.toString(), content.toString())
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    // Only a non-empty content marks the id as sent, so a Gmail notification whose
                    // first post had no text can still be forwarded on a later update.
                    if (!sub?.second.isNullOrEmpty()) {
                        postedIds.put(sbn.id, true)
                    }
                    sub
                } else {
                    null
                }
            }

            "com.tencent.mm" -> {
                val extras = notification.extras
                val name = extras?.getCharSequence(Notification.EXTRA_TITLE)
                val content = extras?.getCharSequence(Notification.EXTRA_TEXT)
                if (!name.isNullOrEmpty() && !content.isNullOrEmpty()) {
                    val tickerText = notification.tickerText
                    when {
                        tickerText != null -> {
                            // if tickerText contains header, we only send tickerText
                            if (tickerText.contains(name, false)) Pair(null, tickerText.toString())
                            else Pair(name.toString(), tickerText.toString())
                        }

                        else -> null
                    }
                } else {
                    null
                }
            }

            "com.microsoft.office.outlook", "com.tencent.mobileqq" -> {
                val extras = notification.extras
                if (extras != null) {
                    val name = extras.getCharSequence(Notification.EXTRA_TITLE)
                    val content = extras.getCharSequence(Notification.EXTRA_TEXT)
                    logger.t(TAG)
                    logger.g("parserQQWeChat title = $name")
                    logger.t(TAG)
                    logger.g("parserQQWeChat text = $content")
                    if (!name.isNullOrEmpty() && !content.isNullOrEmpty()) {
                        val tickerText = notification.tickerText
                        if (tickerText != null && tickerText.isNotEmpty()) Pair(null, tickerText.toString())
                        else Pair(name.toString(), content.toString())
                    } else {
                        null
                    }
                } else {
                    null
                }
            }

            "com.twitter.android", "com.alibaba.android.rimet", "com.snapchat.android" -> {
                notification.extractTitleText(0, intArrayOf(11), false, null)
                null
            }

            "com.netease.mail", "com.netease.mobimail" -> {
                notification.extractTitleText(8, intArrayOf(22), false, null)
                null
            }

            "com.ss.android.ugc.aweme", "com.ss.android.lark" -> {
                val extras = notification.extras
                var sub: CharSequence? = null
                var title: CharSequence? = null
                if (extras != null) {
                    sub = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)?.lastOrNull()
                        ?.takeIf { it.isNotEmpty() }
                        ?: extras.getCharSequence(Notification.EXTRA_TEXT)
                    if (!sub.isNullOrEmpty()) {
                        title = extras.getCharSequence(Notification.EXTRA_TITLE)
                    }
                }
                when {
                    !sub.isNullOrEmpty() && title != null -> Pair(title.toString(), sub.toString())
                    !sub.isNullOrEmpty() -> Pair(null, sub.toString())
                    else -> notification.tickerText?.let { Pair(null, it.toString()) }
                }
            }

            else -> {
                notification.extractTitleText(0, intArrayOf(11, 0), false, null)
                null
            }
        }

        // The check matches either the manufacturer or a model name containing "vivo", ignoring
        // case.
        val isVivoPhone = "vivo".equals(android.os.Build.MANUFACTURER, true)
                || android.os.Build.MODEL.lowercase(Locale.ROOT).contains("vivo")

        // On vivo devices the system SMS service is dropped before caching or sending, presumably
        // because the SMS reaches the device by another path.
        if ("com.android.mms.service" == packageName && isVivoPhone) {
            logger.t(TAG)
            logger.g("VIVO phone SMS intercept")
            return
        }

        logger.t(TAG)
        logger.g("content:%s, postTime:%d", packageContent, sbn.postTime)

        // Empty or null content ends here, so lastContent only ever holds text that was considered
        // for sending.
        if (packageContent.isNullOrEmpty()) return
        val timeStamp = sbn.postTime
        val content = CacheText(packageContent, timeStamp)
        val old = lastContent.put(packageName, content)
        // A repeat of the same text for the same package within 500 ms of the cached post time is
        // dropped, which stops one message from being sent twice when the app reposts it. The
        // cache is updated before the check, so each post is compared with the one just before it.
        if (old != null && old.text == packageContent && abs(old.timeStamp - timeStamp) < 500) return

        // Devices with this feature receive the title apart from the content
        if (FcSdkProvider.get(this).connector().config.features.isSupport(543)) {
            val notificationAbility = FcSdkProvider.get(this).connector().notification()
            val title = titleContent?.first
            val text = titleContent?.second ?: packageContent
            val operation = notificationAbility.create(notificationType, title, text)
            OperationTask(6, operation).execute()
        } else {
            val operation = FcSdkProvider.get(this).connector().notification()
                .create(notificationType, null, packageContent)
            OperationTask(6, operation).execute()
        }
    }

    /**
     * Only Gmail ids are tracked. Removing the id lets the next post with the same id be forwarded
     * again.
     */
    final override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        val packageName = sbn?.packageName ?: return
        if (packageName.isEmpty()) return
        val logger = Timber.Forest
        logger.t(TAG)
        logger.g("onNotificationRemoved:%s", packageName)
        when (packageName) {
            "com.google.android.gm", "com.google.android.gm.lite" -> {
                //Google Gmail
                postedIds.delete(sbn.id)
            }
        }
    }

    final override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        val logger = Timber.Forest
        logger.t(TAG)
        logger.g("onTrimMemory:%d", level)
        // Both caches are cleared only at the most severe trim level. Afterwards a repeat post may
        // be sent once more.
        if (level >= TRIM_MEMORY_COMPLETE) {
            lastContent.clear()
            postedIds.clear()
        }
    }

    companion object {
        private const val TAG = "Fc#NLS"
    }


}
