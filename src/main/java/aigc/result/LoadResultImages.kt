/*
 * Downloads, one at a time, the result images at positions 0 to 3 that appear in the index set.
 * Larger indexes and positions without an image are skipped.
 */
package aigc.result

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultViewModel

class LoadResultImages(
    private val model: AigcResultViewModel,
    private val indexes: HashSet<Int>
) {

    suspend fun load() {
        val images = model.awaitState().images
        for (i in 0..3) {
            if (i in indexes) {
                images.getOrNull(i)?.let {
                    AigcResultViewModel.downloadImage(model, it)
                }
            }
        }
    }
}
