/*
 * Wraps a packet in a single-response or no-response operation, runs it through the connector's
 * operation stream, and narrows that stream to one packet or to completion alone.
 */
package com.pritezo.melritec.sdk.connector

import com.pritezo.melritec.sdk.adapter.FcNoResponseOperation
import com.pritezo.melritec.sdk.adapter.FcSingleResponseOperation
import fc.packet.Packet as FcProtocolPacket

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Execute [FcSingleResponseOperation]
 */
internal fun FcBaseConnector.singleResponseOperation(operation: FcSingleResponseOperation): Single<FcProtocolPacket> {
    // Keeps only the first packet emitted; if the stream completes with no packet, the Single
    // fails with NoSuchElementException.
    return this.operation(operation).firstOrError()
}

/**
 * Execute [FcSingleResponseOperation]
 */
fun FcBaseConnector.singleResponseOperation(send: FcProtocolPacket, receive: FcProtocolPacket)
        : Single<FcProtocolPacket> {
    return this.operation(FcSingleResponseOperation(send, receive)).firstOrError()
}

/**
 * Execute [FcNoResponseOperation]
 */
fun FcBaseConnector.noResponseOperation(send: FcProtocolPacket): Completable {
    // Any emitted packets are dropped; only completion or an error reaches the caller.
    return this.operation(FcNoResponseOperation(send)).ignoreElements()
}
