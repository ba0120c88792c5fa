/*
 * Hilt singleton that turns the signed-in user's binding into connector work and watch state.
 * flowDevice merges an in-memory device being bound with the stored binding, and together with the
 * adapter on/off flow and the connector's own state it yields flowState. Coroutines launched in
 * init react to these flows. They feed the user and device to the connection executor, handle each
 * connect, and push unit, goal, hour style, women health and aigc changes to the watch. syncData
 * streams the watch's records into the database, and bindSynchronizer keeps the binding row in
 * step with the server.
 */
package app.device2

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import androidx.core.content.ContextCompat
import com.pritezo.melritec.pro.model.config.UnitConfig
import com.pritezo.melritec.pro.model.config.UserComputableInfo
import com.pritezo.melritec.pro.model.device.ConnectorDevice
import com.pritezo.melritec.pro.model.device.ConnectorState
import com.pritezo.melritec.pro.model.utils.HourStyle
import com.pritezo.melritec.pro.shared.data.bean.DeviceBindBean
import com.pritezo.melritec.pro.shared.data.config.ExerciseGoalRepository
import com.pritezo.melritec.pro.shared.data.config.SyncableDataSynchronizer
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository
import com.pritezo.melritec.pro.shared.data.data.DataRepositoryImpl
import com.pritezo.melritec.pro.shared.data.data.SportRepositoryImpl
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.device.AdapterStateFlow
import com.pritezo.melritec.pro.shared.data.device.AigcAbilityUpdater
import com.pritezo.melritec.pro.shared.data.device.AigcDeviceAddressSelector
import com.pritezo.melritec.pro.shared.data.device.BatteryStateLambda
import com.pritezo.melritec.pro.shared.data.device.ConnectedFilterFlow
import com.pritezo.melritec.pro.shared.data.device.ConnectionExecutor
import com.pritezo.melritec.pro.shared.data.device.ConnectionParamCombiner
import com.pritezo.melritec.pro.shared.data.device.ConnectorStateCollector
import com.pritezo.melritec.pro.shared.data.device.DeviceConfigFeature
import com.pritezo.melritec.pro.shared.data.device.DeviceDataUtils
import com.pritezo.melritec.pro.shared.data.device.DeviceFlatMapLambda
import com.pritezo.melritec.pro.shared.data.device.DeviceMessageFeature
import com.pritezo.melritec.pro.shared.data.device.ExerciseGoalCollector
import com.pritezo.melritec.pro.shared.data.device.HourStyleCollector
import com.pritezo.melritec.pro.shared.data.device.NotificationRepository
import com.pritezo.melritec.pro.shared.data.device.ShellRepository
import com.pritezo.melritec.pro.shared.data.device.SyncDataCollector
import com.pritezo.melritec.pro.shared.data.device.SyncDataStartLambda
import com.pritezo.melritec.pro.shared.data.device.UnitConfigCollector
import com.pritezo.melritec.pro.shared.data.device.WomenHealthSetter
import com.pritezo.melritec.pro.shared.data.device.combineState
import com.pritezo.melritec.pro.shared.data.device.onSyncDataCompletion
import com.pritezo.melritec.pro.shared.data.device.simpleState
import com.pritezo.melritec.pro.shared.data.entity.DeviceBindEntity
import com.pritezo.melritec.pro.shared.data.entity.toModel
import com.pritezo.melritec.pro.shared.data.hc.HealthConnectRepository
import com.pritezo.melritec.pro.shared.data.net.ApiService
import com.pritezo.melritec.pro.shared.data.storage.GlobalStorageImpl
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManager
import com.pritezo.melritec.pro.shared.data.storage.getUseId
import com.pritezo.melritec.pro.shared.data.wh.WomenHealthRepository
import com.pritezo.melritec.sdk.v2.FcConnector
import com.pritezo.melritec.sdk.v2.FcSDK
import com.pritezo.melritec.sdk.v2.features.FcDataFeature
import com.pritezo.melritec.sdk.v2.features.FcNaviFeature
import com.pritezo.melritec.sdk.v2.features.FcSettingsFeature
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.melritec.sdk.v2.model.config.FcFunctionConfig
import com.pritezo.melritec.sdk.v2.model.config.FcWomenHealthConfig
import com.pritezo.melritec.sdk.v2.model.config.toBuilder
import com.pritezo.melritec.sdk.v2.model.data.FcSyncData
import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext
import health.cycle.WomenHealthConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.sync.Mutex
import timber.log.Timber

