package com.pritezo.melritec.sdk.protocol

/**
 * Turns one received protocol packet into a typed result of type T.
 */
public interface FcMessageHandler<T> {
    public fun handleMessage(packet: FcProtocolPacket): T
}
