/*
 * Sends a list of packets in order through the protocol queue without waiting for any reply, then
 * completes. The semaphore is released once on either path. An exception from any send ends the
 * loop, so later packets are not sent, and the error goes to the emitter.
 */
package com.pritezo.melritec.sdk.adapter

import fc.packet.Packet as FcProtocolPacket
import com.pritezo.melritec.sdk.protocol.serialization.FcProtocolQueue
import com.pritezo.melritec.sdk.semaphore.FcReleaseSemaphore
import io.reactivex.rxjava3.core.ObservableEmitter

/**
 * Not care response.
 */
internal class FcGroupNoResponseOperation(private val packets: List<FcProtocolPacket>) : FcProtocolOperation<Unit>() {

    override fun protectedRun(
        emitter: ObservableEmitter<Unit>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue
    ) {
         try {
            for (packet in packets) {
                fcProtocolQueue.sendProtocolPacket(packet, releaseSemaphore)
            }
            releaseSemaphore.release()
            emitter.onComplete()
        } catch (e: Exception) {
            releaseSemaphore.release()
            emitter.tryOnError(e)
        }
    }
}
