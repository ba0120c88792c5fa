/*
 * Passes the view model's request text and request id, as an Int, to the repository's
 * requestResult, with a mode-1 ResultCallback wrapping the view model and handler.
 */
package misavel

import app.auth.ResultCallback
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.galtabex.MisaVelResultViewModel

/**
 * coroutine
 */
class AigcResultGenerateCoroutine(
    private val viewModel: MisaVelResultViewModel,
    private val handler: ClickHandlerLambda
) {

     suspend fun generate() {
        viewModel.aigcRepository.requestResult(viewModel.request.text, ResultCallback(1, viewModel, handler), viewModel.request.id.toInt()) //Algorithm ID
    }
}
