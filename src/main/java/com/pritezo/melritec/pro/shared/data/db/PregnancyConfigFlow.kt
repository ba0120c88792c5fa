/*
 * Wraps a flow of nullable strings as a flow of WhMenstruationConfig; each collect call collects
 * the upstream afresh through a new WhPregnancyConfigMapCollector built with the dao.
 */
package com.pritezo.melritec.pro.shared.data.db

import com.pritezo.melritec.pro.shared.data.wh.WhMenstruationConfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PregnancyConfigFlow(private val flow: Flow<String?>, private val dao: StringTypedDao) : Flow<WhMenstruationConfig> {

    override suspend fun collect(collector: FlowCollector<WhMenstruationConfig>) {
        flow.collect(WhPregnancyConfigMapCollector(collector, dao))
    }
}
