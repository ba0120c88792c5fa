/*
 * Decodes each upstream JSON string into a WhRemindConfig with the dao's Moshi adapter and passes
 * it on, so downstream receives one config per upstream value.
 */
package com.pritezo.melritec.pro.shared.data.db

import com.pritezo.melritec.pro.shared.data.wh.WhRemindConfig

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class RemindConfigCollector(private val collector: FlowCollector<WhRemindConfig>,
                            private val dao: StringTypedDao) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        val config = runCatching {
            if (value.isNullOrEmpty()) null else dao.moshi.adapter(WhRemindConfig::class.java).fromJson(value)
        }.onFailure {
            Timber.w(it)
        }.getOrNull()
        // A null or empty string, a JSON null, or a parse failure (logged as a warning) all fall
        // back to a default-constructed WhRemindConfig.
        collector.emit(config ?: WhRemindConfig())
    }

}
