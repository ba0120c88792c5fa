package com.pritezo.melritec.sdk.v2

import com.pritezo.melritec.sdk.adapter.FcProtocolOperation
import com.pritezo.melritec.sdk.adapter.FcQueueSimpleEmitterWrapper
import com.pritezo.melritec.sdk.base.InternalStorage
import com.pritezo.melritec.sdk.exception.FcAuthException
import com.pritezo.melritec.sdk.exception.FcFormatException
import com.pritezo.melritec.sdk.protocol.serialization.FcProtocolQueue
import com.pritezo.melritec.sdk.semaphore.FcReleaseSemaphore
import fc.packet.Packet as FcProtocolPacket

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Single

import timber.log.Timber

import java.util.concurrent.TimeUnit

/**
 * The bind/login exchange that makes an opened link a connected one.
 *
 * The request is command 3 with key 17 (bind) or 19 (login); its data is 32 bytes holding the
 * user id (UTF-8, at most 28 bytes), the rest zero. The watch answers key 18 (bind) or 20 (login)
 * within 15 seconds; the first data byte is the status:
 * - bind: 0 = bound; 2, 3 and 5 fail with [FcAuthException] of that code, any other with -1.
 * - login: 0 = logged in; 1 = the watch does not know the user: fails with [FcAuthException] 1,
 *   or, when [bind] is null (auto), binds instead; any other fails with -1.
 * On success the time of the first authentication with the device is kept in the SDK's storage
 * ("token2_" + address without colons, base 36 milliseconds).
 *
 * @param bind true to bind, false to log in, null to log in and bind when the watch refuses.
 */
internal class FcAuthOperation(
    private val storage: InternalStorage,
    private val address: String,
    private val userId: String,
    private val bind: Boolean?
) : FcProtocolOperation<Unit>() {

    companion object {
        private const val TAG = "Fc#AuthOperation"
        private const val TIMEOUT_SECONDS = 15L

        private const val CMD_AUTH: Byte = 3
        private const val KEY_BIND: Byte = 17
        private const val KEY_BIND_REPLY: Byte = 18
        private const val KEY_LOGIN: Byte = 19
        private const val KEY_LOGIN_REPLY: Byte = 20

        private const val USER_ID_LENGTH = 32
        private const val USER_ID_MAX_BYTES = 28

        /**
         * The bind (key 17) or login (key 19) request for [userId].
         */
        fun authRequest(userId: String, bind: Boolean): FcProtocolPacket {
            val data = ByteArray(USER_ID_LENGTH)
            val bytes = userId.toByteArray(Charsets.UTF_8)
            System.arraycopy(bytes, 0, data, 0, Math.min(bytes.size, USER_ID_MAX_BYTES))
            return FcProtocolPacket(CMD_AUTH, if (bind) KEY_BIND else KEY_LOGIN, data)
        }
    }

    /**
     * A login refused with status 1 while binding may follow.
     */
    private class LoginRefusedException : RuntimeException()

    override fun protectedRun(
        emitter: ObservableEmitter<Unit>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue
    ) {
        val auth: Single<Unit> = when (bind) {
            true -> bindAuth(fcProtocolQueue, releaseSemaphore)
            false -> loginAuth(fcProtocolQueue, releaseSemaphore, false)
            null -> loginAuth(fcProtocolQueue, releaseSemaphore, true).onErrorResumeNext {
                // Only a refused login leads to binding; any other failure ends the exchange.
                if (it is LoginRefusedException) bindAuth(fcProtocolQueue, releaseSemaphore) else Single.error(it)
            }
        }
        auth.toObservable().subscribe(FcQueueSimpleEmitterWrapper(emitter, releaseSemaphore))
    }

    private fun bindAuth(queue: FcProtocolQueue, semaphore: FcReleaseSemaphore): Single<Unit> {
        Timber.tag(TAG).d("doBindAuth")
        return exchange(queue, semaphore, authRequest(userId, true), FcProtocolPacket(CMD_AUTH, KEY_BIND_REPLY, null)).map { packet ->
            val status = status(packet)
            Timber.tag(TAG).d("doBindAuth result:%s", status)
            when (status.toInt()) {
                0 -> {
                    createToken()
                    Timber.tag(TAG).d("Auth bind")
                }
                2, 3, 5 -> throw FcAuthException(status)
                else -> throw FcAuthException(-1)
            }
        }
    }

    private fun loginAuth(queue: FcProtocolQueue, semaphore: FcReleaseSemaphore, bindOnRefusal: Boolean): Single<Unit> {
        Timber.tag(TAG).d("doLoginAuth:%b", bindOnRefusal)
        return exchange(queue, semaphore, authRequest(userId, false), FcProtocolPacket(CMD_AUTH, KEY_LOGIN_REPLY, null)).map { packet ->
            val status = status(packet)
            Timber.tag(TAG).d("doLoginAuth result:%s", status)
            when (status.toInt()) {
                0 -> {
                    // The time of the first authentication stays; it is made only when none is kept.
                    if (storage.getSharedPreferences().getString(tokenKey(), "").isNullOrEmpty()) {
                        createToken()
                    }
                    Timber.tag(TAG).d("Auth login")
                }
                1 -> if (bindOnRefusal) throw LoginRefusedException() else throw FcAuthException(1)
                else -> throw FcAuthException(-1)
            }
        }
    }

    /**
     * Sends [request] and gives the first packet matching [reply] (15 s at most). The reply stream
     * listens before the request goes out, so a fast reply is not missed.
     */
    private fun exchange(
        queue: FcProtocolQueue,
        semaphore: FcReleaseSemaphore,
        request: FcProtocolPacket,
        reply: FcProtocolPacket
    ): Single<FcProtocolPacket> {
        return Single.defer {
            val replies = queue.receiveProtocolPacket().filter { it.matches(reply) }.take(1).replay(1)
            val connection = replies.connect()
            try {
                queue.sendProtocolPacket(request, semaphore)
            } catch (e: Exception) {
                connection.dispose()
                return@defer Single.error<FcProtocolPacket>(e)
            }
            replies.firstOrError()
                .timeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .doFinally { connection.dispose() }
        }
    }

    private fun status(packet: FcProtocolPacket): Byte {
        val data = packet.data
        if (data == null || data.isEmpty()) {
            throw FcFormatException(packet)
        }
        return data[0]
    }

    private fun tokenKey(): String = "token2_" + address.replace(":", "")

    private fun createToken(): String {
        val token = java.lang.Long.toString(System.currentTimeMillis(), 36)
        storage.getSharedPreferences().edit().putString(tokenKey(), token).apply()
        return token
    }
}
