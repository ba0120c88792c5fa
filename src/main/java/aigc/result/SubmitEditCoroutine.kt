/*
 * Submits the edit task again from the view model's stored request. It copies each edit parameter
 * into a new AigcEditParams and sends it with the request's device address and shape, returning
 * the repository's task result.
 */
package aigc.result

import com.pritezo.melritec.pro.model.aigc.AigcEditParams
import com.pritezo.melritec.pro.model.aigc.AigcTaskResult
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultViewModel

class SubmitEditCoroutine(
    private val model: AigcResultViewModel
) {

    suspend fun submit(): AigcTaskResult {
        val req = model.request
        val params = AigcEditParams(
            aigcTypeId = req.editParams.aigcTypeId,
            text = req.editParams.text,
            image = req.editParams.image,
            algorithm = req.editParams.algorithm,
            imageCount = req.editParams.imageCount,
        )
        return model.aigcRepository.submitEditTask(req.deviceAddress, req.deviceShape, params)
    }
}
