/*
 * Sends the feedback for the helper's feedbackId. On errorCode 0 it removes the last view in
 * chatLayout and shows the finished layout, otherwise it shows a network-error message.
 */
package app.feedback

import android.view.View
import com.pritezo.melritec.pro.R

/**
 * 移除加载视图
 */
class RemoveLoadingView(
    private val helper: FeedbackChatHelper
) {
    suspend fun invoke() {
        val result = helper.apiService.sendFeedback(helper.feedbackId)
        
        if (result != null && result.errorCode == 0) {
            helper.rootBinding.run {
                chatLayout.removeViewAt(chatLayout.childCount - 1)
                layoutFinished.visibility = View.VISIBLE
            }
        } else {
            helper.feedbackChatFragment.showMessage(R.string.common_network_error)
        }
    }
}
