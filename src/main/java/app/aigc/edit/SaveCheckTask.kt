package app.aigc.edit

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultViewModel
import logging.LogHolder

class SaveCheckTask(
    private val viewModel: TencentAigcResultViewModel,
) {

    suspend fun run(): Boolean {
        return try {
            viewModel.aigcRepository.shouldShowEvaluate(viewModel.request.taskId)
        } catch (e: Exception) {
            LogHolder.logger.error(e)
            false
        }
    }
}
