/*
 * Joins the server's game list with the game spaces the watch reports. The server list is fetched
 * once per device info string and language and then reused. Its GamePacket and skin objects are
 * shared between calls and have their existLocally marks rewritten on every getGamePushParams.
 */
package com.pritezo.melritec.pro.shared.data.device

import android.content.Context
import app.device2.DeviceManager
import com.pritezo.melritec.pro.model.game.push.GamePacket
import com.pritezo.melritec.pro.model.game.push.GamePushParams
import com.pritezo.melritec.pro.model.game.push.GameSpaceSkin
import com.pritezo.melritec.pro.shared.data.net.ApiService
import com.pritezo.melritec.sdk.v2.utils.Util
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The games of the server for the connected device, matched with the game spaces of the device.
 * The server's list is cached per device and language.
 */
@Singleton
class GameRepositoryImpl @Inject constructor(
    private val context: Context,
    private val deviceManager: DeviceManager,
    private val apiService: ApiService,
) : GameRepository {

    /**
     * Cache key: a new device or a switch between Chinese and other locales fetches the list
     * again.
     */
    private data class RemoteKey(val hardwareInfo: String, val lang: String)

    private val mutex = Mutex()
    private var remoteKey: RemoteKey? = null
    private var remoteCache: List<GamePacket>? = null

    override suspend fun getGamePushParams(): GamePushParams {
        val hardwareInfo = deviceManager.configFeature.deviceInfo.toString()
        // The server list is loaded before the watch is asked for its spaces.
        val remotePackets = requestGamePackets(hardwareInfo)
        val spaces = deviceManager.settingsFeature.requestGamePushInfo().await()
        // The cached skins keep their marks between calls, so clear them before marking again.
        remotePackets.forEach { p -> p.gameSkins?.forEach { it.existLocally = false } }

        val localPackets = ArrayList<GamePacket>(spaces.size)
        val spaceSkins = ArrayList<GameSpaceSkin>(spaces.size)
        // One GameSpaceSkin is added per space in watch order. localPackets gets one entry per
        // space whose type is known, so two spaces of the same type add the same packet twice.
        for (space in spaces) {
            // A space shows the game of its type with the picture of the skin it holds (marked
            // as present on the device), else the game's icon.
            val packet = remotePackets.firstOrNull { it.type == space.gameType }
            var imgUrl: String? = null
            if (packet != null) {
                localPackets.add(packet)
                val skin = packet.gameSkins?.firstOrNull { it.skinNum == space.skinNum }
                if (skin != null) {
                    skin.existLocally = true
                    imgUrl = skin.imgUrl
                }
                // Also used when the held skin exists but has an empty picture URL. A space of an
                // unknown type keeps a null name and picture.
                if (imgUrl.isNullOrEmpty()) imgUrl = packet.imgUrl
            }
            spaceSkins.add(
                GameSpaceSkin(
                    type = space.gameType,
                    skinNum = space.skinNum,
                    name = packet?.name,
                    imgUrl = imgUrl,
                    binFlag = space.binFlag,
                    spaceSize = space.spaceSize,
                )
            )
        }
        return GamePushParams(remotePackets, localPackets, spaceSkins)
    }

    private suspend fun requestGamePackets(hardwareInfo: String): List<GamePacket> {
        // Only the first locale of the configuration decides: "cn" when Util.isZhrCN accepts it,
        // otherwise "en".
        val locale = context.resources.configuration.locales[0]
        val key = RemoteKey(hardwareInfo, if (Util.isZhrCN(locale)) "cn" else "en")
        mutex.withLock {
            val cache = remoteCache
            // withLock is inline, so this return unlocks and leaves the function.
            if (cache != null && key == remoteKey) return cache
        }
        // The lock is not held during the request; a null response body is cached as an empty
        // list.
        val list = apiService.publicGameList(key.hardwareInfo, key.lang).data ?: emptyList()
        mutex.withLock {
            remoteKey = key
            remoteCache = list
        }
        return list
    }
}
