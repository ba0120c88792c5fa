/*
 * Runs an image download and a popup-enabled query at the same time in the view model's scope,
 * waits for the download, then returns the query's result.
 */
package misavel

import androidx.lifecycle.viewModelScope
import timber.log.Timber
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.galtabex.MisaVelResultViewModel
import kotlinx.coroutines.async

class AigcResultLoadCoroutine(private val viewModel: MisaVelResultViewModel) {

    suspend operator fun invoke(): Boolean {
        // 异步加载两个任务
        val saveJob = viewModel.viewModelScope.async {
            // 这里调用图片下载逻辑
            viewModel.downloadImage(viewModel.mutableText.value)
        }

        val isPopupEnableDeferred = viewModel.viewModelScope.async {
            try {
                viewModel.aigcRepository.isPopupEnabled()
            } catch (e: Exception) {
                Timber.Forest.e(e)
                // A failed query is logged and counts as popup disabled, so the caller gets false
                // instead of the exception.
                false
            }
        }

        // Joining first means the flag is returned only after the download has finished.
        saveJob.join()

        return isPopupEnableDeferred.await()
    }

}
