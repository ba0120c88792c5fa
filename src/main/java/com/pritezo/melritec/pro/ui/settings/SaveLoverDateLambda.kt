/*
 * Saves a lover date string by running the lover-date use case.
 */
package com.pritezo.melritec.pro.ui.settings

import app.data.sync.LoverDate

suspend fun LoversDateViewModel.saveLoverDate(date: String){
    loversDateUseCase.get().execute(LoverDate(date))
}
