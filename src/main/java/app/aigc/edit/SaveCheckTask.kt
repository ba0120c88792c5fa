/*
 * Asks the repository whether an evaluation should be shown for the request's task id; any
 * exception is logged and the answer is false.
 */
package app.aigc.edit

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultViewModel
import timber.log.Timber

class SaveCheckTask(
    private val viewModel: TencentAigcResultViewModel,
) {

    suspend fun run(): Boolean {
        return try {
            viewModel.aigcRepository.shouldShowEvaluate(viewModel.request.taskId)
        } catch (e: Exception) {
            Timber.Forest.e(e)
            false
        }
    }
}
