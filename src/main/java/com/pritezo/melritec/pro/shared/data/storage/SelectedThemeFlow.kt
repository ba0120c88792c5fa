/*
 * Publishes the selected theme as a flow; collecting it collects the preferences source and
 * converts every snapshot through the theme collector.
 */
package com.pritezo.melritec.pro.shared.data.storage

import androidx.datastore.preferences.core.Preferences

import com.pritezo.melritec.pro.model.theme.Theme

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedThemeFlow(private val source: Flow<Preferences>) : Flow<Theme> {

    override suspend fun collect(collector: FlowCollector<Theme>) {
        source.collect(SelectedThemeCollector(collector))
    }
}
