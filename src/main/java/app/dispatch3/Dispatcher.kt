/*
 * Routes callbacks from many unrelated subsystems through one class. Each instance is built with a
 * kind and a target: methods that switch on kind pick a branch, and every method casts target to
 * the receiver type it needs before forwarding to it. The paths cover watch events (saving a
 * Bluetooth address and bonding, media keys and ringer control), MQTT results for an LP session,
 * Gomore key replies, GPS hot-start completables, Glide loaders, big-endian stream reads, window
 * insets for a status guard view, and picker results. Target must hold the right type before any
 * callback fires, or the cast throws.
 */
package app.dispatch3

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.ContentResolver
import android.content.SharedPreferences
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Rect
import android.media.AudioManager
import android.media.session.MediaController
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.R
import app.accountbind.BindInputListener
import app.accountbind.BindStateAction
import app.aicode.AiErrorCodes
import app.aierror.AiException
import app.aliagent.FgsCheckCallback
import app.aliagent.LpSession
import app.bonding.CreateBondAction
import app.bt.BluetoothUtils
import app.common.CommonHelpers
import app.compat.DelegateImpl
import ble.connection.ConnectionState
import app.contextres.ContextColors
import app.coroutines.ScopeRunner
import app.device.DeviceInfo
import app.device.RxActions
import app.device.ValueProvider
import app.device2.DeviceManager
import app.disposables.Handle
import app.enums.EnumValues
import app.glidemodel.Loader
import app.glidemodel.LoaderFactory
import app.glidemodel.LocalUriLoader
import app.glidemodel.MultiLoaderFactory
import app.glidemodel.ResourceIdLoader
import app.glidemodel.UriFetcherFactory
import app.gomore.KeyQueryCallback
import app.gps.DeviceConnector
import app.gps.GpsHotStartTask
import app.id2.Id2Channel
import app.imageheader.EndOfStreamException
import app.imageheader.HeaderReader
import app.injection.InstanceProvider
import app.locationsource.LocationSource
import app.log.Logs
import app.lp.MqttLpClient
import app.lplink.LinkHandler
import app.media.MediaMusicHandler
import app.mediakeys.MediaKeyHelper
import app.modules.ModuleInstance
import app.mqttpublish.PublishTask
import app.musiccontrol.MusicController
import app.picker.PictureBaseFragment
import app.ringer.RingerUtils
import app.rxbase.CompletableBase
import app.rxcore.DeferredCompletable
import app.rxfunctions.ValueConsumer
import app.rxops.RxTask
import app.schedulers.SchedulerPool
import app.sdkbridge.BondManager
import app.sdkbridge.FgsRequest
import app.sdkbridge.GomoreKeyQuery
import app.sdkcallbacks.QuietSendCallback
import app.sdklog.SdkLog
import app.status.ReadyCheck
import app.streams.StreamUtils
import app.thing.ThingCommunicator
import app.upload.FileUploadService
import app.viewcompat.InsetsCompat
import app.viewcompat.InsetsListener
import app.viewcompat.ViewCompatHelper
import app.viewcompat.ViewFlags
import app.viewutils.FitWindowsCompat
import app.watchevent.WatchEvent
import app.watchlink.BondHelper
import app.watchlink.CollectAbortException
import app.watchlink.CollectBlock
import app.watchlink.SignalSource
import com.alibaba.aliagentsdk.callback.IConnectCallback
import com.alibaba.aliagentsdk.callback.ISend2BtCallback
import com.alibaba.aliagentsdk.callback.ISend2LpCallback
import com.fd.aliiot.core.entity.VersionReply
import com.google.gson.Gson
import com.brinotor.smlibrary.listener.IGameListBannerCallback
import com.pritezo.melritec.pro.MyApplication
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcEditFragment
import com.pritezo.melritec.pro.ui.settings.AccountBindFragment
import com.pritezo.melritec.sdk.v2.features.builtin.ai.SpeechAigcFeature
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttException
import org.json.JSONObject

