/*
 * Turns one received protocol packet into a result of type T.
 */
package com.pritezo.melritec.sdk.protocol

import fc.packet.Packet as FcProtocolPacket

public interface FcMessageHandler<T> {
    public fun handleMessage(packet: FcProtocolPacket): T
}
