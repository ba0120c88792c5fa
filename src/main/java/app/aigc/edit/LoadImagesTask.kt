/*
 * Requests images for the view model's current request.
 */
package app.aigc.edit

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultViewModel

class LoadImagesTask(private val viewModel: TencentAigcResultViewModel) {

    suspend fun run() {
        val request = viewModel.request
        val repo = viewModel.aigcRepository
        // In mode 1, the updater stores the list it receives into the view model's mutableText.
        val updater = StateUpdater(viewModel, 1)
        repo.requestTencentAiImage(request.text, request.id, request.imageCount, updater)
    }
}
