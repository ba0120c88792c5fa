/*
 * Serves one of two roles, chosen at construction: watching location permissions and updates, or
 * converting camera YUV images to RGB bitmaps through RenderScript. Other methods build a preview
 * surface and map media periods to timelines. The six untyped fields hold different objects for
 * each role, and every method casts them to the type it expects, so calling a method meant for
 * another role fails on a cast. In location mode, release unregisters and clears what the
 * constructor prepared. In conversion mode, the scratch buffer, byte array and allocations are
 * kept in fields and rebuilt only when the image shape changes.
 */
package app.media2

import android.content.Context
import android.graphics.SurfaceTexture
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicYuvToRGB
import android.view.Surface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.application.Util
import app.bluetooth.receiver.DispatchReceiver
import app.dispatch6.FunctionAdapter
import app.dispatch6.ImageFormats
import app.dispatch6.SurfaceSourceImpl
import app.dispatch6.TaskExecutor
import app.location2.GnssLocationProvider
import app.location2.LegacyLocationProvider
import app.location2.LocationController
import app.location2.LocationProvider
import app.location2.ReceiverHolder
import app.media.ContainerHolder
import app.proxy.ComponentHolder
import app.sequence.ChecksumUtil
import app.session.PreviewBuilder
import app.session.JalleRenError
import app.session.SongSelectFetchCoroutine
import app.session.SurfaceSource
import app.ui.handlers.LiveDataObserver
import buffers.CommandFactory2
import collect.EmptyContent
import collect.FrozenList
import flows.FlowUtils
import futures.FutureUtils
import futures.SharedState
import java.nio.ByteBuffer
import kotlinx.coroutines.Job
import timber.log.Timber
import maps.MapBuilder
import permission.PermissionChecker
import app.listener.AudioPlayerController as PlayerController
import source.MediaPeriodInfo
import timeline.Timeline
import timeline.Window

class LocationAndYuvProcessor {

  /**
   * LocationController in location mode, the RenderScript context in conversion mode, and the
   * SurfaceSourceImpl after createPreview.
   */
  @JvmField
  var engine: Any? = null

  /**
   * LocationProvider in location mode and the YUV-to-RGB intrinsic in conversion mode;
   * updatePeriods reads it as a FrozenList of periods.
   */
  @JvmField
  var processor: Any? = null

  /**
   * Conversion mode keeps the reusable direct ByteBuffer here; updatePeriods stores its
   * period-to-timeline map here, which putPeriodTimeline reads back as a fallback; createPreview
   * reads it as an OutputConfig.
   */
  @JvmField
  var cache: Any? = null

  /**
   * Conversion mode keeps a byte array sized to the buffer capacity here; createPreview reads it
   * as the preview Size and updatePeriods as a MediaPeriodInfo.
   */
  @JvmField
  var payload: Any? = null

  /**
   * The YUV input Allocation in conversion mode and a main-looper Handler in location mode;
   * updatePeriods reads it as a MediaPeriodInfo.
   */
  @JvmField
  var input: Any? = null

  /**
   * The RGBA output Allocation in conversion mode and the LiveDataObserver in location mode;
   * createPreview replaces it with its listener.
   */
  @JvmField
  var output: Any? = null

  /**
   * Leaves every field null, so each field a method casts must be assigned before that method is
   * called.
   */
  constructor() {
  }

