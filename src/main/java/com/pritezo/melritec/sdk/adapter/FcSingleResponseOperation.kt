/*
 * Sends one packet and emits the first incoming packet that matches the receive pattern.
 */
package com.pritezo.melritec.sdk.adapter

import fc.packet.Packet as FcProtocolPacket

internal class FcSingleResponseOperation(
    override val send: FcProtocolPacket,
    override val receive: FcProtocolPacket
) : FcAbsResponseOperation<FcProtocolPacket>()
