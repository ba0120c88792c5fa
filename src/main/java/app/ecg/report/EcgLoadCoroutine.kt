/*
 * Loads the ECG record for the captured id from the view model's repository, handing the
 * continuation through so the fetch can suspend.
 */
package app.ecg.report

import app.sync.DataRepository2
import com.pritezo.melritec.pro.ui.data.ecg.EcgViewModel
import java.util.UUID
import kotlin.coroutines.Continuation

class EcgLoadCoroutine(
    private val viewModel: EcgViewModel,
    private val ecgId: UUID
) : Function1<Continuation<Ecg?>, Any?> {
    override operator fun invoke(continuation: Continuation<Ecg?>): Any? {
        return (viewModel.dataRepository as DataRepository2).getEcgRecord(ecgId, continuation)
    }
}
