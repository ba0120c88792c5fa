/*
 * Sends the trimmed question text as a reply for the helper's feedbackId. On success it drops
 * LinearLayout children if finish was visible, then appends the returned time and the text. It
 * also increments pendingCount, clears the input and refreshes the finish state. On failure it
 * shows a network-error message, and in both cases it then hides the soft keyboard for the focused
 * view.
 */
package app.feedback

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.pritezo.melritec.pro.R

/**
 * 发送问题
 */
class SendQuestion(
    private val helper: FeedbackChatHelper
) {
    suspend fun invoke() {
        val content = helper.rootBinding.etQuestion.text.trim().toString()
        val result = helper.apiService.sendFeedbackReply(helper.feedbackId, content)
        
        if (result != null && result.errorCode == 0) {
            helper.rootBinding.run {
                // Once finish is visible, LinearLayout children are removed before new content;
                // removing by index while counting down keeps the remaining indices valid, so
                // adjacent matches are all removed.
                if (helper.finishVisible) {
                    for (i in chatLayout.childCount - 1 downTo 0) {
                        if (chatLayout.getChildAt(i) is LinearLayout) {
                            chatLayout.removeViewAt(i)
                        }
                    }
                }
                
                result.time?.let { helper.addTimeItem(it.toLong()) }
                helper.pendingCount++
                helper.addTextItem(etQuestion.text.trim().toString())
                etQuestion.setText("")
                
                helper.updateFinishState()
            }
        } else {
            helper.feedbackChatFragment.showMessage(R.string.common_network_error)
        }
        
        val activity = helper.feedbackChatFragment.requireActivity()
        val mInputMethodManager = activity.getSystemService(
            Activity.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // With no focused view there is no window token, so the keyboard is left as it is.
        val fragmentView: View? = activity.currentFocus
        fragmentView?.let {
            mInputMethodManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
