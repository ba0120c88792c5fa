/*
 * Suspends while passing each scanner helper state to a ResultHandler with code 10.
 */
package app.devicebind

import app.ui.bridge.ResultHandler
import com.pritezo.melritec.pro.ui.device.bind.ScannerHelper

class ScannerHelperStateCollector(private val helper: ScannerHelper) {
    suspend operator fun invoke() {
        helper.stateFlow.collect(ResultHandler(10, helper))
    }
}
