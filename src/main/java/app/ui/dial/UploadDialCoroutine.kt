/*
 * Starts a dial upload and reports the outcome on the view model's data sink.
 */
package app.ui.dial

import android.net.Uri
import app.flow.DataMessage
import app.flow.ErrorMessage
import com.pritezo.melritec.pro.ui.device.dial.DfuViewModel
import kotlinx.coroutines.rx3.await
import java.util.concurrent.CancellationException

suspend fun uploadDialCoroutine(dfuViewModel: DfuViewModel, value: Int, uri: Uri, index: Byte) {
    try {
        // dfuState is read once here, so a later change to the state does not affect this upload.
        val beginTask = dfuViewModel.dfuState.value.begin(value, uri, index)
        beginTask.await()

        dfuViewModel.dataSink.send(DataMessage.Success(Unit))
    } catch (th: Exception) {
        // Kotlin's CancellationException aliases this type, so coroutine cancellation sends
        // nothing; other failures become an ErrorMessage.
        if (th !is CancellationException) {
            val errorMessage = ErrorMessage.Error(th)
            dfuViewModel.dataSink.send(errorMessage)
        }
    }
}
