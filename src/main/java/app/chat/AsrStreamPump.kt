/*
 * Pumps encoded audio frames from the manager's transfer queue into speech recognition. In
 * translate mode it first picks a Chinese or English model and starts real-time recognition. Each
 * frame is then stored, decoded to PCM, and either kept in the manager, streamed to ChatApiHelper,
 * or written at a paced rate to a piped stream. The lastSend reference carries the pacing time
 * across calls.
 */
package app.chat

import app.chat.callbacks.RealTimeCallHandler
import com.daltenix.ctc.CtHelper
import com.daltenix.ctc.base.AsrLanguage
import com.daltenix.ctc.base.AsrModel
import com.pritezo.melritec.pro.bdasr.inputstream.InFileStream
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper
import app.device2.DeviceManagerImpl
import timber.log.Timber
import util.PcmFormatter
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runInterruptible

class AsrStreamPump(
    private val manager: DraviRelManager,
    private val lastSend: Ref.LongRef
) {
    suspend fun run() {
                if (manager.isTranslate){
                    Timber.Forest.tag("CVCVCVCVVVVVVVV")
                    Timber.Forest.d("0000000000")
                    ChatApiHelper.log("startRealTimeAsr2")
                    ChatApiHelper.log("pcmResult =DD= ${ChatApiHelper.recognizedText}")
                    // Only an exact "zh" tag selects Chinese; a tag such as "zh-CN" falls to
                    // English.
                    val language = if (ChatApiHelper.chineseLocale.languageTag == "zh") {
                        AsrLanguage.ZH
                    } else {
                        AsrLanguage.EN
                    }
                    CtHelper.get().setAsrModel(AsrModel(language));
                    CtHelper.get().startRealTimeAsr(RealTimeCallHandler())
                }
                try {
                    // A missing client or queue ends run quietly, before any frame is read.
                    val transferPojo = manager.transferClient?:return
                    val linkedBlockingQueue = transferPojo.queue?:return
                    // take blocks until a frame arrives, and runInterruptible lets coroutine
                    // cancellation interrupt the wait; the first frame is taken here and each
                    // later one at the end of the loop.
                    var opusData = runInterruptible { linkedBlockingQueue.take() }
                    while (true) {
                        val opusData2 = opusData
                        // Every frame is kept in opusDatas before decoding, even when no decoder
                        // is set or decoding yields nothing.
                        manager.opusDatas.add(opusData2)
                        // Frames take the buffered or ChatApiHelper path when translating or when
                        // the device reports either listed capability; otherwise the PCM goes to
                        // the piped stream.
                        manager.decoder?.decode(opusData2)?.also { pcmData ->
                            if ((manager.deviceManager as DeviceManagerImpl).supports("CHATGPT","mltcloud")||manager.isTranslate||(manager.deviceManager as DeviceManagerImpl).supports("CHATGPT","Adflash")) {
                                val tag = manager.tag
                                if (!manager.isTranslate){
                                    manager.pcmDataList.addAll(pcmData)
                                    for (pcmData in pcmData) {
                                        Timber.Forest.tag(tag)
                                        Timber.Forest.d("pcmData = ${PcmFormatter.format(pcmData)}")
                                    }
                                }else{
                                    for (item in pcmData) {
                                        Timber.Forest.tag(tag)
                                        Timber.Forest.d("pcmData isTranslate = ${PcmFormatter.format(item)}")
                                        ChatApiHelper.writePcmStream(item, false,TextSink)
                                    }
                                }
                            } else {
                                for ( pcmData in pcmData) {
                                    // Keeps at least 20 ms between PCM frames written to the piped stream
                                    val time = System.currentTimeMillis()
                                    // For example, a last write at 1000 ms and a time now of 1007
                                    // ms give 7, so the thread sleeps 13 ms; a gap of 20 ms or
                                    // more writes at once.
                                    val temp = time - lastSend.element
                                    if (temp < 20) {
                                        Thread.sleep(20 - temp)
                                    }
                                    // If the piped stream is null, the frame is dropped, but
                                    // lastSend is still updated.
                                    InFileStream.inPipedStream?.write(pcmData)
                                    lastSend.element = System.currentTimeMillis()
                                }
                            }
                        }
                        opusData = runInterruptible { linkedBlockingQueue.take() }
                    }
                } catch (e: InterruptedException) {
                    // Sets the interrupt flag again, because the exception clears it, so code
                    // later on this thread can still see it.
                    Thread.currentThread().interrupt()
                    Timber.Forest.tag(manager.tag)
                    Timber.Forest.e(e,"Thread interrupted STATUS_TRANSFER")
                } catch (e: IOException) {
                    Timber.Forest.tag(manager.tag)
                    Timber.Forest.e(e,"STATUS_TRANSFER")
                }
    }

}
