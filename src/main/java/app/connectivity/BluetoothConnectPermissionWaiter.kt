/*
 * Suspends the caller until the BLUETOOTH_CONNECT permission is held, rechecking on a fixed
 * interval because nothing notifies it when the grant happens.
 */
package app.connectivity

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Polls until BLUETOOTH_CONNECT is granted or [scope] is no longer active. */
suspend fun BluetoothConnectPermissionWaiter(
    context: Context,
    scope: CoroutineScope,
) {
    while (scope.isActive) {
        val granted = ContextCompat.checkSelfPermission(
            context, "android.permission.BLUETOOTH_CONNECT",
        ) == PackageManager.PERMISSION_GRANTED
        if (granted) return
        // Waits 1.5 seconds between checks, and delay is cancellable, so cancelling the caller
        // ends the wait here.
        delay(1500L)
    }
}
