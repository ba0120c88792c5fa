/*
 * Passes each key marked true in selectedMap to sendFeedback, then either exits edit mode or shows
 * a network-error message.
 */
package app.feedback

import app.core.FeedbackManager
import com.pritezo.melritec.pro.R

private suspend fun FeedbackManager.deleteSelectedFeedback() {
    var deleteOk = true
    val iterator = selectedMap.iterator()
    while (iterator.hasNext()) {
        val entry = iterator.next()
        if (entry.value) {
            val result = fragment.feedbackRepository.sendFeedback(entry.key)
            // A null result counts as failure, and the break leaves any later selected keys
            // unsent.
            if (result == null) {
                deleteOk = false
                break
            }
        }
    }
    if (deleteOk) {
        fragment.exitEditMode()
    } else {
        fragment.showMessage(R.string.common_tip_network_error)
    }
}
