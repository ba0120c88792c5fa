package com.pritezo.melritec.sdk.v2.protocol.data

/**
 * Decoder of one record type of the sync stream, handed to [SyncDataParser.parse]; [T] is the
 * record it yields.
 */
interface SyncDataDecoder<T>
