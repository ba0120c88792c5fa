/*
 * Wraps loversId in LoversName and runs the lazily obtained unbind use case with it, returning
 * whatever execute returns.
 */
package com.pritezo.melritec.pro.ui.settings

import app.data.sync.LoversName

suspend fun LoversViewModel.unbindLovers(loversId: String) =
    loversUnbindUseCase.get().execute(
        LoversName(loversId)
    )
