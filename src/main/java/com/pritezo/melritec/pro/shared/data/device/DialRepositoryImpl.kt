/*
 * Builds what the dial push screens need from the connected watch and the server.
 * getDialPushParams asks the watch for its dial spaces and joins them, through findDialPackets and
 * combine, with server dial pictures cached by dial number. getRemoteDialPacket keeps one server
 * dial list for the last device, lcd and tool version. The local used-dial table stores and
 * returns dials per project. getDialCustomParams picks either the server's GUI styles or the
 * bundled base styles. One mutex guards both caches.
 */
package com.pritezo.melritec.pro.shared.data.device

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import app.device2.DeviceManager
import app.dial.model.DialComponent2
import app.dial.model.DialSpace
import com.pritezo.melritec.pro.model.dial.DialCustomParams
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.model.dial.DialComponent
import com.pritezo.melritec.pro.model.dial.DialPacket
import com.pritezo.melritec.pro.model.dial.DialPushParams
import com.pritezo.melritec.pro.model.dial.DialSpacePacket
import com.pritezo.melritec.pro.shared.data.UnSupportDialCustomException
import com.pritezo.melritec.pro.shared.data.UnSupportDialLcdException
import com.pritezo.melritec.pro.shared.data.bean.DialPacketComplexBean
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.entity.UsedDialEntity
import com.pritezo.melritec.pro.shared.data.net.ApiService
import com.pritezo.melritec.pro.shared.data.net.aigcAbility
import com.pritezo.melritec.pro.shared.data.net.toAigcDeviceAddress
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import com.squareup.moshi.Moshi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * Dials for the connected device: its dial spaces joined with the server's pictures, the
 * server's dial list (cached per device, lcd and tool version), the dials pushed before (kept per
 * project in UsedDialEntity) and the custom dial styles.
 */
