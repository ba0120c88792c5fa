/*
 * Drives the BLE link to one watch through RxAndroidBle and reports progress on a replaying state
 * subject and a non-replaying error subject. All connect overloads lead to the RxBleDevice
 * overload, which stores the device and calls openLink. openLink either waits for the adapter and
 * then calls reconnect, or subscribes to establishConnection, and that Disposable's lifetime is
 * the link's lifetime. disconnect, reconnect and close each dispose that subscription before they
 * change the device, reason or state. The feature objects are built lazily around this connector
 * and answer every watch command through notConnected. Shared fields change only under this
 * object's monitor.
 */
package com.pritezo.melritec.sdk.v2

import android.bluetooth.BluetoothDevice
import android.service.notification.NotificationListenerService

import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.melritec.sdk.connector.FcBaseConnector
import com.pritezo.melritec.sdk.connector.FcConnectorError
import com.pritezo.melritec.sdk.core.FcCore
import com.pritezo.melritec.sdk.operation.FcOperation
import ble.connection.ConnectionState as FcConnectorState
import ble.connection.DisconnectReason as FcDisconnectedReason
import com.pritezo.melritec.sdk.v2.dfu.FcDfuManager
import com.pritezo.melritec.sdk.v2.features.FcConfigFeature
import com.pritezo.melritec.sdk.v2.features.FcDataFeature
import com.pritezo.melritec.sdk.v2.features.FcMelnoRelFeature
import com.pritezo.melritec.sdk.v2.features.FcMessageFeature
import com.pritezo.melritec.sdk.v2.features.FcNaviFeature
import com.pritezo.melritec.sdk.v2.features.FcProductionFeature
import com.pritezo.melritec.sdk.v2.features.FcSettingsFeature
import com.pritezo.melritec.sdk.v2.features.FcSpecialFeature

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import timber.log.Timber

import java.io.File

/**
 * The connector of the bound watch: opens the BLE link to the device given to connect and
 * publishes the connection state and errors.
 *
 * The link goes up to [FcConnectorState.PRE_CONNECTED]. The bind/login exchange that follows
 * (request 3/17 or 3/19 with the user id, reply 3/18 or 3/20) runs on a packet queue (an FcProtocolQueue turning packets into the
 * frames of the watch's GATT link and back, with sequence ids and acknowledgements) whose frame
 * layout is only partly in this tree, so no queue exists: the connector never reports
 * [FcConnectorState.CONNECTED]; operations fail with [BleDisconnectedException] as they do while
 * no watch is connected.
 */
internal class FcConnectorImpl(private val core: FcCore) : FcConnector, FcBaseConnector {

    companion object {
        private const val TAG = "Fc#Connector"
    }

    /**
     * Replays the latest state to new subscribers and starts at DISCONNECTED. Every onNext here
     * runs while this object's monitor is held.
     */
    private val stateSubject = BehaviorSubject.createDefault(FcConnectorState.DISCONNECTED)
    /**
     * An error reaches only the subscribers present when it happens and is not replayed, unlike
     * the state.
     */
    private val errorSubject = PublishSubject.create<FcConnectorError>()
    /**
     * Carries messages of any type, which readers such as FcDataFeatureImpl filter with ofType.
     * Like the error subject, it does not replay.
     */
    private val messageSubject = PublishSubject.create<Any>()

    /**
     * The volatile fields let getters on any thread see the latest write without taking the
     * monitor.
     */
    @Volatile
    private var reason = FcDisconnectedReason.INIT_STATE

    @Volatile
    private var retryTime = 0L

    @Volatile
    private var bindOrLogin = false

    /**
     * Holds the device from the last connect. It stays set after disconnect and after link errors
     * so reconnect can reopen it, and it is cleared by close and by a failed address lookup.
     */
    @Volatile
    private var rxBleDevice: RxBleDevice? = null

    /**
     * Holds the subscription that keeps either the link or the adapter wait alive; a non-null,
     * undisposed value means a link is open or opening. It is not volatile: every read and write
     * happens under the monitor.
     */
    private var linkDisposable: Disposable? = null

    /**
     * Counts link errors since the last connect to a new device or the last link that came up.
     * With reconnect called between two failures, the errors report 1 and then 2.
     */
    private var retryNumber = 0

    /**
     * The listener service the music control reads the media sessions through; null while the
     * service is not bound.
     */
    @Volatile
    private var notificationListenerService: NotificationListenerService? = null

    /**
     * Each feature is built on first access by Kotlin's synchronized lazy and then stays the same
     * instance. The settings feature also receives the core's storage.
     */
    private val theConfigFeature: FcConfigFeature by lazy { FcConfigFeatureImpl(this) }

    private val theMessageFeature: FcMessageFeature by lazy { FcMessageFeatureImpl(this) }

