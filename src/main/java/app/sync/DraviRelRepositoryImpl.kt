/*
 * Turns callback-based chat SDK answers and a server-sent-events chat request into Kotlin flows,
 * and handles chat records, TTS file paths and speech recognition for the current user. getAnswer
 * uses the device's domestic-version flag to choose between an overseas and a domestic SDK call,
 * then streams the answer chunks through a channel. connectSse takes its token and context from
 * the Room token cache or from fetchChatToken, which stores a fresh pair back into that cache. It
 * keeps the open connection in eventSource so that the next call can cancel it first.
 */
package app.sync

import android.content.Context
import android.os.Build
import app.api.MelritecApiService
import app.chat.callbacks.AnswerCallback
import app.device2.DeviceManager
import com.pritezo.melritec.pro.shared.di.IoDispatcher
import entity.DraviRelData
import entity.DraviRelToken
import timber.log.Timber
import com.daltenix.ctc.CtHelper
import com.daltenix.ctc.base.Audio2TextBodyRaw
import com.daltenix.ctc.base.ChatBodyRequest
import com.daltenix.ctc.base.ChatRequestBody
import com.daltenix.ctc.base.NetChatBody
import com.pritezo.melritec.pro.shared.data.bean.TTSInfo
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.sse.RealEventSource
import org.json.JSONObject
import java.io.File
import java.net.URLEncoder
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Built by Hilt injection. scope is the SettingsStore that DbUtil reads the current user id from,
 * and every user-keyed database call below falls back to id 0 when none is stored.
 */
class DraviRelRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
    @IoDispatcher internal val ioDispatcher: CoroutineDispatcher,
    internal val scope: SettingsStore,
    internal val appDatabase: AppDatabase,
    internal val api: MelritecApiService,
    internal val deviceManager: DeviceManager,
    val prefs: AuthManager,
) {

    /** SSE连接，用于中断 */
    @JvmField var eventSource: RealEventSource? = null

    /**
     * 获取聊天回答
     */
    suspend fun getAnswer(text: String): Flow<String> {
        // Unlimited channel; the returned flow can be collected only once because consumeAsFlow
        // consumes the channel.
        val responseChannel = Channel<String>(Channel.UNLIMITED)
        val flow = responseChannel.consumeAsFlow()
        // 已收到的回答内容
        var answer = ""
        // 结束或出错时的消息
        var endMessage = ""

        //海外funId确保变换
        val funId = UUID.randomUUID().toString()
        // The flag's current value picks the path: false sends an overseas request keyed by the
        // random funId, and true uses chatWithBodyV2 with the stored user uuid.
        val isDomestic = deviceManager.getIsDomesticVersion().value
        Timber.tag("DraviRelRepositoryImpl").d("isDomesticVersion == $isDomestic")
        if (!isDomestic) {
            // Chunks are forwarded only while endMessage is empty, so a chunk that arrives after
            // onEnd has set a non-empty message is dropped. answer only records whether anything
            // was emitted.
            val onNext: (String?, String?) -> Unit = { data, _ ->
                if (endMessage.isEmpty() && data != null) {
                    answer += data
                    // trySend on an unlimited channel buffers the chunk even when nobody is
                    // collecting, without blocking the callback thread.
                    responseChannel.trySend(data)
                }
            }
            val onEnd: (String?, String?) -> Unit = { message, _ ->
                endMessage = message ?: ""
                if (answer.isEmpty()) {
                    // Example: if the SDK ends with "timeout" before any chunk, the collector gets
                    // exactly one item, "timeout", and then completes. If "Hel" and "lo" arrived
                    // first, only those two chunks are emitted.
                    responseChannel.trySend(endMessage)
                }
                responseChannel.close()
            }
            // lastResult is set before the body is built, so the requestId and the Oversea
            // parameters carry the same id. pendingTexts is cast to the message list type the
            // request expects.
            ChatApiHelper.lastResult = funId
            ChatApiHelper.log("getAnswer qid=$funId, prompt=$text, ")
            // The SDK call returns at once, and the returned flow is filled later from the
            // callbacks.
            CtHelper.get().chatWithBodyOverseasNew(
                NetChatBody(
                    requestId = ChatApiHelper.lastResult,
                    param = ChatRequestBody.Oversea(ChatApiHelper.lastResult, text, null, false, 4096, ChatApiHelper.pendingTexts as List<ChatRequestBody.Messages>, null, null, true)
                ),
                AnswerCallback(text, onNext, onEnd)
            )
            return flow
        }

        val userId = prefs.getOrCreateUuid()
        val onNext: (String?) -> Unit = { data ->
            if (endMessage.isEmpty() && data != null) {
                answer += data
                responseChannel.trySend(data)
            }
        }
        val onEnd: (String?) -> Unit = { message ->
            endMessage = message ?: ""
            if (answer.isEmpty()) {
                responseChannel.trySend(endMessage)
            }
            responseChannel.close()
        }
        val key = UUID.randomUUID().toString()
        ChatApiHelper.lastResult = key
        // onFailed and onFinish both route to onEnd. A failure message therefore ends the stream
        // the same way the finish text does, and it becomes the answer when nothing streamed
        // before it.
        CtHelper.get().chatWithBodyV2(ChatBodyRequest(text, ChatApiHelper.modelName, ChatApiHelper.lastResult, userId, true, null, false, null, true), object : ResultHandler {
            override fun onSuccess(data: String?) {
                onNext(data)
            }

            override fun onFailed(code: String, message: String) {
                onEnd(message)
            }

            override fun onFinish(data: String) {
                onEnd(data)
            }

        })
        return flow
    }

    /**
     * 建立Sse连接
     */
    suspend fun connectSse(text: String) : Flow<String> {
        Timber.tag("DraviRelFragment").d("cancelSse  cancelSse")
        // Any connection still open from an earlier call is cancelled before a new one replaces it
        // in eventSource.
        eventSource?.cancel()

        // The default channel has no buffer, unlike getAnswer's unlimited one, so items pass only
        // when sender and collector meet.
        val responseChannel = Channel<String>()
        val flow = responseChannel.consumeAsFlow()
        val curId = DbUtil.getUserId(scope) ?: 0L

        val session = appDatabase.chatDao().getToken(curId.toInt())
        val current = System.currentTimeMillis()

        val ekInfo: Pair<String?, String?>? = if (session == null) {
            fetchChatToken(curId, current)
        } else {
            // A cached token whose stored time lies later than now sends no request. The channel
            // is closed and the collector sees an empty flow.
            if (session.timestamp > current) {
                runBlocking {
                    responseChannel.close()
                }
                return flow
            }
            // token 仍在有效期内则直接复用，否则重新获取
            if (session.timestamp / 1000 + session.expiresIn >= current / 1000) {
                // The timestamp is in milliseconds and expiresIn is in seconds. Example: timestamp
                // 1,000,000 ms plus expiresIn 3600 gives 4600 s, and current 4,000,000 ms gives
                // 4000 s, so the cached pair is reused.
                Pair(session.accessToken, session.context)
            } else {
                fetchChatToken(curId, current)
            }
        }

        // Each connection builds its own client with 30-second timeouts, and the interceptor
        // receives this repository.
        val client = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(SseInterceptor(this))
            .build()
        val request = Request.Builder()
            .url("https://chat.api-server.example/llm/v11/chat/talk?context=${ekInfo?.second}&message=${URLEncoder.encode(text, "UTF-8")}&token=${ekInfo?.first}")
            .build()
        // The listener pushes events into responseChannel. The source is stored before connect so
        // that it can be cancelled while connecting.
        val source = RealEventSource(request, SseChatListener(this, responseChannel))
        eventSource = source
        source.connect(client)
        return flow
    }

    /**
     * 取最近10条聊天记录
     */
    suspend fun getChatHistory(): List<DraviRelData> {
        val curId = DbUtil.getUserId(scope) ?: 0L
        val chatDb = appDatabase.chatDao()
        return chatDb.getChatHistory(curId.toInt())
    }

    /**
     * 识别pcm录音文件
     */
    fun recognizePcmFile(filePath: String, useChinese: Boolean? = true ,chatCallback: ResultHandler) {
        ChatApiHelper.log("pcmFileRecognition start")
        // Only an explicit true selects the Chinese locale tag; false or null uses the current
        // language tag. All three callbacks are forwarded unchanged.
        CtHelper.get().audio2TextRawOverseas(Audio2TextBodyRaw(file = File(filePath), language = if (useChinese == true) ChatApiHelper.chineseLocale.second else ChatApiHelper.currentLanguageTag), object : ResultHandler {
            override fun onSuccess(str: String?) {
                chatCallback.onSuccess(str)
            }

            override fun onFailed(code: String, msg: String) {
                chatCallback.onFailed(code, msg)
            }

            override fun onFinish(str: String) {
                chatCallback.onFinish(str)
            }

        })
    }

    suspend fun cacheTtsAudio(it: DraviRelData): DraviRelData? {
        val audio = try {
            // A TTS lookup that returns null or throws leaves the record untouched and returns it
            // as is.
            fetchTtsInfo(it.ask) ?: return it
        } catch (e: Exception) {
            return it
        }
        it.uuid = audio.speech
        val file = withContext(ioDispatcher) {
            // Only the path is computed here and no file is written. When external storage is
            // unavailable the path becomes an empty string.
            val cacheDir = context.getExternalFilesDir("cache") ?: return@withContext null
            File(cacheDir, "${audio.speech}.mp3")
        }
        it.path = file?.path ?: ""
        val chatDb = appDatabase.chatDao()
        // The new path and uuid are persisted against the record's url.
        chatDb.updateRecord(it.url, it.path, it.uuid)
        return it
    }

    /**
     * 获取chatTts链接
     */
    private suspend fun fetchTtsInfo(text: String): TTSInfo? {
        var data: TTSInfo? = null
        try {
            // Network or parsing errors are logged and turn into a null result.
            data = api.synthesizeBaiduTts(text).data
        } catch (e: Exception) {
            Timber.tag("DraviRelRepositoryImpl")
            Timber.e(e)
        }
        return data
    }

    /**
     * 获取token 和 context
     */
    private suspend fun fetchChatToken(curId: Long, current: Long): Pair<String, String?>? {
        try {
            // The first request returns a server time and a pair: the first value is sent as appId
            // and the second is the key that decrypts the auth token.
            val response = api.getAiChatParams(deviceManager.getAigcState().value?.token, "pritezo_ai_chat", "AES")
            val time = response.time
            val encodeKey = response.data?.encrypt
            val json = JSONObject().apply {
                put("appId", encodeKey?.first)
                // watchId is a fixed prefix followed by the device MAC value.
                put("watchId", "\$p\$" + deviceManager.getMac().value)
                put("timestamp", time?.toLong())
            }
            val body = json.toString().toRequestBody("application/json".toMediaType())
            val tokenYd = api.authLlm(body)
            val decryptToken = encodeKey?.second?.let { tokenYd.decryptToken(it) }
            val json1 = JSONObject().apply {
                put("token", decryptToken?.context)
                // Each fetch starts a new random context, so a refreshed token also gets a new
                // chat context.
                put("context", UUID.randomUUID())
                val locale =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    context.resources.configuration.locales[0]
                } else {
                    context.resources.configuration.locale
                }
                // A Chinese device locale gets a word-limit prompt, and any other locale gets a
                // prompt asking for English replies.
                val prompt = if (locale.language == Locale.CHINESE.language) "Limit answers to 120 words or less" else "You are a helpful assistant. In the following conversation, always respond in English no matter what language I use"
                put("prompt", prompt)
            }
            val body1 = json1.toString().toRequestBody("application/json".toMediaType())
            val chatContext = api.requestChatContext(body1)
            decryptToken?.let {
                // The stored timestamp is the current value passed from connectSse, the same base
                // its expiry check later compares against.
                appDatabase.chatDao().updateToken(DraviRelToken(it.context, current, chatContext.data.context, curId.toInt(), it.expiresTime))
                return Pair(it.context, chatContext.data.context)
            }
        } catch (e: Exception) {
            // Any failure in the chain is logged and gives null, which connectSse receives as its
            // ekInfo.
            ChatApiHelper.log(e, "DraviRelRepositoryImpl")
        }
        return null
    }

    /**
     * 更新文心表
     */
    suspend fun updateRecord(draviRel: DraviRelData) {
        val curId = DbUtil.getUserId(scope) ?: 0L
        // The record is stamped with the current user id before the update, so it stays in that
        // user's history.
        draviRel.userId = curId.toInt()
        val chatDb = appDatabase.chatDao()
        chatDb.updateRecord(draviRel)
    }

    /**
     * 结束监听
     */
    fun stopAsr() {
        // The domestic path stops both microphone recognition and real-time recognition in the
        // SDK, and the overseas path leaves stopping to ChatApiHelper.
        if (deviceManager.getIsDomesticVersion().value) {
            CtHelper.get().stopSoftAsrByMicrophone()
            ChatApiHelper.log("stopRealTimeAsr")
            CtHelper.get().stopRealTimeAsr()
        } else {
            ChatApiHelper.stopRealTimeAsr()
        }
    }
}
