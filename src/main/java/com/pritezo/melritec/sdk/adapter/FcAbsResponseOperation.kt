/*
 * Sends one request packet through the protocol queue and, when a reply pattern is given, waits
 * for the first incoming packet that matches it. With no pattern the packet is sent, the semaphore
 * released and the emitter completed at once. Otherwise the listener on incoming packets is
 * subscribed before the send, so an early reply is not missed. The first match within the timeout
 * is optionally transformed by receiveCompose and passed through a wrapper that releases the
 * semaphore on success, error or cancel.
 */
package com.pritezo.melritec.sdk.adapter

import fc.packet.Packet as FcProtocolPacket
import com.pritezo.melritec.sdk.protocol.serialization.FcProtocolQueue
import com.pritezo.melritec.sdk.semaphore.FcReleaseSemaphore
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Predicate
import java.util.concurrent.TimeUnit

internal abstract class FcAbsResponseOperation<T : Any> : FcProtocolOperation<T>() {

    abstract val send: FcProtocolPacket

    /**
     * if `Null` directly complete
     */
    abstract val receive: FcProtocolPacket?

    open var receiveCompose: ObservableTransformer<FcProtocolPacket, T>? = null

    override fun protectedRun(
        emitter: ObservableEmitter<T>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue
    ) {
        // Each abstract property is read once, so getters that build a new value on each access
        // give one consistent packet for the whole run.
        val send = send
        val receive = receive

        if (receive == null) {
            try {
                fcProtocolQueue.sendProtocolPacket(send, releaseSemaphore)
                releaseSemaphore.release()
                emitter.onComplete()
            } catch (e: Exception) {
                releaseSemaphore.release()
                emitter.tryOnError(e)
            }
        } else {
            val wrapper = FcQueueSimpleEmitterWrapper<T>(emitter, releaseSemaphore)
            fcProtocolQueue.receiveProtocolPacket()
                .filter(PacketMatchPredicate<FcProtocolPacket>(receive))
                .firstOrError()
                .timeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .toObservable()
                .let {
                    // Without receiveCompose the raw packet stream is cast to Observable<T>, which
                    // fits only when T is the packet type.
                    receiveCompose?.let { compose ->
                        it.compose(compose)
                    } ?: (it as io.reactivex.rxjava3.core.Observable<T>)
                }
                .subscribe(wrapper)
            try {
                fcProtocolQueue.sendProtocolPacket(send, releaseSemaphore)
            } catch (e: Exception) {
                // A send failure goes through the wrapper, so the subscription is disposed and the
                // semaphore released before the error reaches the emitter.
                wrapper.onError(e)
            }
        }
    }

    private class PacketMatchPredicate<T>(private val packet: FcProtocolPacket) : Predicate<FcProtocolPacket> {
        override fun test(t: FcProtocolPacket): Boolean {
            return t.matches(packet)
        }
    }

    companion object {
        const val TIMEOUT_SECONDS = 15L
    }
}
