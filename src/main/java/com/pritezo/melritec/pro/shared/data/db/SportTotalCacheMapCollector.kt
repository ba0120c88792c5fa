/*
 * Decodes each upstream JSON string into a SportTotalCache with the dao's Moshi adapter;
 * downstream takes non-null values, so null, empty, unparseable or null-decoding input becomes a
 * fallback cache.
 */
package com.pritezo.melritec.pro.shared.data.db

import com.pritezo.melritec.pro.shared.data.entity.data.SportTotalCache
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class SportTotalCacheMapCollector(
    private val downstream: FlowCollector<SportTotalCache>,
    private val dao: StringTypedDao
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        val data = try {
            if (value.isNullOrEmpty()) {
                null
            } else {
                dao.moshi.adapter(SportTotalCache::class.java).fromJson(value)
            }
        } catch (e: Throwable) {
            // A decode error is only logged; the fallback below still gets emitted.
            Timber.w(e)
            null
        }
        // Fallback keeps the first two fields at their defaults and sets the last two explicitly
        downstream.emit(data ?: SportTotalCache(dirty = 1, syncSuccessTime = 0L))
    }
}
