/*
 * Exposes whether the policy was agreed as a Boolean flow, re-deriving it from every preferences
 * snapshot the source emits during collection.
 */
package com.pritezo.melritec.pro.shared.data.storage

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PolicyAgreedFlow(private val source: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PolicyAgreedCollector(collector))
    }
}
