/*
 * Waits for the detail result and writes its record, or null, with SportFileWriter on the IO
 * dispatcher, suspending until the write ends.
 */
package app.sport.detail

import com.pritezo.melritec.pro.ui.sport.SportDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SportRecordLoader(private val dialog: SportExportDialog, private val recordId: Int?) {

    suspend fun run() {
        val vm = dialog.viewModel.value as SportDetailViewModel
        val value = vm.awaitDetail().result.value() as SportDetailResult?
        val sportRecord = value?.record
        withContext(Dispatchers.IO) { SportFileWriter(recordId, dialog, sportRecord).write() }
    }
}
