/*
 * Passes loversId as a LoverIdKey to the sync view model's unbind use case and discards the
 * result.
 */
package com.pritezo.melritec.pro.ui.settings

import app.data.sync.LoverIdKey

class LoversUnbindCoroutine(
    private val viewModel: LoversSyncViewModel,
    private val loversId: Int,
){

    suspend fun run(){
        viewModel.loversUnbindUseCase.get().execute(
            LoverIdKey(loversId)
        )
    }
}
