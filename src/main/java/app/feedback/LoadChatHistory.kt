/*
 * Fetches the chat for the fragment's feedbackId and rebuilds the chat layout through the
 * fragment's feedbackChatHelper. It adds a header item with the creation time, then the original
 * images and text, then each reply in list order. Client replies add a time item plus text or an
 * image and raise pendingCount. A manager reply resets pendingCount to zero, marks finish as
 * visible and scrolls. updateFinishState runs before the send and image-picker listeners are
 * attached, and a null fetch shows a network-error toast instead.
 */
package app.feedback

import android.view.LayoutInflater
import android.view.View
import app.timer.ToastUtil
import app.connectivity.FormatUtils
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.ItemFeedbackChatClintBinding
import com.pritezo.melritec.pro.databinding.ItemFeedbackChatManagerBinding
import com.pritezo.melritec.pro.ui.settings.feedback.FeedbackChatFragment

/**
 * 加载聊天记录
 */
class LoadChatHistory(
    private val fragment: FeedbackChatFragment
) {
    suspend fun invoke() {
        // A null result means the fetch failed and is handled by the else branch at the end.
        val feedbackChatInfo = fragment.feedbackRepository.fetchFeedbackChat(fragment.args.feedbackId)
        
        if (feedbackChatInfo != null) {
            fragment.feedbackChatHelper.apply {
                this.feedbackChatInfo = feedbackChatInfo
                lastTime = feedbackChatInfo.row.createTime
                
                rootBinding.run {
                    // The listener is registered before items are added, so scrollTask gets
                    // callbacks from the layout passes those additions cause.
                    root.viewTreeObserver.addOnGlobalLayoutListener(scrollTask)
                    // Clearing first keeps a reload from stacking a second copy of the history.
                    chatLayout.removeAllViews()
                    
                    // 添加客户端消息
                    val headBinding = ItemFeedbackChatClintBinding.inflate(
                        LayoutInflater.from(feedbackChatFragment.requireContext())
                    )
                    // The header item shows only the creation time, with text, image and avatar
                    // hidden.
                    headBinding.run {
                        time.text = FormatUtils.formatDate(this@apply.feedbackChatInfo.row.createTime)
                        chatText.visibility = View.GONE
                        chatImage.visibility = View.GONE
                        headerImage.visibility = View.GONE
                    }
                    chatLayout.addView(headBinding.root)
                    
                    // 添加图片和文本消息
                    this@apply.pendingCount += (this@apply.feedbackChatInfo.row.uploadImages?.size ?: 0)
                    addImageItems(this@apply.feedbackChatInfo.row.uploadImages)
                    addTextItem(this@apply.feedbackChatInfo.row.content)
                    this@apply.pendingCount++
                    
                    // 处理聊天列表
                    this@apply.feedbackChatInfo.chatList.forEach { item ->
                        val userRole = item.userRole
                        val replyContent = item.replyContent
                        val replyTime = item.replyTime
                        
                        // userRole 1 marks a client message, and every other role takes the
                        // manager branch.
                        if (userRole == 1) {
                            // 客户端消息
                            when (item.replyType) {
                                // replyType 1 is text, and any other type passes replyContent as a
                                // one-element image list.
                                1 -> {
                                    addTimeItem(replyTime)
                                    addTextItem(replyContent)
                                }
                                else -> {
                                    addTimeItem(replyTime)
                                    addImageItems(listOf(replyContent))
                                }
                            }
                            this@apply.pendingCount++
                        } else {
                            // 管理员消息
                            this@apply.pendingCount = 0
                            this@apply.finishVisible = true
                            addTimeItem(replyTime)
                            
                            val managerBinding = ItemFeedbackChatManagerBinding.inflate(
                                LayoutInflater.from(feedbackChatFragment.requireContext())
                            )
                            managerBinding.run {
                                time.visibility = View.GONE
                                chatText.text = replyContent
                                chatText.visibility = View.VISIBLE
                            }
                            chatLayout.addView(managerBinding.root)
                            scrollToBottom()
                        }
                    }
                    
                    // With no replies, lastTime keeps the creation time set above.
                    if (this@apply.feedbackChatInfo.chatList.isNotEmpty()) {
                        lastTime = this@apply.feedbackChatInfo.chatList.last().replyTime
                    }
                    
                    updateFinishState()
                    
                    // 设置事件监听
                    btnSend.setOnClickListener(ChatClickListener(this@apply, 0))
                    imgSelectImages.setOnClickListener(ChatClickListener(this@apply, 1))
                }
            }
        } else {
            // A failure while showing the toast is caught and printed, so it does not escape
            // invoke.
            try {
                ToastUtil.showFailed(fragment.promptToast, R.string.common_network_error, null, 30)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
