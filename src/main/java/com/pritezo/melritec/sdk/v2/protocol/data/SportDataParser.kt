/*
 * Gives the GPS and sport record types their own entry points beside the generic parser. Each one
 * logs the type and chunk count as a warning and returns an empty list, so callers always get no
 * records.
 */
package com.pritezo.melritec.sdk.v2.protocol.data

import com.pritezo.melritec.sdk.v2.model.data.FcGpsData
import com.pritezo.melritec.sdk.v2.model.data.FcSportData
import com.pritezo.melritec.sdk.v2.model.data.FcSyncData
import timber.log.Timber

/**
 * Parser of the GPS (type 10) and sport (type 16) records, which do not go through
 * [SyncDataParser]'s decoders.
 *
 * As for [SyncDataParser], the session header and record layouts are not part of this code base:
 * the chunks are logged and no record comes out.
 */
object SportDataParser {

    /**
     * This tag is the same as SyncDataParser's, so warnings from both parsers appear under one log
     * tag.
     */
    private const val TAG = "Fc#SyncDataParser"

    fun parseGps(data: FcSyncData): List<FcGpsData> {
        Timber.tag(TAG).w("Data not decoded:type=%d, chunks=%d", data.type, data.data.size)
        return emptyList()
    }

    /**
     * Like parseGps, this logs and returns an empty list typed for sport records.
     */
    fun parseSport(data: FcSyncData): List<FcSportData> {
        Timber.tag(TAG).w("Data not decoded:type=%d, chunks=%d", data.type, data.data.size)
        return emptyList()
    }
}
