/*
 * Collects the manager's command handler's commandFlow into a ResultHandler built from 3 and the
 * manager, suspending until that flow ends.
 */
package app.data.fetch

import app.ui.bridge.ResultHandler
import kotlinx.coroutines.CoroutineScope

class DeviceCommandLauncher(private val manager: app.data.fetch.DateNavFragment) {

    suspend operator fun CoroutineScope.invoke() {
        val handler = manager.getCommandHandler()
        val collector = ResultHandler(3, manager)
        handler.commandFlow.collect(collector)
    }
}
