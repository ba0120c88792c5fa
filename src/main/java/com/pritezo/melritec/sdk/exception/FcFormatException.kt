/*
 * Wraps a protocol packet and uses its toString as the exception message, recomputed on each read.
 */
package com.pritezo.melritec.sdk.exception

import fc.packet.Packet as FcProtocolPacket

class FcFormatException(
    private var packet: FcProtocolPacket
) : FcException() {
    override val message: String
        get() = packet.toString()
}
