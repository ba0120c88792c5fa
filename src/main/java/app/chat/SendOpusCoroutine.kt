/*
 * Logs the file name, starts playing it under NoOpAction.noopFirst, then sends a fixed command
 * built on the chat feature's transport and suspends until its callback fires.
 */
package app.chat

import app.command.CommandFactory2
import app.device2.DeviceManagerImpl
import app.download.awaitCallback
import app.reactive.MappingOperator
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper

suspend fun sendOpusCoroutine(viewModel: ChatViewModel, fileName: String) {
    ChatApiHelper.log(fileName)

    val key = NoOpAction.noopFirst
    viewModel.playAudioFile(fileName, key)

    val chatFeature = (viewModel.deviceManager as DeviceManagerImpl).features.chatFeature
    val data = byteArrayOf(1, 0)
    val call = CommandFactory2.buildCommand(8, 41, data, chatFeature.transport)
    MappingOperator(6, call).awaitCallback()
}