// Shared callback object; [kind] selects which behavior each callback runs and [target] holds its receiver.
@Suppress("UNUSED_PARAMETER")
class Dispatcher :
  ReadyCheck,
  IMqttActionListener,
  BindInputListener,
  app.callback2.ResultCallback,
  IGameListBannerCallback,
  InsetsListener,
  ValueProvider,
  KeyQueryCallback,
  ValueConsumer,
  LocationSource,
  app.callback.ResultCallback,
  ActivityResultCallback<Any?>,
  ISend2BtCallback,
  LoaderFactory,
  UriFetcherFactory,
  HeaderReader {
  /**
   * Leaves target null with kind 2. Callbacks that cast target to a non-null type throw on such an
   * instance, while the safe-call branches do nothing.
   */
  constructor() { this.kind = 2 }

  constructor(kind: Int, target: Any?) { this.kind = kind; this.target = target }

  /**
   * Kind is assigned before SignalSource receives this, so the source already sees kind 12 if it
   * reads it during construction.
   */
  constructor(flag: Boolean) { this.kind = 12; this.target = SignalSource(this, flag) }

  /**
   * Fixed for the object's life. Only accept, build, onError, onFailure and onSuccess branch on
   * it; every other callback ignores it.
   */
  @JvmField
  val kind: Int

  /**
   * Mutable and untyped; each callback casts it again on every call, so reassigning it changes
   * where later callbacks go.
   */
  @JvmField
  var target: Any? = null

  /**
   * Reports ready unconditionally.
   */
  override fun isReady() = true

  /**
   * Kind 15 handles bonding events, 20 media events and 22 AI errors. Any other kind forwards a
   * send failure, with an empty message and code 0, to target as ISend2BtCallback, or does nothing
   * when target is null.
   */
  override fun accept(value: Any?) {
    when (this.kind) {
      15 -> {
        val event = value as WatchEvent
        // Only event type 10001 is acted on, and its payload must be the remote address as a
        // String.
        if (event.type == 10001) {
          val remoteAddress = event.payload as String
          val helper = this.target as BondHelper
          // Falls back to the helper's last known device when the connector reports no current
          // device.
          var current: BluetoothDevice? = (helper.deviceManager as DeviceManager).connector.currentDevice()
          if (current == null) {
            current = helper.lastDevice as BluetoothDevice?
          }
          if (current != null) {
            val address = current.address
            // The key drops the colons, so for example "AA:BB:CC:DD:EE:FF" is stored under
            // "ad2_AABBCCDDEEFF" with the remote address as its value. apply() writes
            // asynchronously.
            if (address != null) {
              (helper.prefs as SharedPreferences).edit()
                .putString("ad2_" + address.replace(":", ""), remoteAddress).apply()
            }
          }
          // The address is saved even when disconnected, but a bond is only attempted while the
          // connector is CONNECTED and autoBond is set.
          if ((helper.deviceManager as DeviceManager).connector.state() == ConnectionState.CONNECTED) {
            if (helper.autoBond) {
              val adapter = helper.bluetoothAdapter as BluetoothAdapter?
              var device: BluetoothDevice? = null
              if (adapter != null) {
                // Without an adapter, device stays null and no bond is attempted.
                device = BluetoothUtils.getRemoteDevice(adapter, remoteAddress)
              }
              if (device != null) {
                val bondManager = helper.bondManager as BondManager
                val ensure = (helper.deviceManager as DeviceManager).bondOptions.ensure
                val log = Logs.tree
                log.tag(bondManager.logTag as String)
                log.info("createBond (%s) ensure:%b", device.address, ensure)
                val action = CreateBondAction(bondManager, device, ensure)
                // The bond action is wrapped twice and started, and the returned Handle is kept in
                // bondTask so the helper can reach the running task.
                val task = RxTask(1, action)
                helper.bondTask = RxTask(6, task).start() as Handle
              }
            }
          }
        }
      }

      20 -> {
        val event = value as WatchEvent
        // Types 31 to 36 need a key sender, 52 syncs music info and 51 pushes playback state.
        // Every other type is ignored.
        val handler = this.target as MediaMusicHandler
        val type = event.type
        /**
         * 然后根据不同类型的消息，
         * 做不同的动作。
         */
        if (type in 31..36) {
          // With no key sender, all of types 31 to 36 are dropped without logging.
          val keys = handler.keySender as MediaKeyHelper?
          if (keys != null) {
            when (type) {
              31 -> {
                val log = Logs.tree
                log.tag("Fc#MediaMusic")
                log.debug("play_pause")
                // Without a MediaController the toggle key KEYCODE_MEDIA_PLAY_PAUSE (85) is sent.
                // Otherwise an explicit key is chosen from the current PlaybackState.
                val controller = handler.musicController as MusicController?
                val mediaController = if (controller != null) {
                  controller.mediaController as MediaController?
                } else null
                if (mediaController == null) {
                  log.tag("Fc#Media")
                  log.debug("controller is null")
                  keys.sendKey(85)
                } else {
                  val playbackState = mediaController.playbackState
                  val state: Int? = playbackState?.state
                  log.tag("Fc#Media")
                  log.debug("state is $state")
                  // STATE_PLAYING (3) and STATE_BUFFERING (6) send KEYCODE_MEDIA_PAUSE (127),
                  // STATE_PAUSED (2) sends KEYCODE_MEDIA_PLAY (126), and a null or other state
                  // falls back to the toggle. For example, buffering gives pause.
                  if (state == 3 || state == 6) {
                    keys.sendKey(127)
                  } else if (state == 2) {
                    keys.sendKey(126)
                  } else {
                    keys.sendKey(85)
                  }
                }
              }

              32 -> {
                val log = Logs.tree
                log.tag("Fc#MediaMusic")
                log.debug("next")
                // KEYCODE_MEDIA_NEXT.
                keys.sendKey(87)
              }

              33 -> {
                val log = Logs.tree
                log.tag("Fc#MediaMusic")
                log.debug("previous")
                // KEYCODE_MEDIA_PREVIOUS.
                keys.sendKey(88)
              }

              // adjustVolume acts on whichever stream the system treats as active; direction 1 is
              // ADJUST_RAISE and flag 1 is FLAG_SHOW_UI.
              34 -> {
                val log = Logs.tree
                log.tag("Fc#MediaMusic")
                log.debug("volume_up")
                // 增大音量
                (keys.audioManager as AudioManager).adjustVolume(1, 1)
              }

              // Same as volume up, but with ADJUST_LOWER (-1).
              35 -> {
                val log = Logs.tree
                log.tag("Fc#MediaMusic")
                log.debug("volume_down")
                // 降低音量
                (keys.audioManager as AudioManager).adjustVolume(-1, 1)
              }

              36 -> {
                val log = Logs.tree
                log.tag("Fc#MediaMusic")
                log.debug("enter silent_mode")
                val audioManager = keys.audioManager as AudioManager
                // Ringer modes are 0 silent, 1 vibrate and 2 normal.
                val ringerMode = audioManager.ringerMode
                log.tag("Fc#Media")
                log.debug("currentMode:%d", ringerMode)
                // Mode 0 is already silent.
                if (ringerMode != 0) {
                  // On API 24 and later, the ring (2) and music (3) streams are muted with
                  // ADJUST_MUTE (-100) without UI, and the mode becomes vibrate. Older APIs switch
                  // straight to silent.
                  if (Build.VERSION.SDK_INT >= 24) {
                    keys.ringMuted = RingerUtils.isRingMuted(audioManager)
                    keys.musicMuted = StreamUtils.isMusicMuted(audioManager)
                    log.tag("Fc#Media")
                    log.debug("ringIsMute:%b musicIsMute:%b", keys.ringMuted, keys.musicMuted)
                    // Skipped when both streams are already muted and the mode is vibrate. The
                    // device is then already in the target state, so savedRingerMode keeps its
                    // earlier value.
                    if (!(keys.ringMuted && keys.musicMuted && ringerMode == 1)) {
                      // Stores the mode before it is overwritten.
                      keys.savedRingerMode = ringerMode
                      audioManager.adjustStreamVolume(2, -100, 0)
                      audioManager.adjustStreamVolume(3, -100, 0)
                      audioManager.ringerMode = 1
                    }
                  } else {
                    keys.savedRingerMode = ringerMode
                    audioManager.ringerMode = 0
                  }
                }
              }

              else -> {
              }
            }
          }
        } else if (type == 52) {
          val log = Logs.tree
          // Logs the controller reference, then asks it to sync music info. With a null controller
          // only the log line runs.
          log.debug(
            CommonHelpers.taggedBuilder(log, "Fc#MediaMusic", "music_info, musicController=")
              .append(handler.musicController as MusicController?).toString()
          )
          val musicController = handler.musicController as MusicController?
          musicController?.syncMusicInfo(false)
        } else if (type == 51) {
          val log = Logs.tree
          log.tag("Fc#MediaMusic")
          log.debug("music_state")
          // Forwards the current playback state, which is null when the controller has no
          // MediaController.
          val musicController = handler.musicController as MusicController?
          if (musicController != null) {
            val mediaController = musicController.mediaController as MediaController?
            musicController.onPlaybackState(mediaController?.playbackState)
          }
        }
      }

      22 -> {
        // Value must be a Throwable, or the cast throws. The error is logged under the feature's
        // tag before the AiException check.
        val error = value as Throwable
        val log = Logs.tree
        log.tag("SpeechAigcFeature")
        log.warn(error, "startOta error")
        if (error is AiException) {
          // Looks up the matching error code; the match is not used further.
          val ordinals = EnumValues.ordinals(25)
          var index = 0
          while (index < ordinals.size && AiErrorCodes.codeOf(ordinals[index]) != error.code) {
            index++
          }
        }
        SpeechAigcFeature.`access$getAiCallback$p`(this.target as SpeechAigcFeature)
      }

      else -> {
        (this.target as ISend2BtCallback?)?.onSendFailed("", 0)
      }
    }
  }

  /**
   * Big-endian: Kotlin evaluates the left operand first, so the first byte read is the high byte.
   * For example, 0x12 then 0x34 gives 0x1234 = 4660. An end of stream on either read propagates.
   */
  override fun readUInt16(): Int = (readUInt8().toInt() shl 8) or readUInt8().toInt()

  /**
   * The repository is fetched on every call. The task mode is 2 when the device abilities support
   * 544 and 0 otherwise, and both are wrapped the same way.
   */
  override fun getLocation(): CompletableBase {
    val repository = (this.target as MyApplication).gpsHotStartRepository.get()
    // A current value that is not a DeviceInfo, null included, fails the cast, so device info must
    // be loaded before this runs.
    if (((repository.device as DeviceConnector).deviceInfoState.current as DeviceInfo).abilities.supports(544)) {
      val task = GpsHotStartTask(repository, 2)
      return DeferredCompletable(2, task)
    }
    val task = GpsHotStartTask(repository, 0)
    return DeferredCompletable(2, task)
  }

  /**
   * Uses target as the ContentResolver for the fetcher.
   */
  override fun fetcherFor(uri: Uri): com.bumptech.glide.load.data.e_2 =
    com.bumptech.glide.load.data.n_2(1, uri, this.target as ContentResolver)

  /**
   * Returns 0 to 255 as a Short. The -1 end marker becomes an EndOfStreamException rather than a
   * value.
   */
  override fun readUInt8(): Short {
    val read = (this.target as InputStream).read()
    if (read == -1) {
      throw EndOfStreamException()
    }
    return read.toShort()
  }

  /**
   * The item is ignored; the fragment re-reads its own state.
   */
  override fun onItemResult(item: Any?) {
    (this.target as TencentAigcEditFragment).refreshState()
  }

  /**
   * Result must be an IntArray of positions, which is passed on with the picker target.
   */
  override fun onResult(result: Any?) {
    val positions = result as IntArray
    com.luck.picture.lib.e_2.d0(this.target as com.luck.picture.lib.e_2, positions)
  }

  override fun get(): Any {
    (this.target as InstanceProvider).get()
    return ModuleInstance(12)
  }

  /**
   * Uses mode 1 and moves the work onto the io scheduler, unlike getLocation.
   */
  override fun refreshLocation(): CompletableBase {
    val repository = (this.target as MyApplication).gpsHotStartRepository.get()
    val task = GpsHotStartTask(repository, 1)
    return DeferredCompletable(2, task).runOn(SchedulerPool.io)
  }

  /**
   * Kind 24 pairs the Resources target with the factory's Uri to AssetFileDescriptor loader. Every
   * other kind passes this instance, which also implements UriFetcherFactory, into LocalUriLoader.
   */
  override fun build(factory: MultiLoaderFactory): Loader {
    return when (this.kind) {
      24 -> {
        val assetLoader = factory.loaderFor(Uri::class.java, AssetFileDescriptor::class.java)
        ResourceIdLoader(this.target as Resources, assetLoader)
      }

      else -> LocalUriLoader(this)
    }
  }

  /**
   * Status 0 with a non-blank key saves it with code 0 and runs onKeySaved. A non-zero status, or
   * a blank or missing key, saves an empty key with code 2. For example, {"status":0,"key":"abc"}
   * stores "abc", while {"status":0} stores "" with 2, because optString returns an empty string
   * for a missing key.
   */
  fun handleKeyResponse(response: String) {
    val query = this.target as GomoreKeyQuery
    try {
      val json = JSONObject(response)
      // getInt throws JSONException when status is missing or not numeric, which sends control to
      // the catch branch.
      val status = json.getInt("status")
      val key = json.optString("key")
      if (status != 0) {
        // Gomore 返回错误
        val log = Logs.tree
        log.tag("gomore")
        log.info("queryGomoreKey fail status=$status")
        val update = (query.manager as DeviceManager).gomoreStore().saveKey(2, "")
        RxTask(6, update).start()
        return
      }
      // 获取到key
      if (key != null && !key.isBlank()) {
        val log = Logs.tree
        log.tag("gomore")
        log.debug("key received")
        val update = (query.manager as DeviceManager).gomoreStore().saveKey(0, key)
          .withCompletion(RxActions.onKeySaved)
        // The started task's handle is not kept.
        RxTask(6, update).start()
        return
      }
      val update = (query.manager as DeviceManager).gomoreStore().saveKey(2, "")
      RxTask(6, update).start()
    } catch (e: Exception) {
      val log = Logs.tree
      log.tag("gomore")
      log.error(e)
      // The parse failure path resets the key through subscribeQuietly rather than an RxTask.
      CommonHelpers.subscribeQuietly((query.manager as DeviceManager).gomoreStore().saveKey(2, ""))
    }
  }

  /**
   * Pushes the checked state into the view model first, then enables commit from canCommit alone.
   */
  override fun onInputChanged(checked: Boolean, canCommit: Boolean) {
    val fragment = this.target as AccountBindFragment
    app.launch.ViewModelCalls.runAction(fragment.viewModel, BindStateAction(fragment, checked, 2))
    fragment.viewBind.btnCommit.isEnabled = canCommit
  }

  /**
   * Ownership is compared by identity, so when collectors nest, each one ends quietly only on its
   * own abort, and an abort raised for an outer Dispatcher passes through to it.
   */
  suspend fun collectLimited(count: Int, action: Function1<*, *>) {
    try {
      ScopeRunner.runScoped(CollectBlock(this, count, action, null))
    } catch (e: CollectAbortException) {
      // Only the abort raised for this instance ends the collection quietly.
      if (e.owner !== this) {
        throw e
      }
    }
  }

  /**
   * Reads into buffer from index 0 until length bytes arrive or the stream ends. It returns fewer
   * than length only at the end of the stream, and throws only when nothing at all was read. For
   * example, length 10 with 4 bytes left returns 4, and the next call throws. A length of 0
   * returns 0 without reading.
   */
  override fun readBytes(length: Int, buffer: ByteArray): Int {
    var total = 0
    var read = 0
    while (total < length) {
      read = (this.target as InputStream).read(buffer, total, length - total)
      if (read == -1) {
        break
      }
      total += read
    }
    if (total == 0 && read == -1) {
      throw EndOfStreamException()
    }
    return total
  }

  override fun onActivityResult(result: Any?) {
    // A null or empty list goes to onEmptyResult. Otherwise each Uri becomes a media entry, its
    // path is kept or replaced by realPath depending on the check, it is added to selectedResult,
    // and onResultReady runs once.
    val selectList = result as List<*>?
    val fragment: PictureBaseFragment = this.target as com.luck.picture.lib.f_2
    if (selectList != null && selectList.size != 0) {
      for (i in 0 until selectList.size) {
        val media = fragment.createMedia((selectList[i] as Uri).toString())
        media.path = if (com.bumptech.glide.e_2.k()) media.path else media.realPath
        fragment.config.selectedResult.add(media)
      }
      fragment.onResultReady()
      return
    }
    fragment.onEmptyResult()
  }

  /**
   * Places the mode view below the system insets and keeps a status guard view sized to the top
   * margin. When the guard shows outside overlay mode, the top inset is consumed before the insets
   * are dispatched onward.
   */
  override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
    val systemTop = insets.systemTop()
    val delegate = this.target as DelegateImpl
    var newTop = insets.systemTop()
    val modeView = delegate.modeView
    var showGuard: Boolean
    // A missing mode view, or one without margin params, only hides the guard.
    if (modeView != null && modeView.layoutParams is ViewGroup.MarginLayoutParams) {
      val params = delegate.modeView.layoutParams as ViewGroup.MarginLayoutParams
      var changed: Boolean
      if (delegate.modeView.isShown) {
        // Both rects are created once and reused on later passes.
        if (delegate.insetsRect == null) {
          delegate.insetsRect = Rect()
          delegate.localInsetsRect = Rect()
        }
        val rect = delegate.insetsRect
        val localRect = delegate.localInsetsRect
        rect.set(insets.systemLeft(), insets.systemTop(), insets.systemRight(), insets.systemBottom())
        val subDecor = delegate.subDecor
        // When the fit method is unavailable, rect keeps the raw system insets. An invocation
        // failure is logged and the code continues with whatever rect holds.
        val method = FitWindowsCompat.computeFitMethod
        if (method != null) {
          try {
            method.invoke(subDecor, rect, localRect)
          } catch (e: Exception) {
            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
          }
        }
        val top = rect.top
        val left = rect.left
        val right = rect.right
        val rootInsets = ViewCompatHelper.rootInsets(delegate.subDecor)
        val guardLeft = if (rootInsets == null) 0 else rootInsets.systemLeft()
        val guardRight = if (rootInsets == null) 0 else rootInsets.systemRight()
        // Margins are written only when they differ, and changed then triggers the layoutParams
        // reassignment below, so a relayout is requested only on a real change.
        if (params.topMargin == top && params.leftMargin == left && params.rightMargin == right) {
          changed = false
        } else {
          params.topMargin = top
          params.leftMargin = left
          params.rightMargin = right
          changed = true
        }
        val context = delegate.context
        // The guard is created only for a positive top inset. It starts GONE (8), with
        // MATCH_PARENT width (-1), height equal to the top margin and gravity TOP|LEFT (51), and
        // is added last. For example, a top of 63 gives a 63-pixel guard.
        if (top > 0 && delegate.statusGuard == null) {
          delegate.statusGuard = View(context)
          delegate.statusGuard.visibility = 8
          val guardParams = FrameLayout.LayoutParams(-1, params.topMargin, 51)
          guardParams.leftMargin = guardLeft
          guardParams.rightMargin = guardRight
          delegate.subDecor.addView(delegate.statusGuard, -1, guardParams)
        } else {
          // An existing guard is resized only when its height or side margins are out of date.
          val guard = delegate.statusGuard
          if (guard != null) {
            val guardParams = guard.layoutParams as ViewGroup.MarginLayoutParams
            val height = guardParams.height
            val topMargin = params.topMargin
            if (height != topMargin || guardParams.leftMargin != guardLeft || guardParams.rightMargin != guardRight) {
              guardParams.height = topMargin
              guardParams.leftMargin = guardLeft
              guardParams.rightMargin = guardRight
              delegate.statusGuard.layoutParams = guardParams
            }
          }
        }
        val guard = delegate.statusGuard
        showGuard = guard != null
        // The background is set only while the guard is not yet visible.
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (0x2000) selects the light guard color.
        if (showGuard && guard.visibility != 0) {
          val guardView = delegate.statusGuard
          guardView.setBackgroundColor(
            if ((ViewFlags.systemUiVisibility(guardView) and 0x2000) != 0)
              ContextColors.colorOf(context, R.color.abc_decor_view_status_guard_light)
            else
              ContextColors.colorOf(context, R.color.abc_decor_view_status_guard)
          )
        }
        // Outside overlay mode the guard covers the status area, so children receive a top inset
        // of 0 and do not pad twice.
        if (!delegate.overlayMode && showGuard) {
          newTop = 0
        }
      } else if (params.topMargin != 0) {
        params.topMargin = 0
        showGuard = false
        changed = true
      } else {
        showGuard = false
        changed = false
      }
      if (changed) {
        delegate.modeView.layoutParams = params
      }
    } else {
      showGuard = false
    }
    val guard = delegate.statusGuard
    if (guard != null) {
      // GONE (8) when hidden, VISIBLE (0) when shown.
      guard.visibility = if (!showGuard) 8 else 0
    }
    // New insets are built only when the top changed. For example, a system top of 63 with a
    // visible guard outside overlay mode becomes top 0, with the other sides unchanged.
    return ViewCompatHelper.dispatchApplyInsets(
      view,
      if (systemTop != newTop) insets.replaceSystemInsets(insets.systemLeft(), newTop, insets.systemRight(), insets.systemBottom()) else insets
    )
  }

  /**
   * Kind 6 resumes the waiting coroutine with a RuntimeException carrying the message; this pairs
   * with onSuccessFul. Other kinds treat the error as a Gomore failure and store an empty key with
   * code 2.
   */
  override fun onError(errorMsg: String) {
    when (this.kind) {
      6 -> {
        (this.target as Continuation<List<*>?>).resumeWithException(RuntimeException(errorMsg))
      }

      else -> {
        val log = Logs.tree
        log.tag("gomore")
        log.info("onError errorMsg=$errorMsg")
        CommonHelpers.subscribeQuietly(
          ((this.target as GomoreKeyQuery).manager as DeviceManager).gomoreStore().saveKey(2, "")
        )
      }
    }
  }

  /**
   * Kind 1 handles LP connect failure: it marks the session disconnected, notifies each connect
   * callback only for an MqttException, and always calls onConnectFailed on the client. Other
   * kinds forward send failures, again only for an MqttException, with the token's message id.
   */
  override fun onFailure(token: IMqttToken, exception: Throwable) {
    when (this.kind) {
      1 -> {
        SdkLog.print("AiotMqtt", "LP connect failed--" + exception.toString())
        val client = this.target as MqttLpClient
        val listener = client.connectListener
        if (listener != null) {
          SdkLog.debug("AliLpImpl", "onIotConnectFailure...$exception")
          val session = listener.session as LpSession
          session.connected = false
          if (exception is MqttException) {
            val reasonCode = exception.reasonCode
            val msg = exception.message
            for (callback in (session.connectCallbacks as ArrayList<IConnectCallback>)) {
              callback.onIotConnectFailure(msg, reasonCode)
            }
          }
        }
        client.onConnectFailed()
        exception.printStackTrace()
      }

      else -> {
        SdkLog.debug("AliLpImpl", "sendTransData onFailure===> $exception")
        val callback = this.target as ISend2LpCallback?
        if (callback != null && exception is MqttException) {
          callback.onSendFailed(token.messageId, exception.message, exception.reasonCode)
        }
      }
    }
  }

  /**
   * Every failure reaches the FGS check callback with a fixed message and code 0. The incoming
   * message and code are not passed on.
   */
  override fun onSendFailed(message: String?, code: Int) {
    ((this.target as FgsRequest).checkCallback as FgsCheckCallback)
      .onFgsCheckFailed("send FGS_MSG_TYPE_DS_DOWNLOAD_REQ failed", 0)
  }

  /**
   * Success needs no action here.
   */
  override fun onSendSuccess() {}

  /**
   * Kind 1 marks the session connected and notifies every connect callback. It then builds the
   * thing communicator and the ID2 channel, each only once per session, and posts a version
   * report. Other kinds forward the message id of a successful send.
   */
  override fun onSuccess(token: IMqttToken) {
    when (this.kind) {
      1 -> {
        SdkLog.print("AiotMqtt", "LP connect succeed")
        val listener = (this.target as MqttLpClient).connectListener
        if (listener != null) {
          SdkLog.debug("AliLpImpl", "onIotConnected...")
          val session = listener.session as LpSession
          session.connected = true
          for (callback in (session.connectCallbacks as ArrayList<IConnectCallback>)) {
            callback.onIotConnected()
          }
          val communicator = session.thingCommunicator as ThingCommunicator?
          val client = session.client as MqttLpClient?
          if (communicator == null) {
            SdkLog.debug("AliLpImpl", "\u51c6\u5907\u4e58\u8f66\u7801\u94fe\u8def...")
            val created = ThingCommunicator()
            created.lpClient = client
            // session.client must already be set when the first communicator is built, or this
            // throws.
            created.topicBase = client!!.deviceTopic
            session.thingCommunicator = created
            val thingHandler = LinkHandler(20)
            thingHandler.owner = created
            session.thingHandler = thingHandler
          }
          if ((session.id2Channel as Id2Channel?) == null) {
            SdkLog.debug("AliLpImpl", "\u51c6\u5907ID2\u94fe\u8def...")
            val channel = Id2Channel(20)
            channel.channelClient = client
            session.id2Channel = channel
            val id2Handler = androidx.core.widget.o_2(18, false)
            id2Handler.b = channel
            session.id2Handler = id2Handler
          }
          FileUploadService.getInstance()
          SdkLog.debug("FileUploadService", "---init---$client")
          val deviceVersion = session.context.getSharedPreferences("deviceAuthInfo", 0).getString("deviceVersion", null)
          SdkLog.debug("AliLpImpl", "deviceVersion is ==> $deviceVersion")
          // Non-null here, because the branch above creates the communicator whenever it was
          // missing.
          val thing = session.thingCommunicator as ThingCommunicator
          try {
            // The topic is the device topic plus "/event/property/post". With no stored
            // deviceVersion, the string template renders it as "null", giving
            // "Andorid_SDK_Ver:4.3.7 Dev_SDK_Ver:null".
            val topic = thing.topicBase + "/event/property/post"
            val reply = VersionReply()
            reply.method = "thing.event.property.post"
            SdkLog.debug("ThingCommunicate", "reply sdk version code..." + "4.3.7")
            val content = "Andorid_SDK_Ver:4.3.7 Dev_SDK_Ver:$deviceVersion"
            reply.params = VersionReply.ParamsBean(content)
            val replyJson = Gson().toJson(reply)
            SdkLog.debug("ThingCommunicate", "sdk reply ===> $replyJson")
            val lpClient = thing.lpClient
            val bytes = replyJson.toByteArray()
            val sendCallback = QuietSendCallback(28)
            // The publish is posted to the client's handler, so it runs on that handler's thread.
            // Build errors are caught and printed, and the connected state stands.
            lpClient.handler.post(PublishTask(lpClient, bytes, topic, sendCallback, 2))
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
      }

      else -> {
        // Forwards only when a send callback is set.
        val messageId = token.messageId
        SdkLog.debug("AliLpImpl", "sendTransData onSuccess===> $messageId")
        (this.target as ISend2LpCallback?)?.onSendSuccess(messageId)
      }
    }
  }

  /**
   * Resumes with the list as given, null included.
   */
  override fun onSuccessFul(list: List<*>?) {
    (this.target as Continuation<List<*>?>).resume(list)
  }

  /**
   * A negative request skips nothing and returns 0. The method returns the bytes actually skipped.
   * For example, asking for 100 with 30 left gives skip 30, then skip 0 and a read of -1, so it
   * returns 30.
   */
  override fun skip(total: Long): Long {
    if (total < 0L) {
      return 0L
    }
    var remaining = total
    while (remaining > 0L) {
      val stream = this.target as InputStream
      val skipped = stream.skip(remaining)
      if (skipped > 0L) {
        remaining -= skipped
        continue
      }
      // skip() may return 0 before the end; read one byte to detect the end of the stream.
      if (stream.read() == -1) {
        break
      }
      remaining -= 1L
    }
    return total - remaining
  }
}
