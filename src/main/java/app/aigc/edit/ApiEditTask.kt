/*
 * Wraps a single repository call that requests a generated image from the text, the algorithm's id
 * and the type.
 */
package app.aigc.edit

import com.pritezo.melritec.pro.model.aigc.TencentAigcAlgorithm
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcChatApiEditViewModel
import app.ui.callback.DispatchLambda

class ApiEditTask(
    private val viewModel: TencentAigcChatApiEditViewModel,
    private val text: String,
    private val algorithm: TencentAigcAlgorithm,
    private val type: Int
) {

    suspend fun run() {
        // The result is not returned here; it goes to a DispatchLambda built with code 17 and the
        // view model.
        viewModel.repository.requestTencentAiImage(text, algorithm.id, type, DispatchLambda(17, viewModel))
    }
}
