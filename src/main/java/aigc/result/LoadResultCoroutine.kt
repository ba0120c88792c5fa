/*
 * Runs the image downloads and the evaluate-popup check side by side in the view model's scope,
 * then returns the check's answer.
 */
package aigc.result

import androidx.lifecycle.viewModelScope
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultViewModel
import kotlinx.coroutines.async

class LoadResultCoroutine(
    private val model: AigcResultViewModel,
    private val indexes: HashSet<Int>
) {

    suspend fun loadAll(): Boolean {
        val loadImages = model.viewModelScope.async {
            LoadResultImages(model, indexes).load()
        }
        val shouldSave = model.viewModelScope.async {
            ResultSaveCheck(model).check()
        }
        // Joining the downloads first means the answer is returned only after every selected image
        // has been handled.
        loadImages.join()
        return shouldSave.await()
    }
}
