/*
 * Collects the upload state flow from the fragment's current UI state and passes each emitted
 * value to onUploadStateChanged.
 */
package app.feedback

import com.pritezo.melritec.pro.ui.settings.feedback.FeedbackFragment

/**
 * 收集反馈事件
 */
class CollectFeedbackEvents(
    private val fragment: FeedbackFragment
) {
    suspend fun invoke() {
        fragment.uiState.value.uploadState.collect {
            // 处理上传状态变化
            fragment.onUploadStateChanged(it)
        }
    }
}
