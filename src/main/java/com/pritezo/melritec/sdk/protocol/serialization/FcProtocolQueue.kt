/*
 * Contract for exchanging protocol packets: sending takes a release semaphore, incoming data
 * arrives as a packet stream or a raw byte stream, acknowledgements go out by sequence id with an
 * error flag, and terminate takes the disconnect exception.
 */
package com.pritezo.melritec.sdk.protocol.serialization

import com.polidea.rxandroidble3.exceptions.BleException
import fc.packet.Packet as FcProtocolPacket
import com.pritezo.melritec.sdk.semaphore.FcReleaseSemaphore

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

public interface FcProtocolQueue {

    public var receiveRawData: Boolean

    public fun mockReceive(receive: FcProtocolPacket, delay: Long)

    public fun receiveProtocolPacket(): Observable<FcProtocolPacket>

    public fun receiveProtocolRaw(): Observable<ByteArray>

    @Throws(Exception::class)
    public fun sendProtocolPacket(packet: FcProtocolPacket, releaseSemaphore: FcReleaseSemaphore)

    public fun sendAckPacketAsync(error: Boolean, sequenceId: Int): Completable

    public fun terminate(disconnectedException: BleException)

}
