/*
 * Pairs a sync batch with a decoder chosen by the caller. The decoder carries no decoding method;
 * it only fixes the result type T. Every call therefore yields an empty list of that type after
 * one warning.
 */
package com.pritezo.melritec.sdk.v2.protocol.data

import com.pritezo.melritec.sdk.v2.model.data.FcSyncData
import timber.log.Timber

/**
 * Turns the chunks of one [FcSyncData] into records with the given decoder.
 *
 * The layout of the sync stream (its 8-byte session header and the records of each type) is not
 * part of this code base, so the chunks are not decoded: the payload is logged and no record comes
 * out. Only today's totals (type 255), which [FcSyncData.toTodayTotal] reads itself, are decoded.
 */
object SyncDataParser {

    private const val TAG = "Fc#SyncDataParser"

    fun <T> parse(data: FcSyncData, decoder: SyncDataDecoder<T>): List<T> {
        // The decoder's simple class name in the log shows which record type was asked for.
        Timber.tag(TAG).w("Data not decoded:type=%d, chunks=%d, decoder=%s", data.type, data.data.size, decoder.javaClass.simpleName)
        // The result is empty rather than null, so callers can iterate it without a check.
        return emptyList()
    }
}
