/*
 * Routes OkHttp WebSocket events to per-owner behaviour chosen by type, casting owner to match.
 * ASR sockets flush queued audio on open, forward non-heartbeat text and close themselves as soon
 * as the server starts closing. Speech sockets send config and context on open and split text and
 * binary frames into headers and body for the callback's dispatchMessage. They also schedule
 * reconnect or error tasks on the recognizer's main handler. Client sockets log in when the server
 * asks them to connect, refresh liveness on ping and pass other actions to MainActivity. Failures
 * are reported upward only for types 1 and 2.
 */
package com.daltenix.ctc

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import applog.AppLogger
import chat.BoundBean
import chat.WebSocketClient
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.pritezo.melritec.pro.MyApplication
import com.pritezo.melritec.pro.ui.MainActivity
import com.pritezo.melritec.pro.ui.settings.LoversSearchResultDialogFragment
import common.AppState
import common.JsonProvider
import kotlinx.coroutines.launch
import logger.Logger
import logutil.LogUtils
import loverui.LoverApplyAction
import mainui.LoverReplyTask
import mainui.UnbindLoverTask
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONObject
import speechui.ErrorTask
import java.io.EOFException

/**
 * Shared WebSocket listener. [type] selects what [owner] is:
 * 0 = [AsrClient], 1 = [SpeechWebSocket], anything else = [WebSocketClient].
 */