  // Mode 2 sets up location monitoring; any other mode sets up YUV to RGB conversion.
  constructor(context: Context, mode: Int) {
    when (mode) {
      2 -> {
        val appContext = context.applicationContext

        engine = LocationController().also { storage ->
          storage.context = appContext
          storage.locationManager = appContext.getSystemService("location") as LocationManager
          val permissions = arrayOf(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
          )
          var holder: ComponentHolder? = null
          // Permissions are checked only on API 23 and above. A result other than 0, which is
          // PERMISSION_GRANTED, counts as missing, and one missing permission is enough to create
          // the holder.
          if (Build.VERSION.SDK_INT >= 23) {
            val permMissing = permissions.any { perm ->
              PermissionChecker.check(appContext, perm) != 0
            }
            if (permMissing) holder = ComponentHolder(appContext)
          }
          storage.holder = holder
          // A ReceiverHolder exists only alongside a ComponentHolder, and release relies on this
          // when it removes the ReceiverHolder from that holder's list.
          storage.locationProvider = if (holder != null) ReceiverHolder(storage) else null
          storage.liveData = MutableLiveData<Any?>()
          // True exactly when no holder was made, that is when both permissions are granted or the
          // API level is below 23.
          storage.isFailed = holder == null
          storage.receiver = DispatchReceiver(3, storage)
        }

        // Both providers wrap the manager stored on the controller above, so the controller has to
        // be built first.
        processor = if (Build.VERSION.SDK_INT >= 24) {
          GnssLocationProvider((engine as LocationController).locationManager as LocationManager)
        } else {
          LegacyLocationProvider((engine as LocationController).locationManager as LocationManager)
        }

        cache = MutableLiveData<Any?>()
        payload = FlowUtils.createStateFlow(0)
        input = Handler(Looper.getMainLooper())
        output = LiveDataObserver(2, this)
      }
      else -> {
        val script = RenderScript.create(context)
        engine = script
        processor = ScriptIntrinsicYuvToRGB.create(script, Element.U8_4(script))
        // An empty array never matches the capacity of a non-empty buffer, so the first conversion
        // always builds new allocations.
        payload = ByteArray(0)
      }
    }
  }

  /**
   * Maps the period to timelineBase while that timeline still has the period's uid. Otherwise it
   * falls back to the timeline recorded for the period in the previous map, and skips the period
   * if there is none. A null period adds nothing.
   */
  fun putPeriodTimeline(builder: MapBuilder, currentPeriod: MediaPeriodInfo?, timelineBase: Timeline) {
    if (currentPeriod == null) return
    if (timelineBase.getIndexOfPeriod(currentPeriod.periodUid) != -1) {
      builder.put(currentPeriod, timelineBase)
    } else {
      val timeline = (cache as EmptyContent).get(currentPeriod) as Timeline?
      if (timeline != null) {
        builder.put(currentPeriod, timeline)
      }
    }
  }

  fun createPreview(): JalleRenError {
    val surfaceTexture = SurfaceTexture(0)
    // The texture's buffer size comes from payload, so payload must hold a Size before this call.
    val size = (payload as android.util.Size).also {
      surfaceTexture.setDefaultBufferSize(it.width, it.height)
    }
    val surface = Surface(surfaceTexture)
    val builder = PreviewBuilder.create(cache as OutputConfig, size)
    builder.config.mode = 1
    val source: SurfaceSource = SurfaceSourceImpl(surface)
    engine = source
    val future = FutureUtils.wrap(source.future)
    // The surface and its texture are handed together to a listener on the wrapped future, which
    // runs on the task executor.
    val holder = ContainerHolder(24, surface, surfaceTexture)
    val executor = TaskExecutor.executor()
    future.addListener(SharedState(0, future, holder), executor)
    builder.addSurface(engine as SurfaceSourceImpl, ImageFormats.DEFAULT, -1)
    (output as SongSelectFetchCoroutine?)?.close()
    output = SongSelectFetchCoroutine(FunctionAdapter(4, this))
    builder.listener = (output as SongSelectFetchCoroutine?)
    return builder.build()
  }

  fun release() {
    val storage = engine as LocationController
    (storage.liveData as LiveData).i(output as LiveDataObserver)
    // This block runs only while isRegistered is set and clears it at the end, so a second release
    // skips it.
    if (storage.isRegistered) {
      (storage.context as Context).unregisterReceiver(storage.receiver as DispatchReceiver)
      val holder = storage.holder as ComponentHolder?
      if (holder != null) {
        val event = storage.locationProvider as ReceiverHolder
        val list = holder.tertiary as ArrayList<Any?>?
        if (list != null) {
          list.remove(event)
        }
        val list2 = holder.tertiary as ArrayList<Any?>?
        if (list2 == null || list2.isEmpty()) {
          val cacheLevelState = Timber.Forest
          cacheLevelState.setTag("PermissionsMonitor")
          cacheLevelState.debug("cancelCheck:no listener")
          val job = holder.quaternary as Job?
          job?.cancel(null)
          holder.quaternary = null
          holder.tertiary = null
        }
      }
      storage.isRegistered = false
    }

    val provider = processor as LocationProvider
    // Updates are stopped and removed only if a callback is set; pending and callback are cleared
    // in every case.
    if (provider.callback != null) {
      provider.stop()
      provider.locationManager.removeUpdates(provider.listener)
    }
    provider.pending = null
    provider.callback = null
  }

