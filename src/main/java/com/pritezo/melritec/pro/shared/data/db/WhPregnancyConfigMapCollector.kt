/*
 * Decodes each upstream JSON string into a WhMenstruationConfig using the dao's Moshi adapter;
 * downstream always gets a value, because null, empty or unparseable input becomes a default
 * config.
 */
package com.pritezo.melritec.pro.shared.data.db

import com.pritezo.melritec.pro.shared.data.wh.WhMenstruationConfig
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class WhPregnancyConfigMapCollector(
    private val downstream: FlowCollector<WhMenstruationConfig>,
    private val dao: StringTypedDao
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        val data = try {
            if (value.isNullOrEmpty()) {
                null
            } else {
                dao.moshi.adapter(WhMenstruationConfig::class.java).fromJson(value)
            }
        } catch (e: Throwable) {
            // The failure is logged and swallowed.
            Timber.w(e)
            null
        }
        // A null result, including JSON that decodes to null, falls back to
        // WhMenstruationConfig().
        downstream.emit(data ?: WhMenstruationConfig())
    }
}
