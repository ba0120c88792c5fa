/*
 * Routes one-argument callbacks from many screens through one class: the integer kind picks a
 * branch of invoke, and each branch casts both the argument and the captured target to the types
 * it expects. Most branches handle taps and return Unit. They log an analytics event, open a
 * settings dialog, request permissions or navigate using the shared nav options. Other branches
 * configure an outgoing HTTP request builder, fold view-model data into a copied state object, or
 * fill and return a camera-related object. Nothing is kept between calls except the two
 * constructor values, so a callback's behaviour is fixed when it is built.
 */
package app.ui.callback

import app.sport.HistoryListAdapter
import misavel.MisaVelResultState
import aigcresult.AigcResultState
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.viewModelScope
import camera.CameraRuntime
import com.daltenix.ctc.ChatSession
import com.daltenix.ctc.base.Audio2TextBodyRaw
import com.daltenix.ctc.base.ChatOverseasSearchKey
import com.daltenix.ctc.base.DirectChatBody
import com.daltenix.ctc.base.KeyResult
import com.daltenix.ctc.base.QueryBody
import com.google.gson.Gson
import com.brinotor.smlibrary.utils.SMGameClient
import com.pritezo.melritec.pro.ui.device.dial.DfuViewModel
import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomFragment
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultViewModel
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.galtabex.MisaVelResultViewModel
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcChatApiEditViewModel
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcHomePageFragment
import com.pritezo.melritec.pro.ui.device.game.sensor.MelnoRelDetailFragment
import com.pritezo.melritec.pro.ui.device.settings.BloodPressureAlarmFragment
import com.pritezo.melritec.pro.ui.device.settings.BusinessCardFragment
import com.pritezo.melritec.pro.ui.device.settings.CollectionCodeFragment
import com.pritezo.melritec.pro.ui.device.settings.DrinkWaterFragment
import com.pritezo.melritec.pro.ui.device.settings.HardwareUpgradeFragment
import com.pritezo.melritec.pro.ui.device.settings.HealthMonitorFragment
import com.pritezo.melritec.pro.ui.device.settings.HeartRateAlarmFragment
import com.pritezo.melritec.pro.ui.device.settings.LongTimeBrightDurationFragment
import com.pritezo.melritec.pro.ui.device.settings.NotificationDynamicFragment
import com.pritezo.melritec.pro.ui.dialog.SettingDialogs
import com.pritezo.melritec.pro.ui.widget.PushStateView
import com.pritezo.melritec.sdk.v2.utils.dial.DialView
import com.umeng.analytics.MobclickAgent
import config.DurationConfig
import app.download.ContextHelper
import core.ActivityHolder
import app.device2.DeviceManagerImpl
import devicesettings.HardwareUpgradeCallback
import app.devicesettings.coroutines.NotificationDynamicListener
import app.ui.callback.DialPushDialogFragment
import app.dial.custom.ChoiceDialogFragment
import app.dial.custom.DfuState
import app.dial.custom.DialCustomDfuDialogFragment
import dialcustom.ResultCallback
import app.dial.custom.DialCustomCallback
import app.devicebind.MultiCallback
import encoding.TextEncoder

import app.ui.handlers.TaggedCallback
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.listener.ActionDispatcher
import locale.LocaleHolder
import timber.log.Timber
import nav.ActionListener
import navigation.NavigationUtils
import app.disclosure.PermissionHelper
import reactive.DisposableResource
import request.GetRequestBuilder
import request.RequestBuilder
import requestbody.NoneResult
import app.flow2.ContactsErrorState
import app.flow2.ContactsLoadingState
import app.flow2.ContactsSuccessState
import contacts.IdleState
import support.ErrorListener

/**
 * Single-argument callback shared by several screens: [kind] selects the behaviour
 * and [target] is the captured owner the callback works on.
 */
class DispatchLambda(val kind: Int, val target: Any) : Lambda<Any?>(1), Function1<Any?, Any?> {

  /**
   * Fixes kind at 12, so invoke treats the KeyResult as target and adds its query parameters to a
   * GET request builder.
   */
  constructor(result: KeyResult, session: ChatSession) : this(12, result)