  /**
   * Rebuilds the period map. If the list is empty, input, output and payload are added, each
   * skipped when equal to one already added. Otherwise every list entry is added, plus payload if
   * the list lacks it.
   */
  fun updatePeriods(timelineBase: Timeline) {
    val builder = MapBuilder(4)
    val list = processor as FrozenList
    if (list.isEmpty()) {
      putPeriodTimeline(builder, input as MediaPeriodInfo?, timelineBase)
      if (!ChecksumUtil.equalsSafe(output, input)) {
        putPeriodTimeline(builder, output as MediaPeriodInfo?, timelineBase)
      }
      if (!ChecksumUtil.equalsSafe(payload, input) && !ChecksumUtil.equalsSafe(payload, output)) {
        putPeriodTimeline(builder, payload as MediaPeriodInfo?, timelineBase)
      }
    } else {
      for (i in list.indices) {
        putPeriodTimeline(builder, list[i] as MediaPeriodInfo?, timelineBase)
      }
      if (!list.contains(payload)) {
        putPeriodTimeline(builder, payload as MediaPeriodInfo?, timelineBase)
      }
    }
    // cache is replaced only after all the putPeriodTimeline calls, because they read the old map
    // from it.
    cache = builder.build()
  }

  /**
   * The buffer, array and allocations live in fields, so the lock keeps concurrent calls from
   * overwriting each other's data.
   */
  @Synchronized
  fun convertYuvToBitmap(image: android.media.Image, destBitmap: android.graphics.Bitmap) {
    var tmp = cache as ByteBuffer?
    val width = image.width
    val height = image.height
    val yPlane = image.planes[0]
    val yPlaneBb = yPlane.buffer
    val yRowStride = yPlane.rowStride
    val yPixelStride = yPlane.pixelStride
    // Chroma is half size in each direction, so 640x480 gives 320x240 and odd sizes round down.
    val uvWidth = width / 2
    val uvHeight = height / 2
    val uPlane = image.planes[1]
    val uPlaneBb = uPlane.buffer
    val uRowStride = uPlane.rowStride
    val uPixelStride = uPlane.pixelStride
    val vPlane = image.planes[2]
    val vPlaneBb = vPlane.buffer
    val vRowStride = vPlane.rowStride
    val vPixelStride = vPlane.pixelStride

    // Only a packed Y plane, identical U and V layouts and chroma pixel strides of 1 or 2 are
    // accepted; anything else throws before copying starts.
    if (yPixelStride != 1) {
      throw IllegalArgumentException("Pixel stride for Y plane must be 1 but got " + yPixelStride + " instead.")
    }

    if (uPixelStride != vPixelStride || uRowStride != vRowStride) {
      throw IllegalArgumentException(
        "U and V planes must have the same pixel and row strides " +
            "but got pixel=" + uPixelStride + " row=" + uRowStride +
            " for U and pixel=" + vPixelStride + " and row=" + vRowStride + " for V"
      )
    }

    if (uPixelStride != 1 && uPixelStride != 2) {
      throw IllegalArgumentException("Supported pixel strides for U and V planes are 1 and 2")
    }

    // 35 is YUV_420_888 (planar chroma), 17 is NV21 (interleaved chroma)
    val yuvFormat = if (uPixelStride == 1) 35 else 17

    // One luma byte per pixel plus two quarter-size chroma planes: 640x480 gives 307200 + 2 ×
    // 76800 = 460800 bytes.
    val inputSize = image.width * image.height * 3 / 2
    // The buffer is reused unless it is missing, too small, read-only or not direct, so a reused
    // buffer can be larger than inputSize.
    tmp = if (tmp == null || tmp.capacity() < inputSize || tmp.isReadOnly || !tmp.isDirect) {
      ByteBuffer.allocateDirect(inputSize)
    } else {
      tmp
    }
    tmp.rewind()

    val ySize = width * height
    val uvSize = uvWidth * uvHeight

    // Padded rows are copied one at a time, taking width bytes from offset row × rowStride; with
    // width 640 and stride 704, row 1 starts at byte 704.
    if (yRowStride > width) {
      if (yPixelStride != 1) {
        throw IllegalArgumentException("use removePaddingCompact with pixelStride == 1")
      }
      tmp.position(0)
      for (row in 0 until height) {
        tmp.put(CommandFactory2.copyBytes(yPlaneBb, row * yRowStride, width))
      }
    } else {
      tmp.position(0)
      tmp.put(yPlaneBb)
    }

    // Planar layout puts U at ySize and V at ySize + uvSize; for 640x480, U fills bytes 307200 to
    // 383999 and V fills 384000 to 460799.
    if (yuvFormat == 35) {
      if (uRowStride > uvWidth) {
        if (uPixelStride != 1) {
          throw IllegalArgumentException("use removePaddingCompact with pixelStride == 1")
        }
        tmp.position(ySize)
        for (row in 0 until uvHeight) {
          tmp.put(CommandFactory2.copyBytes(uPlaneBb, row * uRowStride, uvWidth))
        }
        val outPos0 = ySize + uvSize
        if (vPixelStride != 1) {
          throw IllegalArgumentException("use removePaddingCompact with pixelStride == 1")
        }
        tmp.position(outPos0)
        for (row in 0 until uvHeight) {
          tmp.put(CommandFactory2.copyBytes(vPlaneBb, row * vRowStride, uvWidth))
        }
      } else {
        tmp.position(ySize)
        tmp.put(uPlaneBb)
        tmp.position(ySize + uvSize)
        tmp.put(vPlaneBb)
      }
    } else {
      // Each interleaved chroma row holds uvWidth byte pairs.
      val uvRowSize = uvWidth * 2
      if (uRowStride > uvRowSize) {
        if (uPixelStride != 2) {
          throw IllegalArgumentException("use removePaddingNotCompact pixelStride == 2")
        }
        tmp.position(ySize)
        val uvHeightMinusOne = uvHeight - 1
        // The first uvHeight − 1 rows come from the V plane without their padding; the last row is
        // read from the U plane at an offset one byte lower.
        for (row in 0 until uvHeightMinusOne) {
          tmp.put(CommandFactory2.copyBytes(vPlaneBb, row * uRowStride, uvRowSize))
        }
        tmp.put(CommandFactory2.copyBytes(uPlaneBb, uvHeightMinusOne * uRowStride - 1, uvRowSize))
      } else {
        tmp.position(ySize)
        // Copies uvLen − 1 bytes from the V plane, or the whole plane if its capacity is not
        // larger; a stride of 640 with 240 rows gives 153599 bytes.
        val uvLen = uvHeight * vRowStride
        tmp.put(if (vPlaneBb.capacity() > (uvLen - 1)) CommandFactory2.copyBytes(vPlaneBb, 0, uvLen - 1) else vPlaneBb)
        // The last chroma byte is taken from the U plane
        val remaining = uPlaneBb.get(uPlaneBb.capacity() - 1)
        // This absolute put writes the buffer's last byte without moving its position.
        tmp.put(tmp.capacity() - 1, remaining)
      }
    }

    // Rewinding makes the array copy start at byte 0 and read the buffer's full capacity.
    tmp.rewind()
    cache = tmp
    val allocation = input as Allocation?
    val mod = allocation == null || allocation.type.x != image.width || allocation.type.y != image.height ||
        allocation.type.yuv != yuvFormat || (payload as ByteArray).size != tmp.capacity()
    // The allocations and the array are rebuilt only when missing or when the width, height, YUV
    // format or buffer capacity changes, so frames of the same size reuse them.
    if (mod) {
      val elementUByte = android.renderscript.Type.Builder(engine as RenderScript, android.renderscript.Element.U8(engine as RenderScript))
        .setX(image.width)
        .setY(image.height)
        .setYuvFormat(yuvFormat)
      input = Allocation.createTyped(engine as RenderScript, elementUByte.create(), 1)
      payload = ByteArray(tmp.capacity())
      val elementRgba = android.renderscript.Type.Builder(engine as RenderScript, android.renderscript.Element.RGBA_8888(engine as RenderScript))
        .setX(image.width)
        .setY(image.height)
      output = Allocation.createTyped(engine as RenderScript, elementRgba.create(), 1)
    }

    // The intrinsic converts the input allocation into the RGBA output, which is copied into
    // destBitmap, so the bitmap must match that size and format.
    tmp.get(payload as ByteArray)
    (input as Allocation).copyFrom(payload as ByteArray)
    (input as Allocation).copyFrom(payload as ByteArray)
    (processor as ScriptIntrinsicYuvToRGB).setInput(input as Allocation)
    (processor as ScriptIntrinsicYuvToRGB).forEach(output as Allocation)
    (output as Allocation).copyTo(destBitmap)
  }