class SpeechWebSocketListener(
    val type: Int,
    val owner: Any
) : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {
        when (type) {
            0 -> {
                super.onOpen(webSocket, response)
                val client = owner as AsrClient
                // The flush runs in a coroutine on the client's scope, so connected is set and
                // onOpen is called without waiting for queued audio to go out.
                client.scope.launch { client.sendQueuedAudio(webSocket) }
                client.connected = true
                client.onOpen?.invoke()
            }
            1 -> {
                Log.d("SpeechWebSocket", "WebSocket connected")
                val socket = owner as SpeechWebSocket

                // 标记为已连接
                socket.connected = true
                // Requires the callback target to be a ContinuousSpeechRecognizer; the cast is
                // outside any try.
                val recognizer = socket.callback.target as ContinuousSpeechRecognizer
                Logger.log("WebSocket connected, sending config...", "")

                //发送语音配置
                recognizer.sendSpeechConfig()

                // 发送语音上下文
                recognizer.sendSpeechContext()

                // Further work moves to the main thread as RecognizerTask code 6, only after
                // config and context have been sent.
                recognizer.mainHandler.post(RecognizerTask(recognizer, 6))
            }
            else -> {
                super.onOpen(webSocket, response)
                val log = AppLogger.instance
                val client = owner as WebSocketClient
                log.tag("WebSocketClient")
                log.debug("onOpen onReceive ")
                // Marks the client open and alive, signals its handler with message 1000, and only
                // then stores the socket reference.
                client.state = 1
                client.alive = true
                client.handler.sendEmptyMessage(1000)
                client.webSocket = webSocket
            }
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        when (type) {
            0 -> {
                // Any frame whose text contains the quoted TYPE_HEARTBEAT token is dropped. Every
                // other frame is decoded with Logger.decode and the shared JsonProvider, then
                // passed to onMessage, which may be null.
                super.onMessage(webSocket, text)
                // 心跳消息不向上分发
                if (!text.contains("\"TYPE_HEARTBEAT\"")) {
                    (owner as AsrClient).onMessage?.invoke(
                        Logger.decode(text, JsonProvider.getInstance().get())
                    )
                }
            }
            1 -> {
                Log.d("SpeechWebSocket", "Received text message: ${text.take(200)}...")
                val socket = owner as SpeechWebSocket

                try {
                    // 解析消息结构
                    val parts = text.split("\r\n\r\n", limit = 2)
                    // With limit 2, only the first CRLF CRLF splits the frame, so blank lines
                    // inside the body are kept.
                    val headers = SpeechWebSocket.parseHeaders(parts[0])
                    // A frame without a blank line has only headers, so its body is empty.
                    val body = if (parts.size > 1) parts[1] else ""

                    // A missing path header becomes an empty path, and the message is still
                    // dispatched.
                    val path = headers["path"] as String? ?: ""
                    Log.d("SpeechWebSocket", "Text message path: $path")

                    // Exceptions from parsing or dispatch are logged and the message is dropped.
                    socket.callback.dispatchMessage(path, headers, body)

                } catch (e: Exception) {
                    Log.e("SpeechWebSocket", "Error parsing text message", e)
                }
            }
            else -> {
                val log = AppLogger.instance
                val client = owner as WebSocketClient
                log.tag("WebSocketClient")
                log.debug("onMessage onReceive text = $text")
                // A frame without an action matches none of the branches below and is ignored.
                val action = JSONObject(text).optString("action")
                // The server's connect request is answered with a login message carrying the
                // client's token, for example {"action":"login","token":...}.
                if (action == "connect") {
                    val token = client.token
                    val json = JSONObject()
                    json.put("action", "login")
                    json.put("token", token)
                    client.send(json.toString())
                } else if (action == "ping") {
                    // Ping only refreshes alive; no reply is sent.
                    client.alive = true
                } else {
                    // All other actions are handled only while d_2.a is non-null, and its activity
                    // must be a MainActivity.
                    val listener = d_2.a
                    if (listener != null) {
                        val messageAction = JSONObject(text).optString("action")
                        log.tag("MainActivity")
                        log.debug("action === $messageAction")
                        val mainActivity = listener.activity as MainActivity
                        // Actions other than the four listed below are ignored.
                        when (messageAction) {
                            "bind_lover_apply" -> {
                                try {
                                    log.tag("MainActivity")
                                    log.debug("bind_lover_apply")
                                    val loverFrom = e_2.l(text)
                                    log.tag("MainActivity")
                                    log.debug("loverFrom = $loverFrom")
                                    var fragment: LoversSearchResultDialogFragment? = null
                                    // When e_2.l returns null, no dialog is built; fragment stays
                                    // null, so the callback and show steps are skipped.
                                    if (loverFrom != null) {
                                        fragment = LoversSearchResultDialogFragment.newInstance(
                                            true,
                                            loverFrom.id,
                                            loverFrom.nickname,
                                            loverFrom.avatar,
                                            loverFrom.account
                                        )
                                    }
                                    // LoverApplyAction receives the same loverFrom used to build
                                    // the dialog.
                                    fragment?.callback = LoverApplyAction(1, mainActivity, loverFrom)
                                    AppState.ensureInitialized()
                                    // The dialog is shown with tag BoundLoversDialog on the top
                                    // activity's fragment manager, and only when that activity is
                                    // a FragmentActivity; otherwise it is dropped.
                                    if (MyApplication.topActivity() is FragmentActivity && fragment != null) {
                                        AppState.ensureInitialized()
                                        val activity = MyApplication.topActivity()
                                        fragment.show(
                                            (activity as FragmentActivity).supportFragmentManager,
                                            "BoundLoversDialog"
                                        )
                                    }
                                } catch (e: Exception) {
                                    // Any failure while building or showing the dialog is logged,
                                    // not rethrown.
                                    LogUtils.log("lover from Exception : $e", "MainActivity")
                                }
                            }
                            "lover_unbind" -> mainActivity.runOnUiThread(UnbindLoverTask(mainActivity, 0))
                            "chat" -> mainActivity.lifecycleScope.launch {
                                // Chat frames are handled in a coroutine on MainActivity's
                                // lifecycleScope, so that work is cancelled when the activity is
                                // destroyed.
                                mainActivity.handleChatMessage(text)
                            }
                            "lover_apply_reply" -> {
                                try {
                                    val loverFrom = e_2.l(text)
                                    val content = JSONObject(text).optJSONObject("data")?.optJSONObject("content")
                                    // Agreement requires data.content.result to equal 1; a missing
                                    // content object or any other value, for example 0, gives
                                    // agreed false.
                                    val agreed = content != null && 1 == content.optInt("result")
                                    val reply = BoundBean(agreed, loverFrom)
                                    LogUtils.log(reply, "LOVERTest")
                                    // UI updates go through runOnUiThread because OkHttp delivers
                                    // messages on its own thread.
                                    mainActivity.runOnUiThread(LoverReplyTask(2, reply, mainActivity))
                                } catch (e: Exception) {
                                    LogUtils.log(e, "LOVERTest")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        // Binary frames are parsed only for type 1; other types go to the base listener, whose
        // method is empty.
        when (type) {
            1 -> {
                Log.d("SpeechWebSocket", "Received binary message: ${bytes.size} bytes")

                val messageBytes = bytes.toByteArray()
                val socket = owner as SpeechWebSocket

                try {
                    // Frames shorter than the two length bytes are logged and dropped.
                    if (messageBytes.size < 2) {
                        Log.w("SpeechWebSocket", "Binary message too short")
                    } else {
                        // 前两个字节为头部长度（大端）
                        val headerLength = (messageBytes[0].toInt() and 0xff) shl 8 or (messageBytes[1].toInt() and 0xff)
                        val headerEnd = headerLength + 2
                        // A header length that reaches past the end of the frame is logged and the
                        // frame is dropped.
                        if (messageBytes.size < headerEnd) {
                            Log.w("SpeechWebSocket", "Binary message header incomplete")
                        } else {
                            val headers = SpeechWebSocket.parseHeaders(
                                String(messageBytes, 2, headerLength, Charsets.UTF_8)
                            )
                            val body = if (messageBytes.size > headerEnd) {
                                messageBytes.copyOfRange(headerEnd, messageBytes.size)
                            } else {
                                null
                            }
                            val path = headers["path"] as String? ?: ""
                            Log.d(
                                "SpeechWebSocket",
                                "Binary message path: $path, body size: ${body?.size ?: 0}"
                            )
                            socket.callback.dispatchMessage(path, headers, null)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("SpeechWebSocket", "Error parsing binary message", e)
                }
            }
            else -> super.onMessage(webSocket, bytes)
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        when (type) {
            1 -> {
                Log.e("SpeechWebSocket", "WebSocket failure: ${t.message}", t)
                val socket = owner as SpeechWebSocket

                // Connected is cleared first on every failure, whether or not a reconnect follows.
                socket.connected = false
                val recognizer = socket.callback.target as ContinuousSpeechRecognizer

                val errorMessage = t.message ?: "Unknown error"
                Log.e("ContinuousSpeechRecognizer", "WebSocket error: $errorMessage")
                Logger.error("WebSocket error: $errorMessage")

                // 正在识别时尝试重连
                if (recognizer.sending && recognizer.running) {
                    // A reconnect is tried only when both sending and running are set, as
                    // RecognizerTask code 7 after 1000 ms.
                    Log.d("ContinuousSpeechRecognizer", "Error occurred, attempting to reconnect...")
                    Logger.log("Error occurred, attempting to reconnect...", "")

                    recognizer.mainHandler.postDelayed(RecognizerTask(recognizer, 7), 1000L)
                } else {
                    // A failure outside an active session ends it: running goes false, and
                    // ErrorTask code 19 carries the message, or "Unknown error" when the throwable
                    // has none.
                    recognizer.running = false
                    recognizer.mainHandler.post(ErrorTask(19, recognizer, errorMessage))
                }
            }
            2 -> {
                super.onFailure(webSocket, t, response)
                // Type 2 passes t.toString(), which includes the exception class, to d_2.a when
                // that is non-null. Only an EOFException thrown from onError is caught and logged;
                // other exceptions propagate.
                try {
                    d_2.a?.onError(t.toString())
                } catch (e: EOFException) {
                    val log = AppLogger.instance
                    log.tag("WebSocketClient")
                    log.debug("onMessage onFailure EOFException = $e")
                }
            }
            else -> super.onFailure(webSocket, t, response)
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        when (type) {
            0 -> {
                super.onClosing(webSocket, code, reason)
                // The ASR socket answers the server's close with code 1000 at once and then calls
                // onClose, so its cleanup runs here rather than in onClosed.
                webSocket.close(1000, "")
                (owner as AsrClient).onClose?.invoke()
            }
            1 -> {
                Log.d("SpeechWebSocket", "WebSocket closing: $code - $reason")
                // Speech sockets echo the server's code and reason to finish the close handshake;
                // state cleanup waits for onClosed.
                webSocket.close(code, reason)
            }
            else -> super.onClosing(webSocket, code, reason)
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        // For client owners, onClosed closes the stored webSocket with the same code and reason,
        // and a null reference is skipped.
        when (type) {
            // Nothing more is needed for ASR sockets, because onClose already ran in onClosing.
            0 -> super.onClosed(webSocket, code, reason)
            1 -> {
                Log.d("SpeechWebSocket", "WebSocket closed: $code - $reason")
                val socket = owner as SpeechWebSocket

                // Connected is cleared on every close, before the reconnect decision.
                socket.connected = false
                val recognizer = socket.callback.target as ContinuousSpeechRecognizer
                Logger.error("WebSocket disconnected: $code - $reason")

                // 持续识别中则尝试重连
                if (recognizer.sending && recognizer.running) {
                    Logger.log("Reconnecting for continuous recognition...", "")
                    // During continuous recognition, a reconnect is scheduled as RecognizerTask
                    // code 4 after 100 ms, much sooner than the 1000 ms delay used after a
                    // failure.
                    recognizer.mainHandler.postDelayed(RecognizerTask(recognizer, 4), 100L)
                } else {
                    // Outside an active session, running is cleared and RecognizerTask code 5 is
                    // posted at once.
                    recognizer.running = false
                    recognizer.mainHandler.post(RecognizerTask(recognizer, 5))
                }
            }
            else -> (owner as WebSocketClient).webSocket?.close(code, reason)
        }
    }
}
