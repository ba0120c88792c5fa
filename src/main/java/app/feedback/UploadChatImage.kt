/*
 * Uploads one image URI for the helper's feedbackId after a one-second delay and an uploading
 * prompt, then scrolls and dismisses the prompt. handleResult shows a network error on a null
 * result or nonzero errorCode. Otherwise it increments pendingCount, adds the returned time and
 * builds an image-only client item. It also clears LinearLayout children when finish is visible,
 * adds the item and refreshes the finish state. Any exception inside invoke is passed with the
 * helper's logger to b_2.r.
 */
package app.feedback

import android.net.Uri
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.image.ImageUtils
import app.timer.ToastUtil
import app.ui.listeners.ClickHandler
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.ItemFeedbackChatClintBinding
import com.pritezo.melritec.pro.shared.data.net.BaseResult
import kotlinx.coroutines.delay

/**
 * 上传聊天图片
 */
class UploadChatImage(
    private val helper: FeedbackChatHelper,
    private val imageUri: Uri
) {
    suspend fun invoke() {
        try {
            delay(1000L)
            ToastUtil.show(helper.progressPrompt, R.string.common_uploading)
            val result = helper.apiService.uploadFeedbackImage(imageUri, helper.feedbackId)
            handleResult(result)
            helper.scrollToBottom()
            helper.progressPrompt.dismiss()
        } catch (e: Exception) {
            b_2.r(1, helper.logger, e)
        }
    }
    
    private fun handleResult(result: BaseResult?) {
        // On failure no item is added and pendingCount stays unchanged.
        if (result == null || result.errorCode != 0) {
            helper.feedbackChatFragment.showMessage(R.string.common_network_error)
            return
        }
        
        helper.pendingCount++
        val headBinding = ItemFeedbackChatClintBinding.inflate(
            LayoutInflater.from(helper.feedbackChatFragment.requireContext())
        )
        headBinding.run {
            ImageUtils.loadRoundedImage(chatImage, imageUri, 16)
            // addTimeItem is called before the image item is attached to chatLayout further down.
            result.time?.let { helper.addTimeItem(it.toLong()) }
            helper.launchBindingJob(headBinding)
            chatText.visibility = View.GONE
            time.visibility = View.GONE
        }
        
        helper.rootBinding.run {
            // Same removal as when sending text: LinearLayout children are dropped by descending
            // index once finish is visible.
            if (helper.finishVisible) {
                for (i in chatLayout.childCount - 1 downTo 0) {
                    if (chatLayout.getChildAt(i) is LinearLayout) {
                        chatLayout.removeViewAt(i)
                    }
                }
            }
            chatLayout.addView(headBinding.root)
        }
        
        helper.updateFinishState()
        
        // The click handler is attached only after the item is already in the layout.
        headBinding.chatImage.setOnClickListener(ClickHandler(17, helper, imageUri))
    }
}