  override fun invoke(p1: Any?): Any? {
    // Any kind outside 0 to 28 reaches the else branch, which expects a View and a
    // NotificationDynamicFragment. A kind paired with the wrong argument or target fails with
    // ClassCastException at the branch's first cast.
    return when(kind) {
      0 -> {
        val pushState = p1 as PushStateView
        val holder = target as DfuHost
        val dfuViewModel = holder.dfuViewModel.value
        // Permission is requested only while the DFU view model is not ready. When it is already
        // ready, the tap has no effect.
        if (!(dfuViewModel as DfuViewModel).isReady()) {
          PermissionHelper.request(holder, MultiCallback(13, holder))
        }
        Unit
      }
      1 -> {
        val it = p1 as View
        val holder = (target as HistoryListAdapter).target
        // A null adapter target makes the click a no-op: no analytics event and no navigation.
        if (holder != null) {
          Timber.Forest.d("MobclickAgent event:EVENT_VISIT_CUSTOMWATCHFACE label:null")
          val activityHolder = ActivityHolder.getContext()
          val currentLocale = LocaleHolder.systemLocale
          // The event label is the system locale's string form, for example en_US.
          MobclickAgent.onEvent(activityHolder, "EVENT_VISIT_CUSTOMWATCHFACE", currentLocale.toString())
          // The nav controller is looked up from the contacts holder's parent fragment, not from
          // the holder itself.
          val parentController = (holder.target as ContactsHolder).requireParentFragment()
          val controller = androidx.navigation.fragment.NavHostFragment.findNavController(parentController)
          val args = Bundle()
          val handlerList = NavigationUtils.navOptions().build()
          // A failing navigate call is printed and not rethrown, so the click handler returns Unit
          // either way.
          try {
            controller.navigate(2131429477, args, handlerList)
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
        Unit
      }
      2 -> {
        val oldEntry = p1 as Throwable?
        val disposable = target as DisposableResource
        // The Throwable argument, null or not, is ignored; every call disposes the captured
        // resource.
        disposable.dispose()
        Unit
      }
      3 -> {
        val pushState = p1 as PushStateView
        val fragment = target as DialCustomDfuDialogFragment
        val stateProperty = fragment.customDfuViewModel.state.value as DfuState
        val contacts = stateProperty.prepareState
        // Idle or error prepare state starts preparation in the view model's scope. A loading
        // state ignores the tap. A success state falls through to the readiness check below.
        if (contacts is IdleState || contacts is ContactsErrorState) {
          val model = fragment.customDfuViewModel
          model.viewModelScope.launch {
            model.prepareDial()
          }
        } else {
          if (contacts is ContactsLoadingState) {
            // nothing to do
          } else if (contacts is ContactsSuccessState) {
            val viewModel = fragment.dfuViewModel.value as DfuViewModel
            if (!viewModel.isReady()) {
              val hint = contacts as ContactsSuccessState
              // The success state is passed into the TaggedCallback together with the fragment, so
              // it is available when the permission result arrives.
              PermissionHelper.request(fragment, TaggedCallback(21, fragment, hint))
            }
          }
        }
        Unit
      }
      4 -> {
        val dial = p1 as DialView
        val callback = target as ResultCallback
        val listener = callback.target
        // A null listener on the result callback means the dial argument is ignored and nothing
        // happens.
        if (listener != null) {
          val fragment = listener.target as DialCustomFragment
          val mode = fragment.mode
          // In modes 1 and 2 the choice dialog opens. Any other mode, such as 0, switches the
          // fragment to mode 1 instead of showing the dialog.
          if (mode != 2 && mode != 1) {
            fragment.changeMode(1)
          } else {
            ChoiceDialogFragment().show(fragment.childFragmentManager, null)
          }
        }
        Unit
      }
      5 -> {
        val selection = p1 as String
        val onColorSelected = (target as DialCustomCallback).onColorSelected
        // Passes the selected string unchanged to the colour callback held by the target.
        onColorSelected.invoke(selection)
        Unit
      }
      6 -> {
        val param = p1 as AigcResultState
        val transformed = (target as AigcResultViewModel).request.taskResult.images
        // Returns a copy of the incoming state with its images taken from the view model's task
        // result. A null image list throws NullPointerException here, before any copy is made.
        param.copy(images = transformed!!)
      }
      7 -> {
        val state = p1 as MisaVelResultState
        val logger = Timber.Forest
        val vm = target as MisaVelResultViewModel
        val args = vm.args
        val images = args.taskResult.images
        val imagesStr = images!!
        logger.d("args.taskResult.images!! == $imagesStr")
        // prepareFirstImage runs inside runBlocking, so invoke holds the calling thread until it
        // completes. Only after that is the returned state copy built.
        runBlocking {
          vm.prepareFirstImage()
        }
        val copyImages = args.taskResult.images
        // The images are read again after preparation, so the copy carries whatever list the args
        // hold at that point.
        state.copy(images = copyImages!!)
      }
      8 -> {
        val entry = p1 as Throwable?
        val loader = target as ErrorListener
        // As in kind 2, the Throwable is ignored; each call invokes onError exactly once.
        loader.onError()
        Unit
      }
      9 -> {
        val provider = p1 as CameraRuntime
        // Stores the camera runtime and the context from ContextHelper on the object read here,
        // then returns that same object. Each kind-9 call therefore overwrites the values left by
        // the previous one.
        val factory = androidx.camera.lifecycle.c_2.g
        factory.d = provider
        val ctx = ContextHelper.getApplicationContext(target as Context)
        factory.e = ctx
        factory
      }
      10 -> {
        val wrapper = p1 as Void?
        (target as CameraRuntime).initializeFuture
      }
      11 -> {
        val builder = p1 as RequestBuilder
        val body = target as QueryBody
        // A fresh Gson serialises the query body to JSON. The text is passed through
        // TextEncoder.encode, and the result is posted as the request body.
        val serialized = Gson().toJson(body)
        builder.post(TextEncoder.encode(serialized))
        Unit
      }
      12 -> {
        val param = p1 as GetRequestBuilder
        val keyResult = target as KeyResult
        param.httpUrl.addQueryParameter("ak", keyResult.overSeaAk)
        param.httpUrl.addQueryParameter("sn", keyResult.deviceId)
        val systemResources = Resources.getSystem()
        val config = systemResources.getConfiguration()
        // On API 24 and above the first entry of the system configuration's locale list is used;
        // older versions read the single locale field. Only the language code is sent, for example
        // en for en_US.
        val locale = if (Build.VERSION.SDK_INT >= 24) {
          config.getLocales().get(0)
        } else {
          config.locale
        }
        param.httpUrl.addQueryParameter("language", locale.language)
        Unit
      }
      13 -> {
        val request = p1 as RequestBuilder
        // Unlike kind 11, the target of any type is serialised with Gson and posted directly,
        // without TextEncoder.
        val token = Gson().toJson(target)
        request.post(token)
        Unit
      }
      14 -> {
        val headers = p1 as RequestBuilder
        val fileChunk = (target as Audio2TextBodyRaw).rawFile
        // The Content-Type header declares 16000 Hz PCM audio. The body is built from the raw file
        // bytes with null as the second argument to NoneResult.create.
        headers.header("Content-Type", "audio/pcm;rate=16000")
        headers.body = NoneResult.create(fileChunk, null)
        Unit
      }
      15 -> {
        val params = p1 as RequestBuilder
        // Adds form fields for a client-credentials grant. The client id, secret and subscription
        // id come from the captured key object.
        params.field("grant_type", "client_credentials")
        val keyStore = target as ChatOverseasSearchKey
        params.field("client_id", keyStore.appId)
        params.field("client_secret", keyStore.password)
        params.field("resource", "https://ai.azure.com")
        params.field("subscriptionId", keyStore.subscriptionId)
        Unit
      }
      16 -> {
        val builder = p1 as RequestBuilder
        val body = target as DirectChatBody
        // A null header object or null field becomes an empty string, so both headers are always
        // added, possibly empty, before the body is posted.
        val apiKey = body.header?.api_key ?: ""
        builder.add("api-key", apiKey)
        val contentType = body.header?.content_type ?: ""
        builder.add("content-type", contentType)
        builder.post(body.body)
        Unit
      }
      17 -> {
        val keys = p1 as List<*>
        val vm = target as TencentAigcChatApiEditViewModel
        // The received list replaces the UI state flow's value directly, with no filtering or
        // copying here.
        vm.uiStateFlow.setValue(keys)
        Unit
      }
      18 -> {
        val button = p1 as Button
        val fragment = target as TencentAigcHomePageFragment
        Timber.Forest.d("MobclickAgent event:EVENT_VISIT_AIGC_ABILITY label:text")
        val activityHolder = ActivityHolder.getContext()
        MobclickAgent.onEvent(activityHolder, "EVENT_VISIT_AIGC_ABILITY", "text")
        val manager = fragment.deviceManager
        // The analytics event is sent before the support check, so every tap is counted. Devices
        // that report AIGC support and those that do not are sent to different destinations.
        if ((manager as DeviceManagerImpl).isSupported("AIGC", "Adflash")) {
          val controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
          val args = Bundle()
          val handlers = NavigationUtils.navOptions().build()
          try {
            controller.navigate(2131429442, args, handlers)
          } catch (ex: Exception) {
            ex.printStackTrace()
          }
        } else {
          val controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
          val args = Bundle()
          val handlers = NavigationUtils.navOptions().build()
          try {
            controller.navigate(2131429540, args, handlers)
          } catch (ex: Exception) {
            ex.printStackTrace()
          }
        }
        Unit
      }
      19 -> {
        val push = p1 as PushStateView
        val fragment = target as DialPushDialogFragment
        val state = fragment.dfuViewModel.value as DfuViewModel
        if (!state.isReady()) {
          PermissionHelper.request(fragment, ActionDispatcher(4, fragment))
        }
        Unit
      }
      20 -> {
        val button = p1 as Button
        // Starts the game held by the fragment's view model, using the fragment's current
        // activity.
        SMGameClient.getInstance().startGame((target as MelnoRelDetailFragment).getViewModel().game, (target as MelnoRelDetailFragment).getActivity())
        Unit
      }
      21 -> {
        val tapped = p1 as View
        val fragment = target as BloodPressureAlarmFragment
        // The tapped view is compared with each bound row in turn. Each row opens the dialog for
        // its own limit, seeded with the current config value. A tap on any other view does
        // nothing.
        if (tapped == fragment.getViewBind().itemSbpUpper) {
          val config = fragment.config
          SettingDialogs.showSystolicUpperDialog(fragment, config.sbpUpper())
        } else if (tapped == fragment.getViewBind().itemSbpLower) {
          val config = fragment.config
          SettingDialogs.showSystolicLowerDialog(fragment, config.sbpLower())
        } else if (tapped == fragment.getViewBind().itemDbpUpper) {
          val config = fragment.config
          SettingDialogs.showDiastolicUpperDialog(fragment, config.dbpUpper())
        } else if (tapped == fragment.getViewBind().itemDbpLower) {
          val config = fragment.config
          SettingDialogs.showDiastolicLowerDialog(fragment, config.dbpLower())
        }
        Unit
      }
      22 -> {
        val widget = p1 as View
        val fragment = target as BusinessCardFragment
        // Each contact row maps to a fixed type code; for example, the email row gives 44 and the
        // phone row gives 45. An unmatched view throws IllegalStateException before any navigation
        // takes place.
        val typeCode = if (widget == fragment.getViewBind().itemWechat) 33
          else if (widget == fragment.getViewBind().itemQq) 35
          else if (widget == fragment.getViewBind().itemFacebook) 36
          else if (widget == fragment.getViewBind().itemWhatsapp) 37
          else if (widget == fragment.getViewBind().itemTwitter) 38
          else if (widget == fragment.getViewBind().itemInstagram) 39
          else if (widget == fragment.getViewBind().itemLine) 41
          else if (widget == fragment.getViewBind().itemSkype) 43
          else if (widget == fragment.getViewBind().itemEmail) 44
          else if (widget == fragment.getViewBind().itemPhone) 45
          else if (widget == fragment.getViewBind().itemLinkedin) 46
          else if (widget == fragment.getViewBind().itemZalo) 47
          else throw IllegalStateException()
        // The chosen code goes into the type argument of a single destination, the same one kind
        // 23 uses. A navigation failure is printed and not rethrown.
        val controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
        val handlers = NavigationUtils.navOptions().build()
        try {
          val args = Bundle()
          args.putInt("type", typeCode)
          controller.navigate(2131429524, args, handlers)
        } catch (t: Exception) {
          t.printStackTrace()
        }
        Unit
      }
      23 -> {
        val widget = p1 as View
        val fragment = target as CollectionCodeFragment
        // Payment rows map to type codes 1 through 10; for example, the first row checked here
        // gives 4. Any other view throws IllegalStateException before navigating.
        val typeValue = if (widget == fragment.getViewBind().itemQq) 4
          else if (widget == fragment.getViewBind().itemWechat) 1
          else if (widget == fragment.getViewBind().itemAlipay) 2
          else if (widget == fragment.getViewBind().itemPaypal) 3
          else if (widget == fragment.getViewBind().itemPaytm) 5
          else if (widget == fragment.getViewBind().itemPhonePe) 6
          else if (widget == fragment.getViewBind().itemGpay) 7
          else if (widget == fragment.getViewBind().itemBhim) 8
          else if (widget == fragment.getViewBind().itemMomo) 9
          else if (widget == fragment.getViewBind().itemZalopay) 10
          else throw IllegalStateException()
        val controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
        val handlers = NavigationUtils.navOptions().build()
        try {
          val args = Bundle()
          args.putInt("type", typeValue)
          controller.navigate(2131429524, args, handlers)
        } catch (t: Exception) {
          t.printStackTrace()
        }
        Unit
      }
      24 -> {
        val tapped = p1 as View
        val fragment = target as DrinkWaterFragment
        // The start time, end time and interval rows each open their dialog, seeded from the
        // current config. Other views are ignored.
        if (tapped == fragment.getViewBind().itemStartTime) {
          val config = fragment.config
          SettingDialogs.showStartTimeDialog(fragment, config.startTime())
        } else if (tapped == fragment.getViewBind().itemEndTime) {
          val config = fragment.config
          SettingDialogs.showEndTimeDialog(fragment, config.endTime())
        } else if (tapped == fragment.getViewBind().itemInterval) {
          val config = fragment.config
          SettingDialogs.showIntervalDialog(fragment, config.interval())
        }
        Unit
      }
      25 -> {
        val button = p1 as Button
        val manager = target as HardwareUpgradeFragment
        // Each button press starts a permission request whose result goes to a
        // HardwareUpgradeCallback over the fragment.
        PermissionHelper.request(manager, HardwareUpgradeCallback(manager))
        Unit
      }
      26 -> {
        val clicked = p1 as View
        val fragment = target as HealthMonitorFragment
        // The time rows open dialogs seeded from the config. The two alarm rows navigate through
        // NavigationUtils with an ActionListener holding the destination id.
        if (clicked == fragment.getViewBind().itemStartTime) {
          val config = fragment.config
          SettingDialogs.showStartTimeDialog(fragment, config.startTime())
        } else if (clicked == fragment.getViewBind().itemEndTime) {
          val config = fragment.config
          SettingDialogs.showEndTimeDialog(fragment, config.endTime())
        } else if (clicked == fragment.getViewBind().itemHeartRateAlarm) {
          val holder = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
          NavigationUtils.navigate(holder, ActionListener(2131429501))
        } else if (clicked == fragment.getViewBind().itemBloodPressureAlarm) {
          val holder = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
          NavigationUtils.navigate(holder, ActionListener(2131429459))
        }
        Unit
      }
      27 -> {
        val clicked = p1 as View
        val fragment = target as HeartRateAlarmFragment
        if (clicked == fragment.getViewBind().itemStaticValue) {
          val config = fragment.config
          val raw = config.data
          // The static value is byte 1 of the config data, read as unsigned, so a stored byte of
          // -96 shows as 160. Null data shows 0.
          val staticValue = if (raw != null) (raw[1].toInt() and 0xFF) else 0
          SettingDialogs.showStaticHeartRateDialog(fragment, staticValue)
        } else if (clicked == fragment.getViewBind().itemDynamicValue) {
          val config = fragment.config
          val raw = config.data
          // The dynamic value is byte 3 of the same data, read as unsigned in the same way. Null
          // data again falls back to 0.
          val dynamicValue = if (raw != null) (raw[3].toInt() and 0xFF) else 0
          SettingDialogs.showDynamicHeartRateDialog(fragment, dynamicValue)
        }
        Unit
      }
      28 -> {
        val clicked = p1 as View
        val fragment = target as LongTimeBrightDurationFragment
        if (clicked == fragment.getViewBind().itemDuration) {
          val config = fragment.config
          // The config data is wrapped in DurationConfig for the choice dialog. If
          // createChoiceDialog returns null, nothing is shown.
          val dialog = SettingDialogs.createChoiceDialog(fragment, DurationConfig(config.data), 2132084968, 2, 2132083308)
          dialog?.show(fragment.childFragmentManager, "lt_bt_dur")
        }
        Unit
      }
      else -> {
        val clicked = p1 as View
        val fragment = target as NotificationDynamicFragment
        if (clicked == fragment.getViewBind().imgTelephonySettings) {
          // The telephony and SMS rows request their own permission. Each passes a
          // NotificationDynamicListener built with 3 or 4 respectively, along with the value 2.
          // Taps on any other view do nothing.
          val listener = NotificationDynamicListener(fragment, 3)
          PermissionHelper.requestTelephony(fragment, listener, 2)
        } else if (clicked == fragment.getViewBind().imgSmsSettings) {
          val callback = NotificationDynamicListener(fragment, 4)
          PermissionHelper.requestSms(fragment, callback, 2)
        }
        Unit
      }
    }
  }
}
