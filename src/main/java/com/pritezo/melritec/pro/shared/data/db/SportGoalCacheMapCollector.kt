/*
 * Decodes every upstream JSON string into a SportGoalCache through the dao's Moshi adapter; null,
 * empty or unparseable input reaches downstream as null rather than stopping the flow.
 */
package com.pritezo.melritec.pro.shared.data.db

import com.pritezo.melritec.pro.shared.data.entity.data.SportGoalCache
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class SportGoalCacheMapCollector(
    private val downstream: FlowCollector<SportGoalCache?>,
    private val dao: StringTypedDao
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        val data = try {
            if (value.isNullOrEmpty()) {
                null
            } else {
                dao.moshi.adapter(SportGoalCache::class.java).fromJson(value)
            }
        } catch (e: Throwable) {
            // The error is logged as a warning and swallowed, and null is emitted in its place.
            Timber.w(e)
            null
        }
        downstream.emit(data)
    }
}
