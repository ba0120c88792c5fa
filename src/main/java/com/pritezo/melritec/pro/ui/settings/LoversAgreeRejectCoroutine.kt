/*
 * Sends one agree or reject answer for a lovers link. It wraps loversId and agreeStatus in
 * LoverStatus and passes it to the view model's injected use case.
 */
package com.pritezo.melritec.pro.ui.settings

import app.data.sync.LoverStatus

class LoversAgreeRejectCoroutine(
    private val viewModel: LoversAgreeRejectViewModel,
    private val loversId: Int,
    private val agreeStatus: Int
) {

    suspend fun run() {
        viewModel.loversAgreeRejectBindUseCase.get().execute(
            LoverStatus(loversId, agreeStatus)
        )
    }
}
