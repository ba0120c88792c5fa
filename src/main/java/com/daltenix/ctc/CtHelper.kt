/*
 * Talks to the cloud AI services through one process-wide object. initMagicWithParams posts the
 * device's mac, app key and function number, decrypts the reply into a KeyResult and stores it in
 * keyResult. Every service method then reads that one snapshot and returns early, or fails with
 * CODE_NOT_INIT, while it is null. Requests run on an IO coroutine scope, and most results come
 * back through main() on the main thread. Speech recognition uses WebSockets opened by
 * openSpeechSocket: a START frame, then binary audio frames from writeAudio, then FINISH.
 */
package com.daltenix.ctc

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.content.res.Resources
import android.util.Base64
import android.util.Log
import androidx.core.os.ConfigurationCompat
import com.daltenix.ctc.base.AsrModel
import com.daltenix.ctc.base.AsrSilkyModel
import com.daltenix.ctc.base.AzureConfigResult
import com.daltenix.ctc.base.Audio2TextBodyRaw
import com.daltenix.ctc.base.ChatPictureRequestBody
import com.daltenix.ctc.base.FunctionType
import com.daltenix.ctc.base.GPTInternalBody
import com.daltenix.ctc.base.KeyResult
import com.daltenix.ctc.base.NetChatBody
import com.daltenix.ctc.base.OverseasConfigModel
import com.daltenix.ctc.base.QueryBody
import com.daltenix.ctc.base.Text2AudioBody
import com.daltenix.ctc.base.Text2AudioSilkyBody
import com.daltenix.ctc.base.TranslateBody
import com.daltenix.ctc.base.WrapResult
import com.daltenix.ctc.interfaces.IChatCallback
import com.daltenix.ctc.interfaces.IChatPictureCallback
import com.daltenix.ctc.interfaces.IRealTimeCall
import com.daltenix.ctc.interfaces.IResultCallback
import com.daltenix.ctc.interfaces.ISimpleCallback
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.json.JSONArray
import org.json.JSONObject
import java.net.Proxy
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The entry of the cloud AI SDK: one shared helper ([get]) that is set up once per device
 * ([initMagicWithParams]: the app key and the device's MAC give the keys of this device) and then
 * asks the services: chat, text to speech, speech to text (from a file, the microphone or audio
 * written by the app), translation and text to picture.
 *
 * Nothing is asked before the set-up has succeeded: a call made earlier fails with
 * [CODE_NOT_INIT]. The set-up itself is refused without an app key.
 */
class CtHelper private constructor() {

    /**
     * A SupervisorJob keeps one failing launch from cancelling the others; the scope lives as long
     * as the singleton.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * A default Gson, so null fields are left out of request bodies, unlike GsonFactory's
     * serializeNulls instance.
     */
    private val gson = Gson()
    // The SDK's client settings (HttpClientInitializer): five-minute timeouts for the slow
    // generation calls, and no proxy.
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.MINUTES)
        .readTimeout(5, TimeUnit.MINUTES)
        .writeTimeout(5, TimeUnit.MINUTES)
        .proxy(Proxy.NO_PROXY)
        .build()

    private var context: Context? = null
    private var mac: String = ""
    private var appKey: String = ""
    private var functionType: FunctionType = FunctionType.AI
    private var logcatEnable = false

    /** The keys of this device, known once [initMagicWithParams] succeeded. */
    @Volatile
    private var keyResult: KeyResult? = null

    /**
     * Only its language is read, by startRealTimeAsr: EN selects en-US, and anything else selects
     * zh-CN.
     */
    private var asrModel = AsrModel()

    /** The real-time recognition socket and its listener. */
    private var realTimeSocket: WebSocket? = null
    private var realTimeCall: IRealTimeCall? = null

    /** The overseas recognition socket fed by [writeAsrInternalByBytesOverseas]. */
    private var overseasSocket: WebSocket? = null

    /** The microphone recognition ([startSoftAsrByMicrophone]). */
    @Volatile
    private var recording = false
    /**
     * The recording loop reads this on an IO thread and compares it by identity, so replacing or
     * clearing it ends that loop.
     */
    @Volatile
    private var microphoneSocket: WebSocket? = null

    /**
     * This gates only log(); the printStackTrace calls print regardless.
     */
    fun setLogcatEnable(enable: Boolean) {
        logcatEnable = enable
    }

    private fun log(msg: String) {
        if (logcatEnable) {
            Log.d(TAG, msg)
        }
    }

    /**
     * Sets the helper up for this device. The app key, the context and the MAC must be given; then
     * the device's keys are asked for (type = the function type's number). [onFail] gets the
     * reason when it fails; [onInit] gets the service version (0 = domestic, else overseas).
     */
    fun initMagicWithParams(
        context: Context?,
        mac: String,
        appKey: String,
        type: FunctionType,
        onFail: (String) -> Unit,
        onInit: (Int) -> Unit
    ) {
        // Both checks return before anything is stored or requested, so a refused call leaves an
        // earlier set-up untouched.
        if (appKey.isEmpty()) {
            onFail("appKey cannot be empty")
            return
        }
        if (context == null) {
            onFail("context is NULL")
            return
        }
        // The application context is kept where there is one, so the singleton does not hold on to
        // an activity.
        this.context = context.applicationContext ?: context
        this.mac = mac
        this.appKey = appKey
        this.functionType = type
        // As an expression over the enum, this when must be exhaustive, so a new FunctionType will
        // not compile until it gets a number here.
        val typeNumber = when (type) {
            FunctionType.AI -> 1
            FunctionType.ST -> 2
            FunctionType.STOCK -> 3
            FunctionType.EYE -> 4
        }
        // Gson writes the map as a JSON object of strings, e.g. {"mac":…,"appKey":…,"type":"1"}
        // for FunctionType.AI.
        val params = mapOf(
            "mac" to mac,
            "appKey" to appKey,
            "type" to typeNumber.toString()
        )
        scope.launch {
            try {
                val json = post(QUERY_DEVICE_URL, gson.toJson(params))
                // post() returns null when the request throws, so network failures end here.
                if (json.isNullOrEmpty()) {
                    main { onFail("result is NULL") }
                    return@launch
                }
                val result = gson.fromJson(json, WrapResult::class.java)
                // Any code other than 0 is a failure; the server's message is passed on, or a
                // fixed text when the server gives none.
                if (result.code != 0) {
                    val message = if (result.message.isNullOrEmpty()) "初始化失败" else result.message
                    main { onFail(message) }
                    return@launch
                }
                // A decrypt error is not caught by the inner try, so it ends in the outer catch
                // with its own message. Only decrypted text that is empty or unparsable becomes
                // the decode failure below.
                val content = decryptData(result.data ?: "")
                val key = try {
                    gson.fromJson(content, KeyResult::class.java)
                } catch (e: Exception) {
                    null
                }
                if (key == null) {
                    main { onFail("解码失败") }
                    return@launch
                }
                // A key without the Azure key or area gets them from the Azure settings request.
                val overseasConfig = if (key.azureApiKey.isNullOrEmpty() || key.azureArea.isNullOrEmpty()) {
                    // fetchAzureConfig returns null on a failed request, and Gson turns that into
                    // null; requireNotNull then throws into the outer catch, so the set-up fails
                    // instead of storing keys without a config.
                    val azure = requireNotNull(gson.fromJson(fetchAzureConfig(key), AzureConfigResult::class.java))
                    // Missing rows or fields become empty strings.
                    OverseasConfigModel(azure.rows?.azureApiKey ?: "", azure.rows?.area ?: "")
                } else {
                    OverseasConfigModel(key.azureApiKey ?: "", key.azureArea ?: "")
                }
                // keyResult is written only here, after every step succeeded. A failed re-init
                // therefore keeps the previous keys, while context, mac and appKey already hold
                // the new values.
                keyResult = key.copy(
                    uniqueDeviceId = DeviceUtils.getUniqueDeviceId(),
                    mac = mac,
                    type = typeNumber,
                    overseasConfig = overseasConfig
                )
                log("init success, oversea = ${key.oversea}")
                main { onInit(key.oversea) }
            } catch (e: Exception) {
                e.printStackTrace()
                main { onFail(e.message ?: "") }
            }
        }
    }

    /**
     * Asks the Azure settings of the device (GET, ak = overSeaAk, sn = deviceId, language = the
     * system's language without region); the answer's rows hold the Azure key and area.
     */
    private fun fetchAzureConfig(key: KeyResult): String? {
        // The language is the system configuration's, not the app's: for an en-US device it is
        // "en".
        val url = AZURE_CONFIG_URL.toHttpUrl().newBuilder()
            .addQueryParameter("ak", key.overSeaAk)
            .addQueryParameter("sn", key.deviceId)
            .addQueryParameter("language", ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]?.language)
            .build()
        return execute(Request.Builder().url(url).get().build())
    }

    /** The large models the device's key allows (empty before the set-up). */
    fun queryLargeModelList(): List<String> {
        // This is also empty when the keys list no models.
        return keyResult?.largeModelList ?: emptyList()
    }

    fun setAsrModel(model: AsrModel) {
        asrModel = model
    }

    /**
     * Opens the real-time recognition: [call] gets onReady(helper) once the connection is up (then
     * audio is written with [writeRealTimeAsrByBytes]), onResult(json) for each result and onClose
     * when it ends.
     */
    fun startRealTimeAsr(call: IRealTimeCall) {
        // Without keys the session ends at once with onClose, and onReady never comes.
        val key = keyResult ?: run {
            call.onClose()
            return
        }
        // The old session is cancelled before the fields are replaced, and its own listener still
        // sends onClose to the old call.
        stopRealTimeAsr()
        realTimeCall = call
        val language = if (asrModel.language == com.daltenix.ctc.base.AsrLanguage.EN) "en-US" else "zh-CN"
        // OkHttp queues frames sent before the connection opens, so the START frame from
        // openSpeechSocket precedes any audio written after onReady.
        realTimeSocket = openSpeechSocket(key, language, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                call.onReady(this@CtHelper)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                // A heartbeat is recognised by the quoted "TYPE_HEARTBEAT" appearing anywhere in
                // the frame.
                if (!text.contains("\"TYPE_HEARTBEAT\"")) {
                    call.onResult(text)
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Answering the server's close completes the handshake, after which onClosed
                // reports the end.
                webSocket.close(1000, "")
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                call.onClose()
            }

            // A failure ends the session the same way as a close, so the caller gets onClose in
            // both cases.
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                log("realTimeAsr failure: ${t.message}")
                call.onClose()
            }
        })
    }

    /** Writes audio (16 kHz PCM) to the real-time recognition; isLast ends the stream. */
    fun writeRealTimeAsrByBytes(data: ByteArray, isLast: Boolean) {
        // Writes made before a start or after stopRealTimeAsr find no socket and are dropped.
        writeAudio(realTimeSocket, data, isLast)
    }

    fun stopRealTimeAsr() {
        val socket = realTimeSocket ?: return
        // The field is cleared first so that later writes are dropped; a CANCEL frame goes out
        // before the normal close with code 1000.
        realTimeSocket = null
        socket.send(JSONObject().put("type", "CANCEL").toString())
        socket.close(1000, "stop")
    }

    /**
     * Starts the overseas recognition of the audio written with [writeAsrInternalByBytesOverseas];
     * [callback] gets each result as JSON.
     */
    fun startInternalAsrOverseas(model: AsrSilkyModel, callback: (String) -> Unit) {
        // Without keys nothing happens, and the callback is never called.
        val key = keyResult ?: return
        // Only one overseas session runs at a time, so the previous socket is closed with code
        // 1000.
        overseasSocket?.close(1000, "restart")
        overseasSocket = openSpeechSocket(key, model.language, resultListener(callback))
    }

    fun writeAsrInternalByBytesOverseas(data: ByteArray, isLast: Boolean) {
        writeAudio(overseasSocket, data, isLast)
        // After the last write the field is cleared, so stray writes are dropped until the next
        // start. The socket itself stays open for the server's results and its close.
        if (isLast) {
            overseasSocket = null
        }
    }

    /**
     * Records the microphone (16 kHz mono PCM) and recognises it until
     * [stopSoftAsrByMicrophone]; [callback] gets each result as JSON.
     */
    @SuppressLint("MissingPermission")
    fun startSoftAsrByMicrophone(model: AsrSilkyModel, callback: (String) -> Unit) {
        val key = keyResult ?: return
        // Stopping first clears microphoneSocket, so a loop from an earlier start exits even
        // though recording is set back to true below.
        stopSoftAsrByMicrophone()
        val socket = openSpeechSocket(key, model.language, resultListener(callback))
        microphoneSocket = socket
        recording = true
        scope.launch {
            // getMinBufferSize returns a negative error code on failure; coerceAtLeast lifts that,
            // and any smaller size, to FRAME_SIZE.
            val size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
                .coerceAtLeast(FRAME_SIZE)
            val record = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size)
            try {
                // startRecording throws when the recorder did not initialise, e.g. without the
                // microphone permission; the catch logs it and the finally still releases the
                // recorder.
                record.startRecording()
                val buffer = ByteArray(FRAME_SIZE)
                // The identity check ends this loop once a stop or a newer start has replaced the
                // socket.
                while (recording && microphoneSocket === socket) {
                    // read blocks until data arrives; only positive counts are sent, trimmed with
                    // copyOf to the bytes actually read.
                    val read = record.read(buffer, 0, buffer.size)
                    if (read > 0) {
                        writeAudio(socket, buffer.copyOf(read), false)
                    }
                }
                // An empty array sends no binary frame, only FINISH; the client does not close the
                // socket here.
                writeAudio(socket, ByteArray(0), true)
            } catch (e: Exception) {
                log("microphone: ${e.message}")
            } finally {
                record.release()
            }
        }
    }

    fun stopSoftAsrByMicrophone() {
        // The loop sees these values on its next check, after the read in progress returns, so one
        // more frame (about 128 ms) may still be sent.
        recording = false
        microphoneSocket = null
    }

    /**
     * Domestic text to speech: the body goes as form fields with the device's access token; the
     * callback gets the answer (the audio's address or the error JSON).
     */
    fun text2Audio(body: Text2AudioBody, callback: ISimpleCallback) {
        // Without keys the callback is never called.
        val key = keyResult ?: return
        scope.launch {
            // The caller's tok is replaced by the access token from the keys.
            val full = body.copy(tok = key.accountResult.access_token)
            val form = FormBody.Builder()
            // Null text fields are left out; the numeric fields are always sent.
            full.tex?.let { form.add("tex", it) }
            full.lan?.let { form.add("lan", it) }
            full.cuid?.let { form.add("cuid", it) }
            full.ctp?.let { form.add("ctp", it) }
            form.add("spd", full.spd.toString())
            form.add("pit", full.pit.toString())
            form.add("vol", full.vol.toString())
            form.add("per", full.per.toString())
            form.add("aue", full.aue.toString())
            full.tok?.let { form.add("tok", it) }
            // execute returns the body for any HTTP status and null only when the request throws,
            // which reaches the callback as an empty string.
            val result = execute(Request.Builder().url(TEXT2AUDIO_URL).post(form.build()).build())
            main { callback.onSuccess(result ?: "") }
        }
    }

    /**
     * Overseas text to speech: {"text", "language"} with the device's ak/sn; the language is the
     * service's code of the config's language ("zh-CN" when there is none). The callback gets the answer on the main thread.
     * A device whose keys do not allow speech gets {"error": "unSupport tts overseas"}; an empty
     * text or a failed request gets "".
     */
    fun text2AudioInternalOverseas(body: Text2AudioSilkyBody, callback: (String?) -> Unit) {
        val key = keyResult ?: return
        scope.launch {
            // The support check comes before the text check, so an unsupported device gets the
            // error JSON even for an empty text.
            if (key.supportFun?.isSupportTts() != true) {
                val error = JsonObject()
                error.addProperty("error", "unSupport tts overseas")
                main { callback(error.toString()) }
                return@launch
            }
            if (body.text.isNullOrEmpty()) {
                log("text2AudioOverseas: 文本不能为空")
                main { callback("") }
                return@launch
            }
            // An empty result from TtsService.mapLanguage falls back to zh-CN.
            val language = TtsService.mapLanguage(body.config?.language).ifEmpty { "zh-CN" }
            val json = JSONObject(mapOf("text" to body.text, "language" to language)).toString()
            // The URL is voiceBase() + "tts", with ak and sn added by withKeys.
            val result = post(withKeys(voiceBase() + "tts", key.overseasConfig), json)
            main { callback(result ?: "") }
        }
    }

    /**
     * Translates each body of the query with the device's translate key (only when the device may
     * use the simultaneous translation); the callback gets each translated text, or an error JSON.
     */
    fun translateWithBody(query: QueryBody<List<TranslateBody>>, callback: (String) -> Unit) {
        val key = keyResult ?: return
        scope.launch {
            // Bodies are sent one after another, and each gives exactly one callback, in the order
            // of query.data.
            for (body in query.data) {
                // The check sits inside the loop so that every body gets its own error answer.
                if (key.translateKey == null || key.supportFun?.isSupportSimultaneous() != true) {
                    val error = JsonObject()
                    error.addProperty("error", "translate is not support")
                    main { callback(error.toString()) }
                    continue
                }
                try {
                    val array = JsonArray()
                    val item = JsonObject()
                    item.addProperty("text", body.text)
                    array.add(item)
                    // The target language code is appended to the URL's trailing to=, the key goes
                    // in the subscription header, and the body is [{"text": …}].
                    val request = Request.Builder()
                        .url(TRANSLATE_URL + (body.to ?: ""))
                        .header("Ocp-Apim-Subscription-Key", key.translateKey)
                        .post(array.toString().toRequestBody(JSON))
                        .build()
                    // error() throws, so a failed request lands in the catch below and comes back
                    // as an error JSON.
                    val answer = execute(request) ?: error("translate failed")
                    val first = JSONArray(answer).getJSONObject(0)
                    // The first translation of the first item is taken, e.g.
                    // [{"translations":[{"text":"Hallo","to":"de"}]}] gives Hallo.
                    val text = first.optJSONArray("translations")?.getJSONObject(0)?.optString("text")
                    main { callback(text.toString()) }
                } catch (e: Exception) {
                    log("translate: ${e.message}")
                    val error = JsonObject()
                    error.addProperty("error", e.message ?: "translate failed")
                    main { callback(error.toString()) }
                }
            }
        }
    }

    /**
     * Asks the chat (overseas): the body goes as JSON with the device's ak/sn. Each answer line
     * ("data:" stripped, "[DONE]" and blank lines skipped) goes to the callback with the request's
     * id added as "qid".
     */
    fun chatWithBodyOverseasNew(body: NetChatBody, callback: IResultCallback) {
        val key = keyResult ?: run {
            // This is reported at once, on the caller's thread.
            callback.onFail(CODE_NOT_INIT, "not init")
            return
        }
        scope.launch {
            try {
                // The callback runs on the IO thread, once per line, while the answer is still
                // being read.
                postChat(key, gson.toJson(body), body.requestId) { line -> callback.onSuccess(line) }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onFail(CODE_REQUEST_FAILED, e.message ?: "")
            }
        }
    }

    /**
     * A spoken chat turn (overseas): the question (body.gptBody) is asked like
     * [chatWithBodyOverseasNew] and each answer line goes to [onResult]; then the whole answer
     * (the streamed "choices" deltas up to finish_reason "stop", or rows.data.answer) is spoken
     * with the body's speech settings and [onSpeech] gets the speech answer. An empty answer is
     * not spoken.
     */
    fun startWithGPTInternalOverseas(body: GPTInternalBody, onResult: (String) -> Unit, onSpeech: (String?) -> Unit) {
        val key = keyResult ?: return
        scope.launch {
            // Either of the two stream flags switches the parsing to streamed deltas.
            val stream = body.gptBody.oversea?.stream == true || body.gptBody.data?.stream == true
            val answer = StringBuilder()
            try {
                // onResult gets every line on the IO thread, and the answer text is gathered
                // alongside it.
                postChat(key, gson.toJson(body.gptBody), body.gptBody.qid) { line ->
                    onResult(line)
                    try {
                        val json = JSONObject(line)
                        if (stream) {
                            // Example: the streamed line {"choices":[{"delta":{"content":"Hi"}}]}
                            // appends Hi; a missing field appends an empty string.
                            val choice = json.optJSONArray("choices")?.optJSONObject(0)
                            answer.append(choice?.optJSONObject("delta")?.optString("content") ?: "")
                        } else {
                            answer.append(json.optJSONObject("rows")?.optJSONObject("data")?.optString("answer") ?: "")
                        }
                    } catch (e: Exception) {
                        // A line that is not JSON has already gone to onResult and is only skipped
                        // for the spoken answer.
                        log("gpt line: ${e.message}")
                    }
                }
            } catch (e: Exception) {
                log("gpt: ${e.message}")
                // A failed chat request ends the turn without speech.
                return@launch
            }
            if (answer.isNotEmpty()) {
                // The body's tts settings are kept and only the text is replaced;
                // text2AudioInternalOverseas then calls onSpeech on the main thread.
                text2AudioInternalOverseas(body.tts.copy(text = answer.toString()), onSpeech)
            }
        }
    }

    /** Posts a chat request and hands each answer line, with "qid" added, to [onLine]. */
    private fun postChat(key: KeyResult, json: String, qid: String?, onLine: (String) -> Unit) {
        val request = Request.Builder()
            .url(withKeys(chatBase() + "gpt", key.overseasConfig))
            .post(json.toRequestBody(JSON))
            .build()
        // The response is read while it streams, and use closes it after the last line or on a
        // throw.
        client.newCall(request).execute().use { response ->
            val reader = response.body?.charStream()?.buffered() ?: return
            reader.forEachLine { line ->
                val content = (if (line.startsWith("data:")) line.replace("data:", "") else line).trim()
                // The [DONE] marker and blank lines are skipped.
                if (content != "[DONE]" && content.isNotEmpty()) {
                    val answer = try {
                        JSONObject(content).put("qid", qid ?: "").toString()
                    } catch (e: Exception) {
                        content
                    }
                    onLine(answer)
                }
            }
        }
    }

    /**
     * Recognises a recorded file (overseas): the file is the raw body, the language (the service's
     * code) a query parameter; the callback gets the answer JSON.
     */
    fun audio2TextRawOverseas(body: Audio2TextBodyRaw, callback: IChatCallback) {
        val key = keyResult ?: run {
            callback.onFail(CODE_NOT_INIT, "not init")
            return
        }
        scope.launch {
            try {
                // The language is added as a query parameter after ak and sn.
                val url = withKeys(voiceBase() + "asr", key.overseasConfig).toHttpUrl().newBuilder()
                    .addQueryParameter("language", TtsService.mapLanguage(body.language))
                    .build()
                val request = Request.Builder()
                    .url(url)
                    .header("Content-Type", "audio/pcm;rate=16000")
                    .post(body.rawFile.asRequestBody(AUDIO))
                    .build()
                // The raw file is streamed as the request body, and both its media type and its
                // Content-Type header state 16 kHz PCM.
                val result = execute(request)
                main { callback.onSuccess(result ?: "") }
            } catch (e: Exception) {
                main { callback.onFail(CODE_REQUEST_FAILED, e.message ?: "") }
            }
        }
    }

    /**
     * Makes pictures from a text (overseas): only the overseas parameters are sent, with the
     * device's ak/sn. The callback gets the pictures as (prompt, image) pairs.
     */
    fun aiImageWithBodyV3(body: ChatPictureRequestBody, callback: IChatPictureCallback) {
        val key = keyResult ?: run {
            callback.onFail(CODE_NOT_INIT, "not init")
            return
        }
        scope.launch {
            try {
                val result = post(withKeys(chatBase() + "aiImage", key.overseasConfig), gson.toJson(body.overseas))
                val json = JSONObject(result ?: "")
                // A missing code counts as a failure (-1), and the reported code is the answer's
                // own, or CODE_REQUEST_FAILED when it has none. A null answer makes JSONObject
                // throw, which lands in the catch.
                if (json.optInt("code", -1) != 0) {
                    main { callback.onFail(json.optInt("code", CODE_REQUEST_FAILED), json.optString("message")) }
                    return@launch
                }
                val images = json.optJSONArray("data") ?: JSONArray()
                val list = ArrayList<Pair<String, String>>()
                for (i in 0 until images.length()) {
                    // Every image string is paired with the same prompt, e.g. two images give two
                    // pairs sharing it.
                    list.add(Pair(body.overseas?.prompt ?: "", images.optString(i)))
                }
                main { callback.onSuccess(list) }
            } catch (e: Exception) {
                main { callback.onFail(CODE_REQUEST_FAILED, e.message ?: "") }
            }
        }
    }

    /**
     * Used by the overseas and microphone sessions: only messages reach the callback, and a close
     * or failure is not reported to it.
     */
    private fun resultListener(callback: (String) -> Unit) = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            if (!text.contains("\"TYPE_HEARTBEAT\"")) {
                callback(text)
            }
        }

        // The server's close is answered, so the socket ends (the SDK's listener does the same).
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, "")
        }
    }

    /**
     * Opens the speech socket; its first frame is START with the device's ak/sn and the language.
     */
    private fun openSpeechSocket(key: KeyResult, language: String?, listener: WebSocketListener): WebSocket {
        // newWebSocket connects in the background, and the START frame, e.g.
        // {"type":"START","data":{"ak":…,"sn":…,"language":"zh-CN"}}, is queued so it goes out
        // first once the socket is open.
        val socket = client.newWebSocket(Request.Builder().url(speechSocketUrl()).build(), listener)
        val data = JSONObject()
        data.put("ak", key.overseasConfig.ak)
        data.put("sn", key.overseasConfig.sn)
        data.put("language", TtsService.mapLanguage(language).ifEmpty { "zh-CN" })
        socket.send(JSONObject().put("type", "START").put("data", data).toString())
        return socket
    }

    /** Audio goes as binary frames; the last write sends the FINISH frame. */
    private fun writeAudio(socket: WebSocket?, data: ByteArray, isLast: Boolean) {
        if (socket == null) {
            return
        }
        // Empty data sends no binary frame, so a bare FINISH can be sent with an empty array; when
        // both are present, the audio goes before FINISH.
        if (data.isNotEmpty()) {
            socket.send(data.toByteString())
        }
        if (isLast) {
            socket.send(JSONObject().put("type", "FINISH").toString())
        }
    }

    /**
     * The device query's data comes encrypted: AES with the SDK's key over Base64 (no wrap), as
     * the SDK's set-up decodes it (DeviceKeyLoader; the decrypt of app/sequence/ChecksumUtil).
     */
    private fun decryptData(data: String): String {
        // Cipher.getInstance("AES") uses the provider's default mode and padding. SecretKeySpec
        // takes the key's UTF-8 bytes, which must be 16, 24 or 32 bytes long for init to accept
        // them.
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(DATA_KEY.toByteArray(Charsets.UTF_8), "AES"))
        // Bad Base64, a wrong key or bad padding throws out of here to the caller's catch.
        return String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), Charsets.UTF_8)
    }

    private fun withKeys(url: String, config: OverseasConfigModel): String {
        // Example: a base ending in /gpt becomes …/gpt?ak=A&sn=S, with the values URL-encoded by
        // HttpUrl.
        return url.toHttpUrl().newBuilder()
            .addQueryParameter("ak", config.ak)
            .addQueryParameter("sn", config.sn)
            .build()
            .toString()
    }

    private fun post(url: String, json: String): String? {
        return execute(Request.Builder().url(url).post(json.toRequestBody(JSON)).build())
    }

    private fun execute(request: Request): String? {
        return try {
            // The body is returned for any HTTP status; use closes the response, and only an
            // exception gives null.
            client.newCall(request).execute().use { it.body?.string() }
        } catch (e: Exception) {
            log("request ${request.url}: ${e.message}")
            null
        }
    }

    private suspend fun main(block: () -> Unit) {
        // Suspends the coroutine until the block has run on the main thread.
        withContext(Dispatchers.Main) { block() }
    }

    private fun chatBase(): String = CHAT_BASE
    private fun voiceBase(): String = VOICE_BASE
    /**
     * The socket URL is the voice host with wss instead of https, plus asr/stream.
     */
    private fun speechSocketUrl(): String = VOICE_BASE.replace("https://", "wss://") + "asr/stream"

    companion object {
        private const val TAG = "CtHelper"

        /** The code of a call made before the set-up succeeded. */
        const val CODE_NOT_INIT = 90001

        /** The code of a request that failed on the way (no answer, or an error thrown). */
        const val CODE_REQUEST_FAILED = 90000

        // The hosts are the ones of the SDK's own requests in the tree (chat "gpt", voice "tts", the
        // device query, the translator). The tree gives no path for the file recognition ("asr"),
        // the speech socket ("asr/stream") or the picture request ("aiImage"): those three are
        // this class's choice, next to the paths it does give.
        private const val SAMPLE_RATE = 16000
        /**
         * 4096 bytes are 2048 16-bit samples, about 128 ms of 16 kHz mono audio.
         */
        private const val FRAME_SIZE = 4096
        private const val CHAT_BASE = "https://chat.example/"
        private const val VOICE_BASE = "https://voice-service.example/"
        private const val QUERY_DEVICE_URL = "https://api.service.example/service/botwatch/api/queryDevcie"
        private const val DATA_KEY = "YOUR_AES_KEY_16B"
        private const val AZURE_CONFIG_URL = "https://api.service.example/dmp/llm/getAzureConfig"
        private const val TEXT2AUDIO_URL = "https://tsn.baidu.com/text2audio"
        /**
         * Ends in to= so that translateWithBody can append the target language code.
         */
        private const val TRANSLATE_URL = "https://api.cognitive.microsofttranslator.com/translate?api-version=3.0&to="
        private val JSON = "application/json; charset=utf-8".toMediaType()
        /**
         * Matches the 16 kHz rate that the microphone path records at.
         */
        private val AUDIO = "audio/pcm;rate=16000".toMediaType()

        /**
         * Created once with the companion object, so get() always returns the same helper.
         */
        private val instance = CtHelper()

        /** The shared helper. */
        @JvmStatic
        fun get(): CtHelper = instance
    }
}
