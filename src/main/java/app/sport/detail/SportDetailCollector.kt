/*
 * Collects the view model's detailFlow into a ResultHandler, suspending until the flow completes.
 */
package app.sport.detail

import app.ui.bridge.ResultHandler
import com.pritezo.melritec.pro.ui.sport.detail.SportDetailActivity

class SportDetailCollector(private val activity: SportDetailActivity) {

    suspend fun run() {
        activity.viewModel.detailFlow.collect(ResultHandler(2, activity))
    }
}
