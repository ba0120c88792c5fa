/*
 * Runnable that does one bridge job on the thread it is posted to: kind 0 puts payload on the
 * clipboard, and any other kind passes it to the page's handleDataFromAndroid function.
 */
package app.jsbridge

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import timber.log.Timber

class JsTask(
    private val host: AppJsKit,
    private val payload: String,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                runCatching {
                    val cm = host.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cm.setPrimaryClip(ClipData.newPlainText("text", payload))
                }.onFailure { Timber.Forest.e(it, "copyText failed") }
            }

            else -> {
                // Escape backslashes, quotes and line breaks so the payload stays inside the single-quoted JS literal
                val escaped = payload.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r")
                // If host.webView is null, nothing is sent.
                host.webView?.loadUrl("javascript:handleDataFromAndroid('$escaped')")
            }
        }
    }
}
