/*
 * Adapts a flow of nullable JSON strings into a flow of WhRemindConfig; every collect call routes
 * the upstream through a new RemindConfigCollector that decodes each value.
 */
package com.pritezo.melritec.pro.shared.data.db

import com.pritezo.melritec.pro.shared.data.wh.WhRemindConfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemindConfigFlow(private val flow: Flow<String?>, private val dao: StringTypedDao) : Flow<WhRemindConfig> {

    override suspend fun collect(collector: FlowCollector<WhRemindConfig>) {
        flow.collect(RemindConfigCollector(collector, dao))
    }
}
