/*
 * Sends speech text to the device's chat feature. A first call sends empty text marked final, and
 * later calls send the result's text, marked final only for "final_result". When
 * b_2.n(deviceManager) is true, it reads the project number and version from the device state to
 * choose a timeout, then suspends until the send's callback. Any exception from the send is
 * logged, not rethrown.
 */
package app.chat

import android.support.v4.media.session.b_2
import app.device2.ByteUtil
import app.device2.DeviceManagerImpl
import app.download.awaitCallback
import app.feature.DeviceState
import timber.log.Timber
import app.reactive.MappingOperator
import app.speech.SpeechResult
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper

suspend fun sendTextCoroutine(viewModel: ChatViewModel, firstTime: Boolean, it: SpeechResult) {
    val text = if (firstTime) "" else it.text
    val isFinally = if (firstTime) true else it.resultType == "final_result"
    val deviceManager = viewModel.deviceManager

    val logger = Timber.Forest
    logger.setTag(viewModel.tag)
    logger.log("sendQuestionToDevice text deviceManager.isConnected() == ${b_2.n(deviceManager)} $text isFinally == $isFinally " +
            " fcOpusFeature == null : ${viewModel.transferClient == null}"
    )
    if (b_2.n(deviceManager)) {
        // Assumes deviceInfoHolder holds a DeviceState. Any other value throws here, before the
        // try below, so that exception is not caught.
        val fcAgentSetting = ((deviceManager as DeviceManagerImpl).deviceInfoHolder.value as DeviceState).fcAgentSetting
        val projectNum = fcAgentSetting.getProjectNum()
        val version = ByteUtil.versionName(fcAgentSetting)
        val tag = viewModel.tag
        logger.setTag(tag)
        logger.log("projectNum == $projectNum")
        logger.setTag(tag)
        logger.log("version == $version")
        // Exceptions from building or awaiting the send are logged and swallowed, so the closing
        // log line still runs.
        try {
            // 880D devices on any firmware other than 880D.0000.105 take 1200, all others 382
            val timeout = if (projectNum == "00000000880D" && (version != "880D.0000.105")) {
                1200
            } else 382
            MappingOperator(
                6,
                deviceManager.features.chatFeature.sendText(0, text, isFinally, timeout)
            ).awaitCallback()
        } catch (e: Exception) {
            ChatApiHelper.log(e)
        }
    }
    logger.setTag(viewModel.tag)
    logger.log("sendQuestionToDevice text == $text isFinally == $isFinally  fcOpusFeature == null : ${viewModel.transferClient == null}")
}
