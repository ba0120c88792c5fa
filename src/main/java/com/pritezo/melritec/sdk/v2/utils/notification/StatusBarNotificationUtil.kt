/*
 * Reduces a posted Notification to one string for the watch. It reads the standard extras (title,
 * text, big text, text lines) and the ticker text. Each parser has its own rule for which field
 * wins and how the title and text are joined, and a null return means the notification is not
 * sent.
 */
package com.pritezo.melritec.sdk.v2.utils.notification

import android.app.Notification
import timber.log.Timber

/**
 * Takes the text to send to the watch out of a posted notification, one parser per app family
 * ([AbsNotificationListenerService] picks it by package). Each returns null when there is nothing
 * to send.
 */
object StatusBarNotificationUtil {

    /**
     * The tag for the Timber log lines of these parsers.
     */
    private const val TAG = "Fc#NLS"

    /**
     * WhatsApp: the last text line (the newest message), else the text, as "title: text"; a title
     * equal to the app name is left off. Progress notifications (media uploads) give nothing; with
     * no text the ticker text is used.
     */
    fun parserWhatsApp(notification: Notification): String? {
        // A notification without a category is no progress one: it is parsed like the others.
        if (notification.category == Notification.CATEGORY_PROGRESS) {
            // Progress notifications are dropped before any extras are read.
            Timber.tag(TAG).i("WhatsApp category is progress, return")
            return null
        }
        val extras = notification.extras
        var sub: CharSequence? = null
        if (extras != null) {
            // Only the last array element is tried; if it is empty the parser falls back to
            // EXTRA_TEXT and does not try earlier lines. For example, the lines ["Ann: hi", "Bob:
            // yo"] with the title "Group" give "Group: Bob: yo".
            sub = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)?.lastOrNull()
                ?.takeIf { it.isNotEmpty() }
                ?: extras.getCharSequence(Notification.EXTRA_TEXT)
            // The title is only added when there is text, so a title on its own never forms the
            // message.
            if (!sub.isNullOrEmpty()) {
                val title = extras.getCharSequence(Notification.EXTRA_TITLE)
                // contentEquals compares characters, so a styled CharSequence title still matches
                // the literal name.
                if (title != null && !"WhatsApp".contentEquals(title)) {
                    sub = "$title: $sub"
                }
            }
        }
        // The ticker text is used both when the extras are missing and when they hold no text; if
        // it is null as well, the result is null.
        return when {
            sub.isNullOrEmpty() -> notification.tickerText
            else -> sub
        }?.toString()
    }

    /**
     * Gmail: only a single-message notification (no text lines, i.e. not a summary) is sent, as
     * "title text" with a space. The caller keeps the ids already sent.
     */
    fun parserGmail(notification: Notification): String? {
        // Without extras there is no title or text to send.
        val extras = notification.extras ?: return null
        val lines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)
        // Any non-empty array of text lines means a summary of several messages, so nothing is
        // sent even when a title and text exist.
        if (lines != null && lines.isNotEmpty()) {
            return null
        }
        val name = extras.getCharSequence(Notification.EXTRA_TITLE)
        val content = extras.getCharSequence(Notification.EXTRA_TEXT)
        // For example, the title "Ann" and the text "Lunch?" give "Ann Lunch?"; if either is
        // missing or empty, the result is null.
        return if (!name.isNullOrEmpty() && !content.isNullOrEmpty()) "$name $content" else null
    }

    /**
     * WeChat: needs a title and a text; sends the ticker text, prefixed with "title: " unless the
     * ticker already holds the title.
     */
    fun parserWeChat(notification: Notification): String? {
        val extras = notification.extras
        val name = extras?.getCharSequence(Notification.EXTRA_TITLE)
        val content = extras?.getCharSequence(Notification.EXTRA_TEXT)
        // The title and text only gate the result here; the text itself is never sent, only the
        // ticker text.
        if (name.isNullOrEmpty() || content.isNullOrEmpty()) {
            return null
        }
        // A notification with a title and text but no ticker text is still skipped.
        val tickerText = notification.tickerText ?: return null
        // if tickerText contains header, we only send tickerText
        return if (tickerText.contains(name, false)) tickerText.toString() else "$name: $tickerText"
    }

    /**
     * QQ: needs a title and a text; the ticker text wins when present, else "title: text".
     */
    fun parserQQWeChat(notification: Notification): String? {
        val extras = notification.extras ?: return null
        val name = extras.getCharSequence(Notification.EXTRA_TITLE)
        val content = extras.getCharSequence(Notification.EXTRA_TEXT)
        // The title and text are logged before the empty check, so skipped notifications also show
        // up in the log.
        Timber.tag(TAG).i("parserQQWeChat title = %s", name)
        Timber.tag(TAG).i("parserQQWeChat text = %s", content)
        if (name.isNullOrEmpty() || content.isNullOrEmpty()) {
            return null
        }
        // A non-null ticker text is returned even if it is empty; only a null ticker falls back to
        // the joined title and text.
        return notification.tickerText?.toString() ?: "$name: $content"
    }

    /**
     * The general parser: the text of the notification's standard extras (EXTRA_TEXT, else
     * EXTRA_BIG_TEXT, else the last non-empty of EXTRA_TEXT_LINES); when [separator] is given and
     * there is a title (EXTRA_TITLE), "title + separator + text".
     *
     * [code], [codes] and [option] are the per-app choices the callers pass; what each of their
     * values selects is written in no file of the project, so they are kept for the callers and
     * not read here.
     */
    @Suppress("UNUSED_PARAMETER")
    fun parserNotification(
        notification: Notification,
        code: Int,
        codes: IntArray,
        option: Boolean,
        separator: String?
    ): String? {
        // Without extras there is no text to send.
        val extras = notification.extras ?: return null
        // The fields are tried in order, and an empty EXTRA_TEXT counts as missing; for example,
        // an empty text with the big text "Long body" gives "Long body". Null entries in the text
        // lines are skipped along with empty ones.
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)?.takeIf { it.isNotEmpty() }
            ?: extras.getCharSequence(Notification.EXTRA_BIG_TEXT)?.takeIf { it.isNotEmpty() }
            ?: extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)?.lastOrNull { !it.isNullOrEmpty() }
        if (text.isNullOrEmpty()) {
            return null
        }
        val title = extras.getCharSequence(Notification.EXTRA_TITLE)
        // For example, the title "Ann" with the separator " - " and that big text gives "Ann -
        // Long body"; a null separator or an empty title gives the text alone.
        return if (separator != null && !title.isNullOrEmpty()) "$title$separator$text" else text.toString()
    }
}