@Singleton
class DialRepositoryImpl @Inject constructor(
    private val context: Context,
    private val moshi: Moshi,
    private val deviceManager: DeviceManager,
    private val apiService: ApiService,
    private val appDatabase: AppDatabase,
) : DialRepository {

    /**
     * Cache key of the server dial list: a change in any of the three fields makes
     * getRemoteDialPacket fetch again.
     */
    private data class RemoteKey(val hardwareInfo: String, val lcd: Int, val toolVersion: String)

    /**
     * Guards remoteKey, remoteCache and foundPackets. It is not reentrant, so code holding it must
     * not call another method that takes it.
     */
    private val mutex = Mutex()
    /**
     * Only one list is kept: a call with a new key replaces the previous key and list.
     */
    private var remoteKey: RemoteKey? = null
    private var remoteCache: List<DialPacket>? = null

    /** Server dials by dial number, as found before. */
    private val foundPackets = HashMap<Int, DialPacketComplexBean>()

    /**
     * The watch's push info comes from an Rx call awaited here. A missing shape throws
     * UnSupportDialLcdException before any server request is made.
     */
    override suspend fun getDialPushParams(): DialPushParams {
        val deviceInfo: FcDeviceInfo = deviceManager.configFeature.deviceInfo
        val pushInfo = deviceManager.settingsFeature.requestDialPushInfo().await()
        val shape = pushInfo.shape ?: throw UnSupportDialLcdException()
        // Elements that are not DialSpace are dropped, so the space indexes set in combine count
        // only DialSpace entries.
        val spaces = pushInfo.dialSpaces?.filterIsInstance<DialSpace>()
        val spacePackets = if (spaces.isNullOrEmpty()) {
            null
        } else {
            // Custom dials of the base format are unknown to the server: only normal and empty
            // spaces are looked up.
            val numbers = spaces.filter { it.isServerDial() }.map { it.dialNum }.toHashSet()
            // Skips the server call when every space is custom, for example two spaces both of a
            // custom type.
            combine(spaces, if (numbers.isEmpty()) emptyList() else findDialPackets(numbers))
        }
        // hardwareInfo is deviceInfo.toString(), which getRemoteDialPacket later uses as part of
        // its cache key.
        return DialPushParams(
            hardwareInfo = deviceInfo.toString(),
            isSupportGUI = deviceInfo.isSupportFeature(FcDeviceInfo.Feature.GUI),
            isSupportCustom = deviceInfo.isSupportFeature(FcDeviceInfo.Feature.DIAL_CUSTOM),
            lcd = pushInfo.lcd,
            shape = shape,
            toolVersion = pushInfo.toolVersion,
            currentDialNum = pushInfo.currentDialNum,
            currentPosition = pushInfo.currentPosition,
            dialSpacePackets = spacePackets,
        )
    }

    private fun DialSpace.isServerDial(): Boolean {
        return dialType == DialSpacePacket.DIAL_TYPE_NORMAL || dialType == DialSpacePacket.DIAL_TYPE_NONE
    }

    /**
     * The lock is held across the network call, so concurrent lookups run one after another.
     * Results are cached ones first, then fetched ones in server order; combine matches by number,
     * so order does not matter. Numbers the server does not return are not cached and are asked
     * again next time. foundPackets is kept for the life of this singleton and is not keyed by
     * device.
     */
    private suspend fun findDialPackets(numbers: HashSet<Int>): List<DialPacketComplexBean> = mutex.withLock {
        val result = ArrayList<DialPacketComplexBean>(numbers.size)
        val missing = ArrayList<Int>()
        for (number in numbers) {
            val found = foundPackets[number]
            if (found != null) result.add(found) else missing.add(number)
        }
        if (missing.isNotEmpty()) {
            // Sends the missing numbers as JSON array text. For example, asking for {1,2,3} with 2
            // already cached sends [1,3].
            val data = moshi.adapter(IntArray::class.java).toJson(missing.toIntArray())
            // A response without data counts as no dials found.
            val packets = apiService.publicDialGet(data).data ?: emptyList()
            for (packet in packets) {
                foundPackets[packet.dialNum] = packet
            }
            result.addAll(packets)
        }
        result
    }

    /**
     * Joins each space of the device with the server's dial of the same number; components are
     * taken over only when device and server list the same number of them.
     */
    private fun combine(spaces: List<DialSpace>, packets: List<DialPacketComplexBean>): List<DialSpacePacket> {
        // index is the position in spaces and becomes spaceIndex. Custom spaces get no packet, so
        // their picture URLs stay null.
        return spaces.mapIndexed { index, space ->
            val packet = if (space.isServerDial()) packets.firstOrNull { it.dialNum == space.dialNum } else null
            val spaceComponents = space.components?.filterIsInstance<DialComponent2>()
            val packetComponents = packet?.components
            // Components are paired by position, so they are only taken when both lists are
            // non-empty and the same length. With 3 device components and 2 server ones,
            // components is null.
            val components = if (!spaceComponents.isNullOrEmpty() && !packetComponents.isNullOrEmpty() &&
                spaceComponents.size == packetComponents.size
            ) {
                spaceComponents.mapIndexed { i, c ->
                    val urls = packetComponents[i].urls
                    // A style count that differs from the URL count is only logged; the URLs are
                    // passed on as they are.
                    if (c.styleCount != (urls?.size ?: 0)) {
                        Timber.tag(TAG).d("dial %d component %d: %d styles, %d urls", space.dialNum, i, c.styleCount, urls?.size ?: 0)
                    }
                    // Geometry and current style come from the watch; only the style URLs come
                    // from the server.
                    DialComponent(c.width, c.height, c.positionX, c.positionY, c.styleCurrent, c.styleCount, urls)
                }
            } else {
                null
            }
            DialSpacePacket(
                spaceIndex = index,
                dialType = space.dialType,
                dialNum = space.dialNum,
                dialBinVersion = space.binVersion,
                binFlag = space.binFlag,
                spaceSize = space.spaceSize,
                imgUrl = packet?.imgUrl,
                deviceImgUrl = packet?.deviceImgUrl,
                previewImgUrl = packet?.previewImgUrl,
                components = components,
            )
        }
    }

    /**
     * Rows are read by project, lcd and tool version. Fields not stored in UsedDialEntity keep
     * their DialPacket defaults.
     */
    override suspend fun getLocalDialPacket(dialPushParams: DialPushParams): List<DialPacket> {
        return appDatabase.usedDialDao()
            .query(dialPushParams.projectNum, dialPushParams.lcd, dialPushParams.toolVersion)
            .map {
                DialPacket(
                    dialNum = it.dialNum,
                    lcd = it.lcd,
                    toolVersion = it.toolVersion,
                    binVersion = it.binVersion,
                    imgUrl = it.imgUrl,
                    deviceImgUrl = it.deviceImgUrl,
                    binUrl = it.binUrl,
                    name = it.name,
                    binSize = it.binSize,
                )
            }
    }

    /**
     * The lock covers only reading and writing the cache, not the request. Two callers with the
     * same new key may both fetch, and the last write stays.
     */
    override suspend fun getRemoteDialPacket(dialPushParams: DialPushParams): List<DialPacket> {
        val key = RemoteKey(dialPushParams.hardwareInfo, dialPushParams.lcd, dialPushParams.toolVersion)
        mutex.withLock {
            val cache = remoteCache
            // withLock is inline, so this return leaves the function and still unlocks.
            if (cache != null && key == remoteKey) return cache
        }
        val list = apiService.publicDialList(key.hardwareInfo, key.lcd, key.toolVersion).data ?: emptyList()
        mutex.withLock {
            remoteKey = key
            remoteCache = list
        }
        return list
    }

    override suspend fun getDialCustomParams(
        dialPushParams: DialPushParams,
        isSupportAigc: Boolean,
    ): DialCustomParams {
        // With no connected device the address is empty, so no AIGC request is made and
        // aigcAbility is 0.
        val address = deviceManager.flowDevice.value?.address ?: ""
        val aigcAbility = if (isSupportAigc && address.isNotEmpty()) {
            apiService.aigcAbility(context, address.toAigcDeviceAddress())
        } else {
            0
        }
        return if (dialPushParams.isSupportGUI) {
            // Only the first packet the server returns is used. No packet, or one without style
            // URLs, means custom dials are unsupported.
            val packet = apiService.publicDialCustomGui(dialPushParams.lcd, dialPushParams.toolVersion, null)
                .data?.firstOrNull() ?: throw UnSupportDialCustomException()
            val urls = packet.components?.firstOrNull()?.urls
            if (urls.isNullOrEmpty()) throw UnSupportDialCustomException()
            // The server's GUI style pictures are twice the size of the device screen.
            val baseOnWidth = dialPushParams.shape.width * 2
            val styles = ArrayList<DialCustomParams.Style>(urls.size)
            // Each style's index is its position in the server's URL list, and every style shares
            // the packet's bin URL and size.
            urls.forEachIndexed { index, url ->
                styles.add(DialCustomParams.Style(index, Uri.parse(url), baseOnWidth, packet.binUrl, packet.binSize))
            }
            DialCustomParams(Uri.parse(packet.previewImgUrl), styles, address, aigcAbility)
        } else {
            val list = apiService.publicDialCustom(dialPushParams.lcd, dialPushParams.toolVersion).data
            if (list.isNullOrEmpty()) throw UnSupportDialCustomException()
            val styles = ArrayList<DialCustomParams.Style>(BASE_STYLES.size)
            // Shown in the order of BASE_STYLES, skipping styles the server does not offer.
            for ((name, resId) in BASE_STYLES) {
                val bean = list.firstOrNull { it.styleName == name } ?: continue
                // Indexes use styles.size, so they stay consecutive. If the server offers only
                // White and Green, they get 0 and 1.
                styles.add(DialCustomParams.Style(styles.size, drawableUri(resId), BASE_STYLE_WIDTH, bean.binUrl, bean.binSize))
            }
            // Thrown when no server style name matches BASE_STYLES exactly.
            if (styles.isEmpty()) throw UnSupportDialCustomException()
            DialCustomParams(drawableUri(R.drawable.fc_dial_custom_default_bg), styles, address, aigcAbility)
        }
    }

    private fun drawableUri(resId: Int): Uri {
        val res = context.resources
        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(res.getResourcePackageName(resId))
            .appendPath(res.getResourceTypeName(resId))
            .appendPath(res.getResourceEntryName(resId))
            .build()
    }

    /**
     * Arguments are positional, so their order must match UsedDialEntity's constructor. The row is
     * stored under projectNum.
     */
    override suspend fun addLocalDialPacket(projectNum: String, dialPacket: DialPacket) {
        appDatabase.usedDialDao().add(
            UsedDialEntity(
                projectNum, dialPacket.dialNum, dialPacket.lcd, dialPacket.toolVersion, dialPacket.binVersion,
                dialPacket.imgUrl, dialPacket.deviceImgUrl, dialPacket.binUrl, dialPacket.name, dialPacket.binSize,
            )
        )
    }

    /**
     * Removes the rows of this dial number within the given project.
     */
    override suspend fun removeLocalDialPacket(projectNum: String, dialNum: Int) {
        appDatabase.usedDialDao().remove(projectNum, dialNum)
    }

    companion object {
        private const val TAG = "DialRepository"

        /** The base-format style pictures are drawn for an 800 px wide dial. */
        private const val BASE_STYLE_WIDTH = 800

        /** Server style names and their pictures, in display order. */
        private val BASE_STYLES = listOf(
            "White" to R.drawable.fc_dial_custom_style_white,
            "Black" to R.drawable.fc_dial_custom_style_black,
            "Yellow" to R.drawable.fc_dial_custom_style_yellow,
            "Green" to R.drawable.fc_dial_custom_style_green,
            "Gray" to R.drawable.fc_dial_custom_style_gray,
        )
    }
}
