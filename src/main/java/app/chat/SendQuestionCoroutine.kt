/*
 * Sends the named file as a question through the device's chat feature and suspends until the
 * wrapped call's callback completes.
 */
package app.chat

import app.device2.DeviceManagerImpl
import app.download.awaitCallback
import app.reactive.MappingOperator

suspend fun sendQuestionCoroutine(viewModel: ChatViewModel, fileName: String) {
    MappingOperator(
        6,
        (viewModel.deviceManager as DeviceManagerImpl).features.chatFeature.sendQuestion(fileName, true)
    ).awaitCallback()
}
