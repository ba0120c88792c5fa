/*
 * Emits a device shell URL in two steps: first the cached value, then a value fetched from the
 * server. Each fetched result is stored in the local database before being emitted.
 */
package app.device2

import app.device.DeviceKey
import entity.DeviceShellEntity
import app.log.Logger
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String?>.shellUpdate(
    info: DeviceShellEntity?,
    shellRepository: ShellRepository,
    deviceKey: DeviceKey,
) {
    // Emit the cached shell first, then refresh it from the server.
    emit(info?.url)
    // Fetch or database failures are logged and swallowed, leaving the collector with the cached
    // value.
    runCatching {
        val shell = shellRepository.api.getDeviceShell(deviceKey.toString()).data
        Logger.tag("ShellRepository")
        Logger.debug("Device shell update:%s", shell)
        // The row is written, stamped with the current time, even when the fetched shell is null.
        shellRepository.database.deviceShellDao().insert(
            DeviceShellEntity(
                deviceKey.key(),
                System.currentTimeMillis(),
                shell,
            )
        )
        // A null response emits nothing further, so the cached value stays current.
        shell?.let { emit(it) }
    }.onFailure {
        Logger.error(it)
    }
}
