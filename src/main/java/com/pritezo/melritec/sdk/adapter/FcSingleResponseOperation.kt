package com.pritezo.melritec.sdk.adapter

import com.pritezo.melritec.sdk.protocol.FcProtocolPacket

/**
 * Emits the first received packet that matches the reply packet.
 */
internal class FcSingleResponseOperation(
    override val send: FcProtocolPacket,
    override val receive: FcProtocolPacket
) : FcAbsResponseOperation<FcProtocolPacket>()
