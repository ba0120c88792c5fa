/*
 * Asks the loader held by sportDataLoader for the model's user's sport data and returns the
 * result.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.MineViewModel

internal suspend fun fetchMineDataAction(model: MineViewModel) =
    model.sportDataLoader.get().fetchSportData(model.userId)
