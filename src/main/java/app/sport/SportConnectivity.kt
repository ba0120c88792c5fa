/*
 * Tracks one sport session on the connected device. The session id lives in deviceSportId, which
 * is restored from the MMKV key "device_sport_id" at construction and written back on each start
 * and stop, so a later instance sees the same session; 0 means no session. check() asks the device
 * for its sport state, startSport() sends a start command and stores the returned id, and
 * stopSport() ends the session and resets the shared fields.
 */
package app.sport

import app.sync.MmkvStore
import app.data.dao.UserDao
import app.config.SyncManager
import app.util.TaggedDispatcher
import ble.connection.ConnectionState
import app.download.RxAwaitUtils
import app.rx.SingleAwaitBlock
import app.command.SportCommands
import app.result.Result2
import java.util.concurrent.TimeUnit

class SportConnectivity(val deviceManager: UserDao) {

    val deviceInfo: SyncManager = deviceManager.client().syncManager

    var deviceSportId: Int

    var checkResult = CheckResult.UN_SUPPORT

    var sessionStep: Int = 0
    var lastStep: Int = 0
    var sportActive: Boolean

    init {
        this.deviceSportId = MmkvStore.mmkv.getInt("device_sport_id", 0)
        this.sportActive = hasSportId()
        deviceManager.client().connection.stateChanges.subscribe(TaggedDispatcher(2, this))
    }

    suspend fun check(): CheckResult {
        val isSupport =
            deviceManager.client().info.features.isSupport(20)
        val isConnected = deviceManager.client().connection.state() == ConnectionState.CONNECTED
        timber.log.Timber.Forest.apply {
            t("zwz")
            g("isSupport=$isSupport, isConnected=$isConnected")
        }
        checkResult = if (isSupport && isConnected) {
            // Ask the device for its sport state, falling back to UN_SUPPORT
            val request = deviceInfo.querySportState().e(SportStateMapper(this, 1)).i(5000L, TimeUnit.MILLISECONDS)
            // Suspends until the request yields a value or its 5000 ms timeout runs out.
            RxAwaitUtils.await(SingleAwaitBlock(1, request, null, CheckResult.UN_SUPPORT))
        } else {
            CheckResult.UN_SUPPORT
        }
        return checkResult
    }

    fun hasSportId():Boolean = deviceSportId != 0

    suspend fun startSport(sportType:Int) {

        timber.log.Timber.Forest.apply {
            t("SportConnectivity")
            g("start: mask=0x${Integer.toString(sportType,16)}")
        }

        val currTimestamp = (System.currentTimeMillis() / 1000).toInt()

        // Derive the command parameter from the sport type mask
        val stepWeight = when (sportType) {
            1,3 -> 4
            5,7 -> 8
            13,15 -> 16
            17,19 -> 20
            else -> if ((if (sportType <= 0) 0 else (sportType - 1) % 4) == 2) sportType + 1 else sportType + 3
        }
        // When d5.f_2.u returns true for the feature flags and 20, no command is sent and an
        // already completed result is used instead.
        val request = if (d5.f_2.u(deviceInfo.config.features, 20)) {
            Result2.complete()
        }else{
            // The command parameter is stepWeight*4+4, so type 1 sends 20.
            RxAwaitUtils.sendCommand(deviceInfo.connector, SportCommands.create(currTimestamp, stepWeight * 4 + 4, 1, 0))
        }
        val single = We.h_2(io.reactivex.rxjava3.core.Single.just(currTimestamp), request, 2).i(1500L, TimeUnit.MILLISECONDS)
        // The awaited value becomes the session id, and the 1500 ms timeout above bounds the wait.
        deviceSportId = RxAwaitUtils.await(SingleAwaitBlock(1, single, null, 0))
        sessionStep = 3
        sportActive = true
        MmkvStore.putValue(deviceSportId, "device_sport_id")
        checkResult = CheckResult.READY
    }

    fun stopSport() {
        // Does nothing, not even a state reset, when no session id is held.
        if (!hasSportId()) return
        Ue.c_2(6, deviceInfo.stopSport(deviceSportId)).h()
        deviceSportId = 0
        sessionStep = 0
        sportActive = false
        MmkvStore.putValue(0, "device_sport_id")
        checkResult = CheckResult.READY
    }
}