/**
 * Keeps the connector pointed at the signed-in user's bound device, mirrors the connection state,
 * pushes the user's settings to the watch when it connects, and saves the data synced from it.
 */
@Singleton
class DeviceManagerImpl @Inject constructor(
    private val fcSDK: FcSDK,
    @ApplicationContext val context: Context,
    val applicationScope: CoroutineScope,
    val globalStorage: GlobalStorageImpl,
    private val appDatabase: AppDatabase,
    val apiService: ApiService,
    private val userStorageManager: UserStorageManager,
    private val userInfoRepository: UserInfoRepository,
    private val unitConfigRepository: UnitConfigRepository,
    private val exerciseGoalRepository: ExerciseGoalRepository,
    private val shellRepository: Lazy<ShellRepository>,
    private val dataRepository: DataRepositoryImpl,
    val sportRepository: Lazy<SportRepositoryImpl>,
    private val womenHealthRepository: WomenHealthRepository,
    val healthConnectRepository: Lazy<HealthConnectRepository>,
    private val notificationRepository: NotificationRepository,
) : DeviceManager {

    /**
     * Both what a user is bound to and how it is connected go through this one connector.
     */
    val connector: FcConnector = fcSDK.connector

    /**
     * DAO holding the binding row used by saveBind, unbind, the synchronizer and getNewDataCount.
     */
    internal val configDao = appDatabase.userConfigDao()

    /**
     * Serializes connecting and closing, so parameters are applied in the order they come.
     */
    internal val clearDeviceMutex = Mutex()

    /**
     * A device not yet stored (being bound); it wins over the stored binding and is cleared when
     * the signed-in user changes.
     */
    internal val deviceFromMemory = MutableStateFlow<ConnectorDevice?>(null)

    /**
     * What the aigc service offers the bound device; 0 is nothing.
     */
    internal val flowAigcAbility = MutableStateFlow(0)

    /**
     * The unlimited buffer means sending an event never suspends or drops, even before anyone
     * collects. receiveAsFlow hands each event to one collector only.
     */
    internal val _flowSyncEvent = Channel<Int>(Channel.UNLIMITED)

    override val flowSyncEvent: Flow<Int> = _flowSyncEvent.receiveAsFlow()

    /**
     * When the last data sync finished without an error.
     */
    internal var syncDataSuccessTime = 0L

    /**
     * The signed-in user's binding: the in-memory device while one is being bound, else the
     * stored one.
     */
    override val flowDevice: StateFlow<ConnectorDevice?> = combine(
        deviceFromMemory,
        globalStorage.flowAuthedUserId
            .transformLatest(DeviceFlatMapLambda(this))
            .map { it.toModel() }
    ) { memory, stored ->
        memory ?: stored
    }.stateIn(applicationScope, SharingStarted.Eagerly, null)

    /**
     * Every change of the Bluetooth adapter state, starting with one signal so the state is read
     * once at the start.
     */
    private val flowAdapterSignal: Flow<Boolean> = callbackFlow {
        // Sent before the receiver exists, so collectors get a first value even if the adapter
        // never changes state.
        trySend(true)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A missing intent or extra gives ERROR, which is not STATE_ON and so sends false;
                // the turning-on and turning-off states also send false.
                trySend(intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON)
            }
        }
        // System broadcasts such as ACTION_STATE_CHANGED still reach a receiver registered as not
        // exported.
        ContextCompat.registerReceiver(
            context, receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // awaitClose keeps the flow open until its collector is cancelled and then unregisters, so
        // each collection owns exactly one registration.
        awaitClose { context.unregisterReceiver(receiver) }
    }

    /**
     * Repeated values, such as two true readings in a row, are dropped so flowState is not
     * recomputed for them.
     */
    private val flowAdapterEnabled: Flow<Boolean> = AdapterStateFlow(flowAdapterSignal, fcSDK).distinctUntilChanged()

    /**
     * onStart emits the connector's current state first, so collectors have a value before any
     * change is reported; distinctUntilChanged drops that value if the stream then repeats it.
     */
    private val flowConnectorState: Flow<ConnectorState> = connector.observerConnectorState()
        .asFlow()
        .map { simpleState(it) }
        .onStart { emit(simpleState(connector.connectorState)) }
        .distinctUntilChanged()

    /**
     * combine recomputes on a change of the device, the adapter or the connector state. Eagerly
     * starts it along with applicationScope, and NO_DEVICE is the value until all three inputs
     * have emitted.
     */
    override val flowState: StateFlow<ConnectorState> = combine(
        flowDevice, flowAdapterEnabled, flowConnectorState
    ) { device, isAdapterEnabled, connectorState ->
        combineState(device, isAdapterEnabled, connectorState)
    }.stateIn(applicationScope, SharingStarted.Eagerly, ConnectorState.NO_DEVICE)

    /**
     * The battery percentage of the watch, polled while it is connected.
     */
    val flowBattery: Flow<Int> = flowState.transformLatest { state ->
        if (state == ConnectorState.CONNECTED) {
            // transformLatest cancels this block as soon as the state changes, so the battery is
            // read only while connected; any other state emits nothing.
            BatteryStateLambda(this@DeviceManagerImpl).invoke(this, state)
        }
    }

    /**
     * Built once with the connector's feature; if the connector has none, requireNotNull throws
     * while this singleton is constructed.
     */
    override val configFeature: DeviceConfigFeature =
        DeviceConfigFeature(requireNotNull(connector.configFeature()), applicationScope)

    override val messageFeature: DeviceMessageFeature =
        DeviceMessageFeature(requireNotNull(connector.messageFeature()), applicationScope)

    /**
     * A getter, so the connector is asked on every access; a missing feature throws
     * IllegalArgumentException at that moment rather than at construction.
     */
    override val settingsFeature: FcSettingsFeature
        get() = requireNotNull(connector.settingsFeature())

    override val dataFeature: FcDataFeature
        get() = requireNotNull(connector.dataFeature())

    override val naviFeature: FcNaviFeature
        get() = requireNotNull(connector.naviFeature())

    /**
     * What the connector needs to reach the device: the user's body data and the device.
     */
    data class ConnectionParam(
        val user: UserComputableInfo?,
        val device: ConnectorDevice?
    )

    /**
     * Each watcher runs in its own coroutine in applicationScope, so a slow handler of one flow
     * does not hold up the others, and all of them last as long as that scope.
     */
    init {
        applicationScope.launch {
            val executor = ConnectionExecutor(this@DeviceManagerImpl)
            // A change in either the user data or the device builds a new parameter.
            // distinctUntilChanged skips equal ones, and collect runs the executor one parameter
            // at a time, in arrival order.
            combine(userInfoRepository.flowCurrent, flowDevice) { user, device ->
                ConnectionParamCombiner(user, device)
            }.distinctUntilChanged().collect { executor(it) }
        }
        applicationScope.launch {
            ConnectedFilterFlow(flowState).collect(ConnectorStateCollector(this@DeviceManagerImpl))
        }
        applicationScope.launch {
            // flowCurrent is a StateFlow, so the current units are handed on at start and then on
            // every change.
            unitConfigRepository.flowCurrent.collect(UnitConfigCollector(this@DeviceManagerImpl))
        }
        applicationScope.launch {
            exerciseGoalRepository.flowCurrent.collect(ExerciseGoalCollector(this@DeviceManagerImpl))
        }
        applicationScope.launch {
            userStorageManager.flowHourStyle().collect(HourStyleCollector(this@DeviceManagerImpl))
        }
        applicationScope.launch {
            // The setter is created once for the whole collection, not once per value.
            val setter = WomenHealthSetter(this@DeviceManagerImpl)
            womenHealthRepository.flowCurrent.collect { setter(it) }
        }
        applicationScope.launch {
            val updater = AigcAbilityUpdater(this@DeviceManagerImpl)
            // flatMapLatest swaps the inner flow on every state change. A connected state follows
            // the device info, and any other state emits null, so the updater also learns of
            // disconnects.
            flowState.flatMapLatest { state ->
                if (state == ConnectorState.CONNECTED) {
                    // The device is read at the moment each info arrives, so it pairs with the
                    // binding current at that time.
                    configFeature.flowDeviceInfo().map { AigcDeviceAddressSelector(flowDevice.value, it) }
                } else {
                    flowOf(null)
                }
            }.distinctUntilChanged().collect { updater(it) }
        }
    }

    /**
     * Brings the watch in line with the user's settings, then fetches its data.
     */
    internal suspend fun onConnected() {
        val device = flowDevice.value
        // A device still being bound is stored only once it has actually connected.
        if (device != null && device.isTryingBind) {
            saveBind(device)
        }
        // The new config starts from the watch's current one, so flags not touched here keep their
        // values.
        val oldConfig = configFeature.functionConfig
        val newConfig = oldConfig.toBuilder()
            .applyUnitConfig(unitConfigRepository.flowCurrent.value)
            .applyHourStyle(userStorageManager.getHourStyle())
            .create()
        // Written only when a flag actually changed, so an unchanged config costs no request on
        // each connect.
        if (newConfig != oldConfig) {
            configFeature.setFunctionConfig(newConfig)
        }
        val goal = exerciseGoalRepository.flowCurrent.value
        try {
            // Distance and calories are scaled to whole numbers: for example, a distance of 5.5
            // goes as 550000 and 300 calories as 300000, and toInt drops any finer fraction.
            settingsFeature.setExerciseGoal(goal.step, (goal.distance * 100000).toInt(), goal.calorie * 1000).await()
        } catch (e: Exception) {
            // A failed goal write is only logged; the women health write and the sync still
            // follow.
            Timber.tag(TAG).w(e)
        }
        // null sends the switched-off config.
        setWomenHealth(womenHealthRepository.flowCurrent.value)
        // An automatic sync (not manual), so the same guards as any other call apply.
        syncData(false)
    }

    /**
     * Metric units clear the unit flags, imperial (and Fahrenheit) set them.
     */
    internal fun FcFunctionConfig.Builder.applyUnitConfig(config: UnitConfig): FcFunctionConfig.Builder {
        // Flag on means non-metric: for example, metric length with imperial weight sets only
        // WEIGHT_UNIT.
        setFlagEnabled(FcFunctionConfig.Flag.LENGTH_UNIT, !config.isLengthMetric)
        setFlagEnabled(FcFunctionConfig.Flag.WEIGHT_UNIT, !config.isWeightMetric)
        setFlagEnabled(FcFunctionConfig.Flag.TEMPERATURE_UNIT, !config.isTemperatureCentigrade)
        return this
    }

    /**
     * The time format flag is set for a 12-hour clock; following the system reads the phone's
     * setting.
     */
    internal fun FcFunctionConfig.Builder.applyHourStyle(@HourStyle style: Int): FcFunctionConfig.Builder {
        val is12Hour = when (style) {
            HourStyle.FORMAT_12 -> true
            HourStyle.FORMAT_24 -> false
            else -> !DateFormat.is24HourFormat(context)
        }
        // A fixed style overrides the phone: FORMAT_24 clears the flag even when the phone uses a
        // 12-hour clock.
        setFlagEnabled(FcFunctionConfig.Flag.TIME_FORMAT, is12Hour)
        return this
    }

    /**
     * Sends the women health settings to the watch; without settings the feature is turned off
     * there.
     */
    internal suspend fun setWomenHealth(config: WomenHealthConfig?) {
        val deviceConfig = if (config == null) {
            FcWomenHealthConfig.Builder().create()
        } else {
            // When the repository gives no device form (null), nothing is sent and the watch keeps
            // its last setting.
            womenHealthRepository.getConfigForDevice(config) ?: return
        }
        configFeature.setWomenHealthConfig(deviceConfig)
    }

    override fun flowWeatherRequire(): Flow<Boolean> {
        // Built again on each call, so each caller gets its own chain over flowState.
        return flowState.flatMapLatest { state ->
            if (state == ConnectorState.CONNECTED) {
                // Both flows must have emitted. The result is true only when the feature is
                // supported and its display flag is on, so a supported but hidden weather gives
                // false.
                combine(configFeature.flowDeviceInfo(), configFeature.flowFunctionConfig()) { info, function ->
                    info.isSupportFeature(FcDeviceInfo.Feature.WEATHER) &&
                            function.isFlagEnabled(FcFunctionConfig.Flag.WEATHER_DISPLAY)
                }
            } else {
                // Any state other than connected gives false, so the need for weather ends with
                // the link.
                flowOf(false)
            }
        }.distinctUntilChanged()
    }

    /**
     * Runs at most one sync at a time; progress and outcome go to flowSyncEvent.
     */
    override fun syncData(isManual: Boolean) {
        // Both guards run before anything is launched: not connected, or a sync already running,
        // returns at once and sends no sync event.
        if (flowState.value != ConnectorState.CONNECTED) {
            Timber.tag(TAG).i("syncData ignore: not connected")
            return
        }
        if (dataFeature.isSyncing()) {
            Timber.tag(TAG).i("syncData ignore: syncing")
            return
        }
        Timber.tag(TAG).i("syncData manual:%b", isManual)
        applicationScope.launch {
            // The time the job started, handed to the completion handler.
            val currentTime = System.currentTimeMillis()
            // onStart runs before the first item, and onCompletion gets the error or null. catch
            // then logs the error, so a failed sync stops here and does not reach the scope.
            dataFeature.syncData().asFlow()
                .onStart { SyncDataStartLambda(this@DeviceManagerImpl)(this) }
                .onCompletion { onSyncDataCompletion(it, currentTime) }
                .catch { Timber.tag(TAG).w(it) }
                .collect(SyncDataCollector(this@DeviceManagerImpl))
        }
    }

    /**
     * Saves one kind of synced data for the signed-in user; kinds not kept by this app are only
     * logged.
     */
    internal suspend fun saveSyncData(data: FcSyncData) {
        // With no signed-in user, the synced data is dropped.
        val userId = globalStorage.getUseId() ?: return
        // Each pair of type codes goes to the same parser, and a null parser result means there is
        // nothing to save.
        when (data.type) {
            3, 131 -> DeviceDataUtils.parserHeartRate(userId, data)?.let {
                appDatabase.heartRateDao().saveDeviceData(userId, it)
            }

            4, 132 -> DeviceDataUtils.parserOxygen(userId, data)?.let {
                appDatabase.oxygenDao().saveDeviceData(userId, it)
            }

            18, 146 -> DeviceDataUtils.parserPressure(userId, data)?.let {
                appDatabase.pressureDao().saveDeviceData(userId, it)
            }

            else -> Timber.tag(TAG).w("saveSyncData not kept type:%d", data.type)
        }
    }

    override fun isDeviceBound(): Boolean {
        return flowDevice.value != null
    }

    /**
     * The device is held in memory, where it wins over the stored binding, so the connector is
     * pointed at it (with verification, as it is being bound).
     */
    override fun bind(address: String, name: String) {
        Timber.tag(TAG).i("bind address:%s name:%s", address, name)
        // Setting the flow makes flowDevice emit the device, which reaches the connection executor
        // through the collector in init; this method makes no connect call itself.
        deviceFromMemory.value = ConnectorDevice(address, name, true)
    }

    /**
     * Once a device being bound connects, it is stored as the signed-in user's binding (to be
     * synced to the cloud) and leaves memory.
     */
    private suspend fun saveBind(device: ConnectorDevice) {
        // With no signed-in user, nothing is stored and the device stays in memory.
        val userId = globalStorage.getUseId() ?: return
        // Hardware info is left null, the unbind flag is 0, and the current time is the change
        // time, in the field order that toEntity also uses.
        val entity = DeviceBindEntity(userId, device.address, device.name, null, 0, System.currentTimeMillis())
        entity.markAsModify()
        // One binding per user: an earlier (or unbound, address-less) row gives way to this one.
        configDao.deleteDeviceBind(userId)
        configDao.insertDeviceBind(entity)
        // Identity check: if another bind replaced the in-memory device in the meantime, that
        // newer device stays.
        if (deviceFromMemory.value === device) {
            deviceFromMemory.value = null
        }
    }

    /**
     * Tells the watch to forget the user (ignored when it cannot be reached), then removes the
     * binding from the signed-in user.
     */
    override suspend fun unbind() {
        val userId = globalStorage.getUseId() ?: return
        // The watch is asked only while connected; a failed request is logged and the local unbind
        // still goes ahead.
        if (flowState.value == ConnectorState.CONNECTED) {
            try {
                settingsFeature.unbindUser().await()
            } catch (e: Exception) {
                Timber.tag(TAG).w(e, "unbindUser")
            }
        }
        // Cleared as well, so a device still being bound also drops out of flowDevice.
        deviceFromMemory.value = null
        configDao.clearDeviceBind(userId, System.currentTimeMillis())
    }

    /**
     * Keeps the user's binding in step with the cloud; the server flags a bound device with
     * deviceBind 1.
     */
    private val bindSynchronizer = object : SyncableDataSynchronizer<DeviceBindEntity>(globalStorage) {
        override suspend fun getSyncLocalData(userId: Long): DeviceBindEntity? {
            return configDao.queryDeviceBind(userId)
        }

        override suspend fun getSyncRemoteData(userId: Long): DeviceBindEntity {
            val bean = apiService.userGetBindDevice(userId).data
            // With no binding on the server, a placeholder with no address, unbind flag 1 and
            // change time 0 stands for an unbound user.
            return bean?.toEntity(userId) ?: DeviceBindEntity(userId, null, null, null, 1, 0L)
        }

        override suspend fun updateSyncLocalData(oldData: DeviceBindEntity?, newData: DeviceBindEntity) {
            // Inserts when there is no local row; otherwise saveSyncDeviceBind gets both the old
            // row and the new one.
            if (oldData == null) {
                configDao.insertDeviceBind(newData)
            } else {
                configDao.saveSyncDeviceBind(oldData, newData)
            }
        }

        override suspend fun updateSyncRemoteData(userId: Long, data: DeviceBindEntity): DeviceBindEntity {
            // The server's flag is the inverse of isUnBind, so a local isUnBind of 1 is sent as 0;
            // the server's answer is mapped back through toEntity.
            return apiService.userSyncBindDevice(
                userId,
                data.address,
                data.name,
                data.hardwareInfo,
                if (data.isUnBind == 1) 0 else 1,
                data.lastModifyTime
            ).data.toEntity(userId)
        }

        private fun DeviceBindBean.toEntity(userId: Long): DeviceBindEntity {
            // deviceBind 1 becomes isUnBind 0, and any other value becomes 1.
            return DeviceBindEntity(
                userId, deviceAddress, deviceName, deviceHardwareInfo, if (deviceBind == 1) 0 else 1, deviceLastModifyTime
            )
        }
    }

    override suspend fun sync(userId: Long, manualSync: Boolean): Boolean {
        // The binding is the only data this repository syncs.
        return bindSynchronizer.sync(userId, manualSync)
    }

    override suspend fun getNewDataCount(userId: Long): Int {
        val bind = configDao.queryDeviceBind(userId)
        // queryDeviceBind returns at most one row, so the count is 0 or 1; only a dirty row
        // counts.
        return if (bind == null || bind.dirty == 0) 0 else 1
    }

    companion object {
        private const val TAG = "DeviceManager"
    }
}
