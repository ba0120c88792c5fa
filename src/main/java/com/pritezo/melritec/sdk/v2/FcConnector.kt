/*
 * Declares the contract for a connection to one Bluetooth device, opened from an address string,
 * an Android BluetoothDevice or an RxAndroidBle RxBleDevice, together with the user's profile.
 * Connection status is offered both as current values and as RxJava Observables of states and
 * errors. Device capabilities are reached through accessor methods for feature objects and a
 * factory for DFU managers, all with nullable return types, so callers must handle null.
 */
package com.pritezo.melritec.sdk.v2

import android.bluetooth.BluetoothDevice
import android.service.notification.NotificationListenerService

import com.polidea.rxandroidble3.RxBleDevice
import com.pritezo.melritec.sdk.connector.FcConnectorError
import ble.connection.ConnectionState as FcConnectorState
import ble.connection.DisconnectReason as FcDisconnectedReason
import com.pritezo.melritec.sdk.v2.dfu.FcDfuManager
import com.pritezo.melritec.sdk.v2.features.FcConfigFeature
import com.pritezo.melritec.sdk.v2.features.FcDataFeature
import com.pritezo.melritec.sdk.v2.features.FcMessageFeature
import com.pritezo.melritec.sdk.v2.features.FcNaviFeature
import com.pritezo.melritec.sdk.v2.features.FcProductionFeature
import com.pritezo.melritec.sdk.v2.features.FcMelnoRelFeature
import com.pritezo.melritec.sdk.v2.features.FcSettingsFeature
import com.pritezo.melritec.sdk.v2.features.FcSpecialFeature

import io.reactivex.rxjava3.core.Observable

import java.io.File

interface FcConnector {

    /*Connect*/

    val connectorState: FcConnectorState
    val disconnectedReason: FcDisconnectedReason
    val nextRetryTime: Long

    /**
     * The three overloads take the same profile arguments and differ only in how the device is
     * named; bindOrLogin is the value later reported by isBindOrLogin, true for binding and false
     * for logging in.
     */
    fun connect(address: String, userId: String, bindOrLogin: Boolean, sex: Boolean, age: Int, height: Float, weight: Float)

    fun connect(device: BluetoothDevice, userId: String, bindOrLogin: Boolean, sex: Boolean, age: Int, height: Float, weight: Float)

    fun connect(device: RxBleDevice, userId: String, bindOrLogin: Boolean, sex: Boolean, age: Int, height: Float, weight: Float)

    fun disconnect()

    fun reconnect()

    fun close()

    /**
     * Add NotificationListenerService instance; null when the service is unbound.
     */
    fun musicControlNotificationListenerService(service: NotificationListenerService?)

    fun telephonyControlPhoneStatePermission()

    fun mediaControlExitSilentMode()

    /**
     * True when binding, false when logging in.
     */
    val isBindOrLogin: Boolean

    /**
     * The connected device.
     */
    val device: BluetoothDevice?

    fun observerConnectorState(): Observable<FcConnectorState>
    /**
     * Errors arrive on their own stream, separate from the state changes emitted by
     * observerConnectorState.
     */
    fun observerConnectorError(): Observable<FcConnectorError>

    /*Dfu*/
    fun newDfuManager(logEnabled: Boolean = true, fileDir: File? = null): FcDfuManager?

    /*Features*/
    fun configFeature(): FcConfigFeature?

    fun messageFeature(): FcMessageFeature?

    fun dataFeature(): FcDataFeature?

    fun settingsFeature(): FcSettingsFeature?

    fun productionFeature(): FcProductionFeature?

    fun naviFeature(): FcNaviFeature?

    fun melnoRelFeature(): FcMelnoRelFeature?

    fun specialFeature(): FcSpecialFeature?
}
