/*
 * Serves two chat paths against the connected device. sendChatTextAnswer picks a timeout and waits
 * for the device's text answer for a conversation, logging any failure. encodePcmToOpus writes PCM
 * chunks to log/output.pcm on the IO dispatcher. When the Adflash CHATGPT feature check passes, it
 * submits that file for speech-to-text with the caller's func, and it catches only IOException.
 */
package app.chat

import app.config.AgentSettings
import android.content.Context
import androidx.core.content.ContextCompat
import app.auth.ResultCallback
import com.bumptech.glide.c_2
import app.device2.DeviceManager
import app.device2.DeviceManagerImpl
import app.download.DownloadUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import mapping.MappingOperator
import app.sync.DraviRelRepositoryImpl
import app.sync.HealthAiService
import app.sync.HealthDataProvider
import util.ByteUtil
import java.io.File
import java.io.IOException

class AudioHelper(
    val context: Context,
    val deviceManager: DeviceManager,
    val healthAnalysisRepository: HealthDataProvider,
    val chatRepository: DraviRelRepositoryImpl
) {

    /**
     * 接收一个 conversationId，按设备选择超时时间后调用设备的聊天应答接口。
     */
    suspend fun sendChatTextAnswer(conversationId: String) {
        try {
            val chatTimeOutMills = 120 * 1000
            // A current state that is not AgentSettings throws here; the outer catch logs it and
            // nothing is sent.
            val device1 = (deviceManager as DeviceManagerImpl).deviceState.current as AgentSettings
            val device = device1.deviceInfo
            val mac = device.macAddress()
            val hardware = ByteUtil.hardwareInfo(device)
            val custom = deviceManager.featureManager.chatFeature.customChatTimeOut()
            // A custom timeout other than -1 always wins. Otherwise the 120000 default applies
            // only when the MAC equals 00000000880D and the hardware string differs from
            // 880D.0000.105; every other device gets 382.
            val timeOut = when {
                custom != -1 -> {
                    custom // 使用用户自定义的 chatTimeOut
                }
                mac != "00000000880D" || hardware == "880D.0000.105" -> {
                    382 // 固定超时设置
                }
                else -> {
                    chatTimeOutMills
                }
            }

            try {
                // Suspends until the device's chatTextAnswer result arrives; an exception here
                // goes to c_2.z, not to the outer logger.
                DownloadUtils.awaitResult(
                    MappingOperator(
                        6,
                        deviceManager.featureManager.chatFeature
                            .chatTextAnswer(timeOut, conversationId)
                    )
                )
            } catch (e: Exception) {
                c_2.z(e, null)
            }

        } catch (e: Exception) {
            val logger = Timber.Forest
            logger.tag("AudioHelper")
            logger.logException(e, "sendChatTextAnswer")
        }
    }

    /**
     * 将PCM数据写入文件，并在需要时提交语音识别
     */
    suspend fun encodePcmToOpus(
        pcmDataList: List<ByteArray>,
        func: (Any) -> Unit
    ) {
        try {
            // 确定保存PCM数据的文件路径
            val logDirs = ContextCompat.getExternalFilesDirs(context, null)
            // Uses the first external files directory and makes sure its log subfolder exists;
            // logDir is null when there is no directory or mkdirs fails.
            val logDir = logDirs.firstOrNull()?.let { baseDir ->
                val dir = File(baseDir, "log")
                if (dir.exists() || dir.mkdirs()) dir else null
            }
            val pcmFilePath = "$logDir/output.pcm"


            withContext(Dispatchers.IO) {
                FileWriteSuspend(pcmFilePath, pcmDataList)()
            }

            // 记录调试信息
            val logger = Timber.Forest
            logger.tag("AudioHelper")
            logger.logMessage("OPUS文件已成功写入：$pcmFilePath pcmDataList=" + "${pcmDataList.size}\"")

            // 检查是否使用 Ad Flash GPT 功能
            val isAdFlashGPT = (deviceManager as DeviceManagerImpl).checkFeature("CHATGPT", "Adflash")
            c_2.z("isAdFlashGPT == $isAdFlashGPT", "AudioHelper")

            if (isAdFlashGPT) {
                val pcmFile = File(pcmFilePath)
                (healthAnalysisRepository as HealthAiService).speechToText2(pcmFile, ResultCallback(4, this, func))
            }
        } catch (e: IOException) {
            e.printStackTrace() // 记录错误信息
        }
    }
}
