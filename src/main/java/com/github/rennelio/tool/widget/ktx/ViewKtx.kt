/*
 * View extensions: a click listener throttled through view tags, and a text setter that makes one
 * substring clickable.
 */
package com.github.rennelio.tool.widget.ktx

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.github.rennelio.tool.R

/**
 * Sets a click listener that lets through at most one click per [delay] ms on this view: the time
 * of the last accepted click is kept in the view's tag triggerLastTimeKey, the delay in
 * triggerDelayKey.
 */
fun <T : View> T.clickTrigger(delay: Long = 500L, action: (T) -> Unit) {
    setTag(R.id.triggerDelayKey, delay)
    setOnClickListener {
        val now = System.currentTimeMillis()
        // Tags outlive re-registration, so the last accepted time carries over when clickTrigger
        // is called again. A missing tag reads as 0, so the first click always passes.
        val last = getTag(R.id.triggerLastTimeKey) as? Long ?: 0L
        val limit = getTag(R.id.triggerDelayKey) as? Long ?: -1L
        // E.g. with delay 500, clicks at 1000 and 1500 pass. A click at 1300 is dropped and does
        // not restart the wait.
        if (now - last >= limit) {
            setTag(R.id.triggerLastTimeKey, now)
            @Suppress("UNCHECKED_CAST")
            action(it as T)
        }
    }
}

/**
 * Shows [fullText] with the first occurrence of [linkText] in it clickable (in the link color);
 * a click on it runs [action].
 */
fun TextView.setLinkTextClick(fullText: String, linkText: String, action: () -> Unit) {
    val spannable = SpannableString(fullText)
    val start = fullText.indexOf(linkText)
    // indexOf of an empty string is 0, so the emptiness check keeps a zero-length span out. When
    // the link is not found, the plain text is still set.
    if (start >= 0 && linkText.isNotEmpty()) {
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                action()
            }
        }, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannable
    // A ClickableSpan only receives clicks through LinkMovementMethod. The transparent highlight
    // hides the press background.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}
