/*
 * Writes the sync flag through StoreEditor into the store built from the settings store's context,
 * with null as the update's second value, and returns Unit.
 */
package app.ui.handlers

import app.sync2.SettingsStore
import app.sync2.SyncSettingUpdate
import com.pritezo.melritec.pro.ui.MineViewModel
import storage.StoreEditor

internal suspend fun syncUserSettingsAction(model: MineViewModel, sync: Boolean) =
    with(model.settingsStore as SettingsStore) { StoreEditor.edit(store(context), SyncSettingUpdate(sync, null)); Unit }