    private val theDataFeature: FcDataFeature by lazy { FcDataFeatureImpl(this) }

    private val theSettingsFeature: FcSettingsFeature by lazy { FcSettingsFeatureImpl(this, core.internalStorage) }

    private val theNaviFeature: FcNaviFeature by lazy { FcNaviFeatureImpl(this) }

    override val connectorState: FcConnectorState
        get() = stateSubject.value ?: FcConnectorState.DISCONNECTED

    override val disconnectedReason: FcDisconnectedReason
        get() = reason

    override val nextRetryTime: Long
        get() = retryTime

    override val isBindOrLogin: Boolean
        get() = bindOrLogin

    override val device: BluetoothDevice?
        get() = rxBleDevice?.bluetoothDevice

    /**
     * Resolves the address through the core's RxBleClient. If the lookup throws, the call ends
     * here with state DISCONNECTED, reason ERROR_UNKNOWN and an error carrying retry number 0, and
     * it never reaches the RxBleDevice overload.
     */
    override fun connect(address: String, userId: String, bindOrLogin: Boolean, sex: Boolean, age: Int, height: Float, weight: Float) {
        Timber.tag(TAG).i("connect address:%s userId:%s bindOrLogin:%b", address, userId, bindOrLogin)
        val device = try {
            core.rxBleClient.getBleDevice(address)
        } catch (e: Exception) {
            // A malformed address or a phone without an adapter: nothing to connect to.
            Timber.tag(TAG).w(e, "connect address{%s} error", address)
            synchronized(this) {
                closeLink()
                rxBleDevice = null
                reason = FcDisconnectedReason.ERROR_UNKNOWN
                stateSubject.onNext(FcConnectorState.DISCONNECTED)
            }
            // Emitted after the monitor is released, so error subscribers run without holding this
            // connector's lock.
            errorSubject.onNext(FcConnectorError(e, 0, false))
            return
        }
        connect(device, userId, bindOrLogin, sex, age, height, weight)
    }

    override fun connect(device: BluetoothDevice, userId: String, bindOrLogin: Boolean, sex: Boolean, age: Int, height: Float, weight: Float) {
        // Passes the device's address, so the client resolves it into an RxBleDevice rather than
        // this method wrapping the BluetoothDevice.
        connect(device.address, userId, bindOrLogin, sex, age, height, weight)
    }

    @Synchronized
    override fun connect(device: RxBleDevice, userId: String, bindOrLogin: Boolean, sex: Boolean, age: Int, height: Float, weight: Float) {
        // The flag is stored before the same-device check, so a repeat call with a different flag
        // updates isBindOrLogin even when the open link is kept.
        this.bindOrLogin = bindOrLogin
        // After a link error the handler sets linkDisposable to null, so a connect to the same
        // address then opens the link again.
        if (rxBleDevice?.macAddress == device.macAddress && linkDisposable?.isDisposed == false) {
            // Same device, link already open or opening.
            return
        }
        // The old subscription is disposed before the device is replaced, so at most one link or
        // adapter wait is held at a time.
        closeLink()
        rxBleDevice = device
        retryNumber = 0
        openLink(device)
    }

    /**
     * Opens the link to [device]: the state goes PRE_CONNECTING (adapter off) or CONNECTING, then
     * PRE_CONNECTED once the link is up.
     */
    private fun openLink(device: RxBleDevice) {
        // When the adapter is off, the state becomes PRE_CONNECTING with reason BT_DISABLED and no
        // connection is attempted.
        if (!core.environmentHelper.isAdapterEnabled()) {
            Timber.tag(TAG).i("connect pending: adapter disabled")
            reason = FcDisconnectedReason.BT_DISABLED
            // When the adapter turns on, its first true value triggers reconnect on the operation
            // callback scheduler. reconnect disposes this finished wait and then opens the link.
            stateSubject.onNext(FcConnectorState.PRE_CONNECTING)
            // Connects once the adapter is switched on.
            linkDisposable = core.environmentHelper.observerAdapterEnabled()
                .filter { it }
                .firstElement()
                .observeOn(core.connectorThreadProvider.getOperationCallbackScheduler())
                .subscribe({ reconnect() }, { Timber.tag(TAG).w(it) })
            // linkDisposable now holds the adapter wait, so a repeat connect for the same device
            // takes the early return in connect instead of starting a second wait.
            return
        }
        stateSubject.onNext(FcConnectorState.CONNECTING)
        // establishConnection(false) asks for a direct connection rather than autoConnect. The
        // link stays up only while this subscription lives, so disposing linkDisposable closes it.
        linkDisposable = device.establishConnection(false).subscribe({
            // The RxBleConnection is not kept. Each connection that comes up resets the error
            // count and publishes PRE_CONNECTED under the monitor.
            synchronized(this) {
                retryNumber = 0
                stateSubject.onNext(FcConnectorState.PRE_CONNECTED)
            }
            Timber.tag(TAG).i("link up %s", device.macAddress)
        }, { error ->
            Timber.tag(TAG).w(error, "link error %s", device.macAddress)
            val number: Int
            synchronized(this) {
                // Cleared so that a later connect for the same device is not taken for an open
                // link.
                linkDisposable = null
                // Incremented before it is read, so the first failure after a reset reports 1.
                number = ++retryNumber
                reason = FcDisconnectedReason.ERROR_UNKNOWN
                stateSubject.onNext(FcConnectorState.DISCONNECTED)
            }
            errorSubject.onNext(FcConnectorError(error, number, false))
        })
    }

