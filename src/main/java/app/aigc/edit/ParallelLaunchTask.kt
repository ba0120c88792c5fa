/*
 * Runs ShapeSaveTask and SaveCheckTask as separate coroutines in the view model's scope, waits for
 * both, and returns the save check's Boolean.
 */
package app.aigc.edit

import androidx.lifecycle.viewModelScope
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultViewModel
import java.util.HashSet
import kotlinx.coroutines.async

class ParallelLaunchTask(
    private val viewModel: TencentAigcResultViewModel,
    private val types: HashSet<Int>,
) {

    // Runs both tasks concurrently and returns the result of the save check.
    suspend fun run(): Boolean {
        // Both tasks start before either is awaited, so they run at the same time.
        val shapeDeferred = viewModel.viewModelScope.async {
            ShapeSaveTask(viewModel, types).run()
        }
        val saveCheckDeferred = viewModel.viewModelScope.async {
            SaveCheckTask(viewModel).run()
        }
        // The shape task is awaited first, so its exception is rethrown before the check result is
        // read.
        shapeDeferred.await()
        return saveCheckDeferred.await()
    }
}
