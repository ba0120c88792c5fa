/*
 * Starts an AI editing task. It builds a label from the edit type name and algorithm name, logs it
 * and sends it as an analytics event, then submits the type id, text, image, algorithm id and
 * image count through the repository. The parameters, the task result and the label are returned
 * together to the caller.
 */
package aigc.result

import android.net.Uri
import app.connectivity.FormatUtils
import com.pritezo.melritec.pro.MyApplication
import com.pritezo.melritec.pro.model.aigc.AigcAlgorithm
import com.pritezo.melritec.pro.model.aigc.AigcEditParams
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcEditViewModel
import com.umeng.analytics.MobclickAgent
import timber.log.Timber

class GenerateAigcCoroutine(
    private val model: AigcEditViewModel,
    private val algorithm: AigcAlgorithm,
    private val text: String?,
    private val image: Uri?,
    private val imageCount: Int
) {

    suspend fun generate(): AigcEditCombineParams {
        val args = model.args
        val nameLabel = "${args.aigcType.name}-${algorithm.Name}"
        Timber.Forest.d("MobclickAgent event:EVENT_AIGC_GENERATE label:$nameLabel")
        MobclickAgent.onEvent(
            MyApplication.instance,
            "EVENT_AIGC_GENERATE",
            nameLabel.takeIf { !it.isNullOrEmpty() } ?: FormatUtils.systemLocale
                .toString()
        )
        // 提交任务，进入AI编辑过程中
        val params = AigcEditParams(
            args.aigcType.id,
            text,
            image,
            algorithm.Id,
            imageCount
        )
        // This suspends until the repository replies. Any exception reaches the caller with no
        // combined params returned, even though the analytics event has already been sent.
        val taskResult = model.aigcRepository.submitAigcTask(
            deviceAddress = args.deviceAddress,
            deviceShape = args.deviceShape,
            editParams = params
        )
        return AigcEditCombineParams(params, taskResult, nameLabel)
    }
}
