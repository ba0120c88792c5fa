/*
 * Saves the selected result images. When the view model is not ready, each one goes through its
 * saveImage; otherwise it is written as a dial file with the repository's shape.
 */
package app.aigc.edit

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultViewModel
import app.dial.DialImageFiles
import java.util.HashSet

class ShapeSaveTask(
    private val viewModel: TencentAigcResultViewModel,
    private val types: HashSet<Int>,
) {

    suspend fun run() {
        val context = viewModel.context
        val repository = viewModel.aigcRepository
        val images = viewModel.d().images
        // Only the first four images are considered, each one if its index was selected.
        for (i in 0..3) {
            // For example, with types {0, 2, 5} and three images, indexes 0 and 2 are saved and 5
            // is never reached.
            if (i !in types) continue
            val url = images.getOrNull(i) ?: continue
            if (!viewModel.ready) {
                TencentAigcResultViewModel.saveImage(viewModel, url)
                continue
            }
            // The shape is fetched again for each image that is saved.
            val shape = repository.getShape()
            DialImageFiles.save(context, url, shape)
        }
    }
}
