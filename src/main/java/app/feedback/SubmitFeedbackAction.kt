/*
 * Submits the feedback id, content, description and the view model's image list. It emits true on
 * uploadEvents when a result returns and false when it is null.
 */
package app.feedback

import com.pritezo.melritec.pro.ui.settings.feedback.FeedbackViewModel

/**
 * 提交反馈表单
 */
class SubmitFeedbackAction(
    private val viewModel: FeedbackViewModel,
    private val feedbackId: Int,
    private val content: String,
    private val description: String
) {
    suspend fun invoke() {
        val result = viewModel.repository.submitFeedback(
            feedbackId,
            content,
            description,
            viewModel.imageList
        )
        viewModel.uploadEvents.emit(result != null)
    }
}
