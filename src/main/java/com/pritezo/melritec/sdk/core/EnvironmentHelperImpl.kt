/*
 * Answers the SDK's questions about the phone's Bluetooth and location state through the system
 * BluetoothManager and LocationManager, turning failed calls into false, null or empty results
 * instead of exceptions. It also keeps two address sets, one for devices seen before and one for
 * devices a connector holds; the object's monitor guards both, and release empties them.
 * observerAdapterEnabled turns the adapter state broadcast into a stream.
 */
package com.pritezo.melritec.sdk.core

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import com.polidea.rxandroidble3.RxBleDevice
import com.pritezo.melritec.sdk.base.EnvironmentHelper
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

/**
 * Reads the Bluetooth and location state from the system services of the application.
 */
@SuppressLint("MissingPermission")
internal class EnvironmentHelperImpl(private val application: Application) : EnvironmentHelper {

    companion object {
        private const val TAG = "Fc#Environment"
    }

    private val systemBluetoothManager: BluetoothManager? by lazy {
        // Null on hardware without Bluetooth; every adapter query below then reports no adapter.
        application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
    }

    /**
     * Addresses of devices seen before (cached) and of devices a connector holds now.
     */
    private val cachedDevices = HashSet<String>()
    private val holdDevices = HashSet<String>()

    override fun hasAdapter(): Boolean {
        return getBluetoothAdapter() != null
    }

    override fun isAdapterEnabled(): Boolean {
        return try {
            getBluetoothAdapter()?.isEnabled == true
        } catch (e: Exception) {
            Timber.tag(TAG).w(e)
            false
        }
    }

    override fun getBluetoothAdapter(): BluetoothAdapter? {
        return systemBluetoothManager?.adapter
    }

    override fun getBluetoothManager(): BluetoothManager? {
        return systemBluetoothManager
    }

    override fun getBondedDevices(): Set<BluetoothDevice>? {
        return try {
            getBluetoothAdapter()?.bondedDevices
        } catch (e: Exception) {
            Timber.tag(TAG).w(e)
            null
        }
    }

    override fun getConnectedDevices(): List<BluetoothDevice> {
        return try {
            // A missing manager and a failing call both give an empty list, so callers never get
            // null here.
            systemBluetoothManager?.getConnectedDevices(BluetoothProfile.GATT) ?: emptyList()
        } catch (e: Exception) {
            Timber.tag(TAG).w(e)
            emptyList()
        }
    }

    /**
     * Emits the current state first, then each change of the adapter between on and off.
     */
    override fun observerAdapterEnabled(): Observable<Boolean> {
        // Each subscriber gets its own receiver, registered for the life of its subscription.
        return Observable.create<Boolean> { emitter ->
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                    // TURNING_ON, TURNING_OFF and the ERROR default are ignored, so only settled
                    // states are emitted.
                    if (state == BluetoothAdapter.STATE_ON) {
                        emitter.onNext(true)
                    } else if (state == BluetoothAdapter.STATE_OFF) {
                        emitter.onNext(false)
                    }
                }
            }
            application.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
            emitter.setCancellable { application.unregisterReceiver(receiver) }
            // The current state is read after registering, so a change in between is still caught;
            // distinctUntilChanged then drops a broadcast that repeats it.
            emitter.onNext(isAdapterEnabled())
        }.distinctUntilChanged()
    }

    /**
     * HashSet is not thread-safe, so every access to the two sets goes through this object's lock.
     */
    @Synchronized
    override fun isDeviceCached(rxBleDevice: RxBleDevice): Boolean {
        return cachedDevices.contains(rxBleDevice.macAddress)
    }

    @Synchronized
    override fun addDeviceCached(rxBleDevice: RxBleDevice) {
        cachedDevices.add(rxBleDevice.macAddress)
    }

    /**
     * False when the device is already held.
     */
    @Synchronized
    override fun addDeviceHold(rxBleDevice: RxBleDevice): Boolean {
        // Set.add returns false for a duplicate address, so only the first of two holders
        // succeeds.
        return holdDevices.add(rxBleDevice.macAddress)
    }

    @Synchronized
    override fun removeDeviceHold(rxBleDevice: RxBleDevice): Boolean {
        // False when the address was not held.
        return holdDevices.remove(rxBleDevice.macAddress)
    }

    override fun isLocationEnabled(): Boolean {
        // A missing location service counts as location off.
        val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            ?: return false
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    @Synchronized
    override fun release() {
        cachedDevices.clear()
        holdDevices.clear()
    }
}