  companion object {

    /**
     * Returns the first listed period that matches the player's current uid, window, period index
     * and ad group. Only an empty list falls back to currentPeriod; otherwise the result is null.
     */
    @JvmStatic
    fun findBestPeriod(player: PlayerController, periods: FrozenList, currentPeriod: MediaPeriodInfo?, window: Window): MediaPeriodInfo? {
      val timeline = player.getCurrentTimeline()
      player.refreshState()
      // An empty playback timeline gives index 0; otherwise the index is the position of the
      // playing period's uid.
      val currentPeriodIndex: Int = if (player.playbackInfo.timeline.isEmpty()) {
        0
      } else {
        player.playbackInfo.let { it.timeline.getIndexOfPeriod(it.periodId.periodUid) }
      }

      val currentPeriodUid: Any? = if (timeline.isEmpty()) null else timeline.getUidOfPeriod(currentPeriodIndex)

      // The index is -1 while an ad plays or the timeline is empty. Otherwise the content position
      // in microseconds, minus the window's offset, picks the group: 5000 ms with a 1000000 µs
      // offset looks up 4000000 µs.
      val currAdGroupIndex: Int = if (player.isPlayingAd || timeline.isEmpty()) {
        -1
      } else {
        timeline.getPeriod(currentPeriodIndex, window, false).getAdGroupIndexForPositionUs(
          Util.msToUs(player.getContentPosition()) - window.positionInFirstPeriodUs
        )
      }

      for (i in 0 until periods.size) {
        val info = periods[i] as MediaPeriodInfo
        if (isMatchingPeriod(info, currentPeriodUid, player.isPlayingAd, player.getCurrentWindowIndex(), player.getCurrentPeriodIndex(), currAdGroupIndex)) {
          return info
        }
      }
      if (periods.isEmpty() && currentPeriod != null
        && isMatchingPeriod(currentPeriod, currentPeriodUid, player.isPlayingAd, player.getCurrentWindowIndex(), player.getCurrentPeriodIndex(), currAdGroupIndex)
      ) {
        return currentPeriod
      }
      return null
    }

    /**
     * The uids must be equal by equals. During an ad, windowIndex must equal the current window
     * and nextWindowIndex the current period index. Outside ads, windowIndex must be -1 and
     * periodIndex must equal the ad group index.
     */
    @JvmStatic
    fun isMatchingPeriod(cached: MediaPeriodInfo, currentPeriodUid: Any?, isPlayingAd: Boolean, currentWindowIndex: Int, currentPeriodIndex: Int, currAdGroupIndex: Int): Boolean {
      if (cached.periodUid != currentPeriodUid) return false
      val info = cached.windowIndex
      return isPlayingAd && info == currentWindowIndex && cached.nextWindowIndex == currentPeriodIndex ||
          !isPlayingAd && info == -1 && cached.periodIndex == currAdGroupIndex
    }
  }
}
