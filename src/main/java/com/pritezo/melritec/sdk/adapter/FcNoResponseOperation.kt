/*
 * Sends one packet with no reply pattern, so the run completes right after sending.
 */
package com.pritezo.melritec.sdk.adapter

import fc.packet.Packet as FcProtocolPacket

internal class FcNoResponseOperation(override val send: FcProtocolPacket) : FcAbsResponseOperation<Unit>() {
    override val receive: FcProtocolPacket?
        get() = null
}
