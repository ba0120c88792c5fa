/*
 * Supplies the sport faces the server offers for the connected watch, together with the watch's
 * pushable sport spaces. refresh keys the kept faces by the hex text of the device info bytes and
 * fetches only when that key changes. fetch records the key and store keeps the list.
 * filterPackets names spaces from the kept list only, so it shows nothing from the server until
 * refresh has run.
 */
package com.pritezo.melritec.pro.shared.data.device

import android.content.Context
import app.device2.DeviceManager
import app.device2.SportPushItemInfo
import com.pritezo.melritec.sdk.util.BytesUtil
import com.pritezo.melritec.pro.model.sport.push.SportPacket
import com.pritezo.melritec.pro.model.sport.push.SportPushParams
import com.pritezo.melritec.pro.shared.data.net.ApiService
import com.pritezo.melritec.sdk.v2.model.settings.sport.FcSportSpace
import com.pritezo.melritec.sdk.v2.utils.Util
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The server's sport faces for the connected watch (kept per device once loaded) and the watch's
 * sport spaces.
 */
@Singleton
class SportPushRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val deviceManager: DeviceManager,
    private val apiService: ApiService,
) : SportPushRepository {

    /**
     * Guards storedHardwareInfo and storedPackets.
     */
    private val mutex = Mutex()
    private var storedHardwareInfo: String? = null
    /**
     * Empty until the first store, so filterPackets then finds no faces.
     */
    private var storedPackets: List<SportPacket> = emptyList()

    /**
     * Faces are loaded or reused first, then the watch's spaces are requested; only pushable
     * spaces are returned.
     */
    override suspend fun fetchPushData(): SportPushParams {
        val packets = refresh()
        val spaces = deviceManager.settingsFeature.requestSportPushInfo().await()
        return SportPushParams(packets, spaces.filter { it.isPushable })
    }

    /**
     * The server's sport faces for the connected watch: those kept for it, else loaded and kept.
     */
    suspend fun refresh(): List<SportPacket> {
        // Unlike the dial and game caches, the key is the hex text of the device info bytes, not
        // its toString().
        val hardwareInfo = BytesUtil.bytes2HexStr(deviceManager.configFeature.deviceInfo.copyBytes())
        mutex.withLock {
            // withLock is inline, so this return unlocks and leaves the function.
            if (hardwareInfo == storedHardwareInfo) return storedPackets
        }
        return store(fetch(hardwareInfo))
    }

    /**
     * Asks the server for the sport faces of the device with [hardwareInfo]; the faces kept next
     * are that device's.
     */
    suspend fun fetch(hardwareInfo: String): List<SportPacket> {
        val packets = apiService.publicSportList(hardwareInfo).data ?: emptyList()
        // Only the key is recorded here. The caller must follow with store, as refresh does, or a
        // later refresh for this device returns the faces kept before.
        mutex.withLock { storedHardwareInfo = hardwareInfo }
        return packets
    }

    /**
     * Keeps [packets] as the connected watch's sport faces (the push dialog names the spaces'
     * faces from them).
     */
    suspend fun store(packets: List<SportPacket>): List<SportPacket> {
        mutex.withLock { storedPackets = packets }
        return packets
    }

    override suspend fun filterPackets(spaces: List<FcSportSpace>): ArrayList<SportPushItemInfo> {
        // Reads the kept list without fetching, so it reflects the last store.
        val packets = mutex.withLock { storedPackets }
        // The Chinese name is shown for a Chinese first locale, the English name otherwise.
        val isZh = Util.isZhrCN(context.resources.configuration.locales[0])
        val result = ArrayList<SportPushItemInfo>(spaces.size)
        for (space in spaces) {
            if (!space.isPushable) continue
            // Faces are matched by sport UI type; an unmatched space still gets an entry with null
            // name and icon.
            val packet = packets.firstOrNull { it.sportUiType == space.sportUiType }
            // Arguments in order: display name, icon URL, the space's type, the English name, and
            // the space's bin flag.
            result.add(
                SportPushItemInfo(
                    if (isZh) packet?.sportUiNameCn else packet?.sportUiName,
                    packet?.iconUrl,
                    space.sportUiType,
                    packet?.sportUiName,
                    space.binFlag,
                )
            )
        }
        return result
    }
}
