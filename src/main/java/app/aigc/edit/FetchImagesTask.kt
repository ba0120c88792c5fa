/*
 * Asks the repository to generate images from the view model's request text, id and image count.
 */
package app.aigc.edit

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultViewModel
import java.io.Serializable

class FetchImagesTask(
    private val viewModel: TencentAigcResultViewModel,
) {

    /**
     * Request fields are read when run is called, so they must be set before that.
     */
    suspend fun run(): Serializable {
        return viewModel.aigcRepository.generateAigcImage(
            viewModel.request.text,
            viewModel.request.id,
            viewModel.request.imageCount
        )
    }
}
