/*
 * Sends an analytics event for an AIGC generation, then asks the repository for images. The
 * results are packed into AigcEditCombineParams. The event is sent before the suspending request,
 * so it is recorded even if generation later fails.
 */
package app.aigc.edit

import app.connectivity.FormatUtils
import com.pritezo.melritec.pro.MyApplication
import com.pritezo.melritec.pro.model.aigc.TencentAigcAlgorithm
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcEditViewModel
import com.umeng.analytics.MobclickAgent

// 上报 AIGC 生成埋点后请求生成图片，返回任务结果、算法 ID、埋点标签和附带文本
suspend fun generateAigcTask(algorithm: TencentAigcAlgorithm, viewModel: TencentAigcEditViewModel, prompt: String, imageCount: Int): AigcEditCombineParams {
    // For id 3 and name Sketch this gives "3-Sketch". The label is logged, sent and also returned
    // in the params.
    val label = "${algorithm.id}-${algorithm.name}"
    timber.log.Timber.Forest.g("MobclickAgent event:EVENT_AIGC_GENERATE label:$label")
    MobclickAgent.onEvent(MyApplication.instance, "EVENT_AIGC_GENERATE", label.ifEmpty { FormatUtils.systemLocale.toString() })
    val id = algorithm.id
    val pair = viewModel.repository.generateAigcImage(prompt, id, imageCount)
    // The pair's first element goes in first and its second goes in last, around the algorithm id
    // and label.
    return AigcEditCombineParams(pair.first, algorithm.id, label, pair.second)
}
