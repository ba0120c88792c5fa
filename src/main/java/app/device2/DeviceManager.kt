/*
 * Contract for the app's single watch link. Its StateFlows can be read at once or observed, the
 * feature members reach the connected device's commands, and bind, unbind and syncData change the
 * binding or start work. Extending SyncableDataRepository lets the binding take part in the
 * account sync.
 */
package app.device2

import com.pritezo.melritec.pro.model.device.ConnectorDevice
import com.pritezo.melritec.pro.model.device.ConnectorState
import com.pritezo.melritec.pro.shared.data.config.SyncableDataRepository
import com.pritezo.melritec.pro.shared.data.device.DeviceConfigFeature
import com.pritezo.melritec.pro.shared.data.device.DeviceMessageFeature
import com.pritezo.melritec.sdk.v2.features.FcDataFeature
import com.pritezo.melritec.sdk.v2.features.FcNaviFeature
import com.pritezo.melritec.sdk.v2.features.FcSettingsFeature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The bound watch: which device is bound, the connection state, the features of the connected
 * device, and the data sync with it and with the cloud.
 */
interface DeviceManager : SyncableDataRepository {

    /**
     * The bound device, or null when none is bound.
     */
    val flowDevice: StateFlow<ConnectorDevice?>

    /**
     * The simplified connection state of the bound device.
     */
    val flowState: StateFlow<ConnectorState>

    /**
     * Sync events: 0 started, 1 succeeded, 2 disconnected, 3 failed.
     */
    val flowSyncEvent: Flow<Int>

    /**
     * An app-side wrapper built around the connector's config feature, which onConnected uses for
     * function, women health and device info settings.
     */
    val configFeature: DeviceConfigFeature

    /**
     * App-side wrapper around the connector's message feature.
     */
    val messageFeature: DeviceMessageFeature

    /**
     * The SDK's own settings feature, passed through unwrapped; the goal and unbind requests go
     * through it.
     */
    val settingsFeature: FcSettingsFeature

    /**
     * The SDK's own data feature; syncData checks isSyncing on it and starts the sync through it.
     */
    val dataFeature: FcDataFeature

    /**
     * The SDK's own navigation feature, passed through unwrapped.
     */
    val naviFeature: FcNaviFeature

    /**
     * True while the connected device supports weather and shows it.
     */
    fun flowWeatherRequire(): Flow<Boolean>

    /**
     * Fetches the data recorded on the device and saves it; a manual sync runs even when the last
     * one was a moment ago.
     */
    fun syncData(isManual: Boolean)

    /**
     * True while flowDevice holds a device, whether it is being bound or stored.
     */
    fun isDeviceBound(): Boolean

    /**
     * Makes the device the signed-in user's bound device and connects to it; the watch is asked
     * to accept the user, and the binding is stored once it connects.
     */
    fun bind(address: String, name: String)

    /**
     * Removes the bound device from the signed-in user and closes the connection.
     */
    suspend fun unbind()
}
