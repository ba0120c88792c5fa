/*
 * Maps each preferences snapshot to a Theme by passing the stored theme name, which may be null,
 * to Theme.fromName and emitting the result.
 */
package com.pritezo.melritec.pro.shared.data.storage

import androidx.datastore.preferences.core.Preferences

import com.pritezo.melritec.pro.model.theme.Theme

import kotlinx.coroutines.flow.FlowCollector

internal class SelectedThemeCollector(private val downstream: FlowCollector<Theme>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val themeName = value[GlobalStorageImpl.PublicPreferencesKeys.SELECTED_THEME]
        return downstream.emit(Theme.fromName(themeName))
    }
}
