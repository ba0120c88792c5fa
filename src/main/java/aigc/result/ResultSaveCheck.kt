/*
 * Asks the repository whether the evaluate popup should appear for the request's device. Any
 * exception is logged and treated as false.
 */
package aigc.result

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultViewModel
import timber.log.Timber

class ResultSaveCheck(
    private val model: AigcResultViewModel
) {

    suspend fun check(): Boolean {
        return try {
            model.aigcRepository
                .shouldShowEvaluatePopup(model.request.deviceAddress)
        } catch (e: Exception) {
            Timber.Forest.e(e)
            false
        }
    }
}
