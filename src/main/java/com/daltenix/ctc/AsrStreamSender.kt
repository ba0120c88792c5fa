/*
 * Reads audio packets from the sender's audio source in order. A packet whose first value is null
 * is treated as the start frame: a START JSON message is built from the Azure config's ak and sn
 * and the language code mapped from the ASR model, and then logged. A packet whose second value is
 * true resets the sender's session.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.AsrSilkyModel
import com.daltenix.ctc.base.OverseasConfigModel
import config.AppUtils
import logging.Logger
import org.json.JSONObject

/**
 * ASR 流式发送器
 *
 * 从 ASR 音频通道逐包读取数据，首帧构造 START 消息并记录日志
 */
class AsrStreamSender(private val service: SilkyLanguageSender) {

    /**
     * 启动协程级别的 ASR 流并发送
     */
    suspend fun run() {
        // Each pair carries optional audio bytes and a last-packet flag, and the loop runs until
        // the source has no more pairs.
        for (pair in service.audioChannel.value) {
            if (pair.first == null) {
                val asrModel: AsrSilkyModel = service.asrModel
                val azureConfig: OverseasConfigModel = AppUtils.getInstance().remoteConfig().azureConfig

                val baby = JSONObject()
                baby.put("type", "START")

                val data = JSONObject()
                data.put("ak", azureConfig.ak)
                data.put("sn", azureConfig.sn)
                data.put("language", SilkyLanguageSender.languageCode(asrModel.language))

                baby.put("data", data)
                Logger.e("第一帧 => ${baby.optString("type")} language=${data.optString("language")}")
            } else {
                val bytes = pair.first
            }

            val isLast = pair.second
            // The session reset comes before the log line, so a last packet clears the session
            // even if it was also the start frame.
            if (isLast) {
                SilkyLanguageSender.resetSession()
            }
            Logger.e("是否最后一包 -> $isLast")
        }
    }
}
