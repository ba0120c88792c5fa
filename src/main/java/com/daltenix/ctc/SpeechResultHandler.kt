/*
 * Handles each raw recognition result: it forwards the text to onResult, parses it as JSON and
 * feeds each partial text into the recognizer's decoder. When status reaches 2, the assembled text
 * is read, the decoder is discarded and an empty end frame goes to the shared ASR holder. English
 * or Chinese text goes straight into the picture request through sendPicture. Any other language
 * is first wrapped in a translation query to English, whose reply ChatPictureTagCallback handles.
 * Exceptions raised after onResult are caught and printed rather than thrown.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.AiGcBody
import com.daltenix.ctc.base.IflytekResponseData
import com.daltenix.ctc.base.QueryBody
import com.daltenix.ctc.base.TranslateBody
import com.daltenix.ctc.interfaces.IChatPictureCallback
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.Gson
import logger.Logger
import mapper.JsonMapper

/**
 * 语音识别结果处理
 */
class SpeechResultHandler(private val onResult: (String) -> Unit, private val recognizer: AsrSession, private val request: AiGcBody, private val callback: IChatPictureCallback) : (String) -> Unit {


    override fun invoke(result: String) {

        // Raw text reaches onResult first, before any parsing, even when it is empty or malformed.
        onResult(result)
        try {

            if (result.isNotEmpty()) {
                //直接用JSON转出来
                val fromJson = Gson().fromJson(result, IflytekResponseData::class.java)

                // Only code 0 is processed; frames with any other code are ignored.
                if (fromJson.code == 0) {
                    fromJson.data?.let {
                        val asrResult = it.result
                        if (asrResult != null) {
                            val text = asrResult.text
                            try {
                                // A decode failure is printed but does not skip the status check
                                // below, so a final frame still completes the session.
                                recognizer.decoder.decode(text)// 拼接结果
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Status 2 marks the final frame; its own partial text was decoded just
                        // above, so it is part of resultStr.
                        if (it.status == 2) {
                            //获取最终结果
                            val resultStr = recognizer.decoder.toResultString()
                            recognizer.decoder.discard()
                            //主动结束语音识别会话，往底层发stopRealAsr 的消息
                            val asr = AsrSilkyHolder.instance
                            Logger.log("\u4e3b\u52a8\u7ed3\u675f->stopRealAsr", "")
                            asr.sendAudio(ByteArray(0), true)
                            if (request.asr.language == "en_us" || request.asr.language == "zh_cn") {
                                val picture = request.picture
                                // Only the picture part of the copied request is sent, with its
                                // params text replaced by resultStr; a null params stays null.
                                recognizer.sendPicture(request.copy(
                                    picture = picture.copy(
                                        params = picture.params?.copy(text = resultStr)
                                    )
                                ).picture, callback)
                            } else {
                                // 其他语言先翻译成英文
                                val key = when (request.asr.language) {

                                    "zh_cn" -> { "zh" }
                                    "ar_il" -> { "ara" }
                                    "en_us" -> { "en" }
                                    else -> { "zh" }

                                }

                                // Source language comes from key, for example ar_il becomes ara,
                                // and any unlisted language falls back to zh; the target is always
                                // en.
                                val data = JsonMapper.mapToList(
                                    TranslateBody(
                                        resultStr, key, "en"
                                    )
                                )

                                // The translated reply is handled by ChatPictureTagCallback, which
                                // receives the original request and callback, instead of a picture
                                // being sent here.
                                recognizer.query(QueryBody(data, DeviceUtils.getUniqueDeviceId()), ChatPictureTagCallback(request, recognizer, callback))

                            }
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

}
