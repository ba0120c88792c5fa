/*
 * Runs the bind use case for one loversId through LoversUnbindViewModel's provider and returns the
 * result untyped.
 */
package com.pritezo.melritec.pro.ui.settings

import app.data.sync.LoverIdParams

class LoversBindCoroutine(
    private val viewModel: LoversUnbindViewModel,
    private val loversId: Int,
){

    suspend fun run(): Any? {
        return viewModel.loversBindUseCase.get().execute(
            LoverIdParams(loversId)
        )
    }
}
