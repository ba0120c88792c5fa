package com.pritezo.melritec.sdk.base

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager

import com.polidea.rxandroidble3.RxBleDevice

import io.reactivex.rxjava3.core.Observable

/**
 * SDK environment (android system environment) manager
 */
interface EnvironmentHelper {

    /**
     * Whether it has Bluetooth adapter
     */
    fun hasAdapter(): Boolean

    /**
     * Whether the Bluetooth adapter is enabled
     */
    fun isAdapterEnabled(): Boolean

    /**
     * Get the [BluetoothAdapter]
     */
    fun getBluetoothAdapter(): BluetoothAdapter?

    /**
     * Get the [BluetoothManager]
     */
    fun getBluetoothManager(): BluetoothManager?

    /**
     * Get bonded devices
     */
    fun getBondedDevices(): Set<BluetoothDevice>?

    /**
     * Get connected device list.
     *
     * @return Currently connected devices
     */
    fun getConnectedDevices(): List<BluetoothDevice>

    /**
     * Observe Bluetooth adapter state change
     */
    fun observerAdapterEnabled(): Observable<Boolean>

    /**
     * Has cached device or not
     */
    fun isDeviceCached(rxBleDevice: RxBleDevice): Boolean

    /**
     * Add a device to cache
     */
    fun addDeviceCached(rxBleDevice: RxBleDevice)

    /**
     * Add a device to hold
     */
    fun addDeviceHold(rxBleDevice: RxBleDevice): Boolean

    /**
     * Remove a device from hold
     */
    fun removeDeviceHold(rxBleDevice: RxBleDevice): Boolean

    /**
     * Find target location service(GPS) enabled or not
     */
    fun isLocationEnabled(): Boolean

    /**
     * Release the EnvironmentHelper, maybe free some resources.
     */
    fun release()
}