    @Synchronized
    private fun closeLink() {
        // Java monitors are reentrant, so the synchronized callers here do not block when they
        // call this method. Disposing also ends a pending adapter wait.
        linkDisposable?.dispose()
        linkDisposable = null
    }

    @Synchronized
    override fun disconnect() {
        Timber.tag(TAG).i("disconnect")
        closeLink()
        // DISCONNECT_TEMPORARY keeps rxBleDevice so reconnect can reopen it, while close clears
        // the device and uses ACTIVE_CLOSE.
        reason = FcDisconnectedReason.DISCONNECT_TEMPORARY
        stateSubject.onNext(FcConnectorState.DISCONNECTED)
    }

    @Synchronized
    override fun reconnect() {
        // Does nothing when no device was given or close has cleared it. Unlike connect, it keeps
        // retryNumber.
        val device = rxBleDevice ?: return
        Timber.tag(TAG).i("reconnect %s", device.macAddress)
        closeLink()
        openLink(device)
    }

    @Synchronized
    override fun close() {
        Timber.tag(TAG).i("close")
        closeLink()
        rxBleDevice = null
        reason = FcDisconnectedReason.ACTIVE_CLOSE
        stateSubject.onNext(FcConnectorState.DISCONNECTED)
    }

    override fun musicControlNotificationListenerService(service: NotificationListenerService?) {
        Timber.tag("Fc#Music").i("%s service:%s", if (service == null) "unbind" else "bind", service)
        // Only stored here; the volatile field lets a read on another thread see the latest
        // binding or null.
        notificationListenerService = service
    }

    override fun telephonyControlPhoneStatePermission() {
        Timber.tag(TAG).i("telephonyControlPhoneStatePermission")
    }

    override fun mediaControlExitSilentMode() {
        Timber.tag(TAG).i("mediaControlExitSilentMode")
    }

    override fun observerConnectorState(): Observable<FcConnectorState> {
        // Drops repeated states. A link error that sets DISCONNECTED followed by disconnect()
        // emits only once, even though disconnectedReason changes from ERROR_UNKNOWN to
        // DISCONNECT_TEMPORARY.
        return stateSubject.distinctUntilChanged()
    }

    override fun observerConnectorError(): Observable<FcConnectorError> {
        return errorSubject
    }

    /**
     * Null while no device is connected.
     */
    override fun newDfuManager(logEnabled: Boolean, fileDir: File?): FcDfuManager? {
        return null
    }

    override fun configFeature(): FcConfigFeature? = theConfigFeature

    override fun messageFeature(): FcMessageFeature? = theMessageFeature

    override fun dataFeature(): FcDataFeature? = theDataFeature

    override fun settingsFeature(): FcSettingsFeature? = theSettingsFeature

    /**
     * These three accessors always return null, unlike the lazily built features, so callers must
     * check the result before using it.
     */
    override fun productionFeature(): FcProductionFeature? = null

    override fun naviFeature(): FcNaviFeature? = theNaviFeature

    override fun melnoRelFeature(): FcMelnoRelFeature? = null

    override fun specialFeature(): FcSpecialFeature? = null

    /**
     * Operations run only on a connected (authenticated) link, which this connector does not reach
     * (see the class comment): each fails as on a disconnected link.
     */
    override fun <T : Any> operation(operation: FcOperation<T>): Observable<T> {
        return notConnected()
    }

    /**
     * What a command to the watch gives while no authenticated link is there.
     */
    internal fun <T : Any> notConnected(): Observable<T> {
        // defer builds a new BleDisconnectedException for each subscription, using the device
        // address current at that moment rather than when the Observable was created.
        return Observable.defer {
            Observable.error(BleDisconnectedException(rxBleDevice?.macAddress ?: "", BleDisconnectedException.UNKNOWN_STATUS))
        }
    }

    override fun observerMessage(): Observable<Any> {
        return messageSubject
    }
}
