/*
 * Handles clicks on several settings screens, plus a bitmap callback from navigation preview. The
 * kind fixed at construction decides how the target is cast and which handler runs. The invoke
 * method casts its argument to Bitmap for kind 0 and to View otherwise. Each handler then compares
 * the view with the target's binding fields and runs navigation, coroutine work, view-model
 * requests, removal of stored keys, or a dialog. A click on a view that matches no branch does
 * nothing, and the instance keeps no mutable state of its own.
 */
package app.navi2

import android.content.Context
import android.graphics.Bitmap
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import galtabex.GaltaBexHelper
import androidx.core.location.LocationManagerCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.assist.AssistResultHandler
import assist.AssistSaveClickListener
import app.assist.ChatApiCallbacks
import app.ext.scopeOf
import app.ext.toTrimmedString
import app.melritec.pay.DispatchingCallback
import app.locale.isChinese
import app.nav.AppComponent
import app.disclosure.PermissionHelper
import app.request.launchRequest
import app.sync.MmkvStore
import app.util.ByteUtil
import app.viewmodel.launchNow
import com.bumptech.glide.LanguageHelper
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper
import com.pritezo.melritec.pro.ui.dialog.LocationServiceDialogFragment
import com.pritezo.melritec.pro.ui.navi.bdmap.BdNaviActivity
import com.pritezo.melritec.pro.ui.settings.assist.AssistFragment
import com.pritezo.melritec.pro.ui.settings.bgrun.BgRunSettingsFragment
import com.pritezo.melritec.pro.ui.settings.feedback.FeedbackFragment
import com.pritezo.melritec.pro.ui.settings.feedback.FeedbackListFragment
import com.pritezo.melritec.pro.ui.settings.feedback.FeedbackViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.ByteArrayOutputStream

/**
 * Click and callback handlers for several screens, selected by [kind]:
 * - kind 0: preview bitmap of BdNaviActivity
 * - kind 1: AssistFragment
 * - kind 2: BgRunSettingsFragment
 * - kind 3: FeedbackFragment
 * - any other kind: FeedbackListFragment
 */
class ViewClickHandler(
    private val kind: Int,
    private val target: Any
) : (Any?) -> Unit {
    /**
     * A wrong pairing of kind and argument type throws ClassCastException before any handler runs.
     * For example, kind 0 with a View fails the Bitmap cast.
     */
    override fun invoke(it: Any?) = when (kind) {
        0 -> handlePreviewCapture(it as Bitmap)
        1 -> handleAssist(it as View)
        2 -> handleBgRun(it as View)
        3 -> handleFeedback(it as View)
        else -> handleFeedbackList(it as View)
    }

    // ---- kind 0: PreviewFeature lambda ----
    private fun handlePreviewCapture(bitmap: Bitmap) {
        val activity = target as BdNaviActivity
        // Encodes the frame as JPEG at quality 100 into an in-memory stream, then copies the
        // stream out as a byte array.
        val bytes = ByteArrayOutputStream().also { stream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        }.toByteArray()
        // The encoded bytes become the preview's current image, with null for the second argument.
        activity.previewFeature.setCurrentPreviewBytesArray(bytes, null)
    }

    // ---- kind 1: AssistFragment ----
    private fun handleAssist(view: View) {
        val fragment = target as AssistFragment
        // Views are compared by equality in branch order. The first match wins, and an unmatched
        // view falls through with no effect.
        when (view) {
            fragment.viewBind19.itemDeviceInfo -> {
                val navController = fragment.findNavController()
                val args = Bundle()
                val callbacks = AppComponent.navComponent().callbacks()
                // Navigation errors, such as an id missing from the current graph, are printed
                // instead of ending the click with an exception.
                try {
                    navController.navigate(R.id.h5_fragment, args, callbacks)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            fragment.viewBind19.itemLocalDfu -> {
                // Unlike the device-info item, this navigate call has no try block, so a failure
                // propagates out of the click.
                fragment.findNavController().navigate(R.id.local_dfu, null, AppComponent.navComponent().callbacks())
            }

            fragment.viewBind19.itemUiInfo -> {
                val model = fragment.viewModel
                // Passes the view model's request lambda to launchRequest together with the
                // matching AssistResultHandler. The sleep, assist-info and GPS-time items use the
                // same pattern.
                launchRequest(model, { model.requestUiInfo() }, null, AssistResultHandler.uiInfo, 3)
            }

            fragment.viewBind19.itemSleepRaw -> {
                val model = fragment.viewModel
                launchRequest(model, { model.requestSleepRaw() }, null, AssistResultHandler.sleepRaw, 3)
            }

            fragment.viewBind19.itemAssistInfo -> {
                val model = fragment.viewModel
                launchRequest(model, { model.requestAssistInfo() }, null, AssistResultHandler.assistInfo, 3)
            }

            fragment.viewBind19.itemWeather -> {
                val requireContext = fragment.requireContext()
                val systemService =
                    requireContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Location services must be on first. If they are off, only the dialog is shown
                // and no permission request is made. If they are on, PermissionHelper asks for
                // permissions with a DispatchingCallback bound to this fragment.
                if (!LocationManagerCompat.isLocationEnabled(systemService)) {
                    val locationServiceDialogFragment = LocationServiceDialogFragment()
                    val childFragmentManager = fragment.childFragmentManager
                    locationServiceDialogFragment.show(childFragmentManager, null as String?)
                } else {
                    val permissionHelper = PermissionHelper
                    val callback = DispatchingCallback(6, fragment)
                    permissionHelper.requestPermissions(fragment, callback)
                }
            }

            fragment.viewBind19.itemLog -> {
                val scope = fragment.scopeOf
                // exportLog is a suspend call, so it runs in the fragment's scope and the click
                // returns at once.
                scope.launch { fragment.exportLog() }
            }

            fragment.viewBind19.itemGpsTime -> {
                val model = fragment.viewModel
                launchRequest(model, { model.requestGpsTime() }, null, AssistResultHandler.gpsTime, 3)
            }

            fragment.viewBind19.itemEpoPush -> {
                val scope = fragment.scopeOf
                // Each tap launches a new coroutine, and nothing here stops a push and a clear
                // from running at the same time.
                scope.launch { fragment.pushEpo() }
            }

            fragment.viewBind19.itemEpoClear -> {
                val scope = fragment.scopeOf
                scope.launch { fragment.clearEpo() }
            }

            fragment.viewBind19.itemClearTestData -> {
                // Removes five stored keys one after another and touches no other stored data.
                MmkvStore.remove("key_ad_collector")
                MmkvStore.remove("MMKV_KEY_REQUEST_SERVER_TIME")
                MmkvStore.remove("MMKV_KEY_UPLOAD_AD_PV_TIME")
                MmkvStore.remove("MMKV_KEY_CAN_SHOW_ALERT_AD_TIME")
                MmkvStore.remove("MMKV_KEY_CACHE_AD_DATA")
            }

            fragment.viewBind19.itemDatabase -> {}

            fragment.viewBind19.itemCommon -> {
                val requireContext = fragment.requireContext()
                // Initializes the chat API with a fixed address string and two shared callbacks
                // before the language tag is resolved.
                ChatApiHelper.initialize(
                    requireContext,
                    "DA:88:10:11:4C:B9",
                    ChatApiCallbacks.ignoreBoolean,
                    ChatApiCallbacks.unitBoolean
                )
                val requireContext2 = fragment.requireContext()
                // Only the language part of the configuration locale is used. For example,
                // Portuguese in Brazil yields pt.
                val language =
                    requireContext2.resources.configuration.locale.language
                // Maps a language code to a fixed language-region tag. For example, pt gives pt-PT
                // even for a Brazilian locale, and an unlisted code such as zh falls back to
                // LanguageHelper.getString.
                val language2 =
                    when (language) {
                        "bn" -> "bn-IN"
                        "de" -> "de-DE"
                        "en" -> "en-US"
                        "es" -> "es-ES"
                        "fa" -> "fa-IR"
                        "fr" -> "fr-FR"
                        "hi" -> "hi-IN"
                        "id" -> "id-ID"
                        "it" -> "it-IT"
                        "ja" -> "ja-JP"
                        "ko" -> "ko-KR"
                        "ms" -> "ms-MY"
                        "my" -> "my-MM"
                        "nl" -> "nl-NL"
                        "pa" -> "pa-IN"
                        "pl" -> "pl-PL"
                        "pt" -> "pt-PT"
                        "ro" -> "ro-RO"
                        "ru" -> "ru-RU"
                        "sw" -> "sw-KE"
                        "ta" -> "ta-IN"
                        "th" -> "th-TH"
                        "tr" -> "tr-TR"
                        "uk" -> "uk-UA"
                        "ur" -> "ur-IN"
                        "vi" -> "vi-VN"
                        "fil" -> "fil-PH"
                        else -> LanguageHelper.getString(requireContext2)
                    }
                // The resolved tag is only written to the log with a fixed label.
                ByteUtil.log(language2, "Example Common")
            }

            fragment.viewBind19.itemRawCommand -> {
                val requireContext2 = fragment.requireContext()
                // Builds the raw-command form in code. It is a vertical layout with side padding
                // 48 and top padding 16 that holds the command, key and data fields, a
                // wait-for-response checkbox and a receive section.
                val linearLayoutLayout = LinearLayout(requireContext2)
                linearLayoutLayout.orientation = LinearLayout.VERTICAL
                linearLayoutLayout.setPadding(48, 16, 48, 0)
                val editTextCmd = EditText(requireContext2)
                editTextCmd.hint = "Cmd (hex, 如 01)"
                editTextCmd.setSingleLine()
                val editTextKey = EditText(requireContext2)
                editTextKey.hint = "Key (hex, 如 02)"
                editTextKey.setSingleLine()
                val editTextData = EditText(requireContext2)
                editTextData.hint = "Data (hex, 如 AABBCC, 留空表示无数据)"
                editTextData.setSingleLine()
                // A null attribute set gives the checkbox its default styling only.
                val responseViewWaitResponse = MaterialCheckBox(requireContext2, null)
                responseViewWaitResponse.text = "等待响应"
                val linearLayoutLayoutReceive = LinearLayout(requireContext2)
                linearLayoutLayoutReceive.orientation = LinearLayout.VERTICAL
                // The receive section starts hidden (8 is View.GONE) to match the unchecked box.
                // The listener below keeps its visibility in step with the check state.
                linearLayoutLayoutReceive.visibility = 8
                val editTextReceiveCmd = EditText(requireContext2)
                editTextReceiveCmd.hint = "Receive Cmd (hex, 如 03)"
                editTextReceiveCmd.setSingleLine()
                val editTextReceiveKey = EditText(requireContext2)
                editTextReceiveKey.hint = "Receive Key (hex, 如 04)"
                editTextReceiveKey.setSingleLine()
                linearLayoutLayoutReceive.addView(editTextReceiveCmd)
                linearLayoutLayoutReceive.addView(editTextReceiveKey)
                responseViewWaitResponse.setOnCheckedChangeListener { _, isChecked ->
                    linearLayoutLayoutReceive.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                }
                // The order of addView calls sets the on-screen order: command, key, data,
                // checkbox, then the receive section.
                linearLayoutLayout.addView(editTextCmd)
                linearLayoutLayout.addView(editTextKey)
                linearLayoutLayout.addView(editTextData)
                linearLayoutLayout.addView(responseViewWaitResponse)
                linearLayoutLayout.addView(linearLayoutLayoutReceive)
                // The listener receives the view objects rather than their current text, because
                // the user fills them in after the dialog appears.
                val positiveListener =
                    AssistSaveClickListener(
                        fragment,
                        editTextCmd,
                        editTextKey,
                        editTextData,
                        responseViewWaitResponse,
                        editTextReceiveCmd,
                        editTextReceiveKey
                    )
                val alertDialogBuilder =
                    MaterialAlertDialogBuilder(requireContext2, 0)
                        .setTitle("发送原始指令")
                        .setView(linearLayoutLayout)
                        .setPositiveButton("发送", positiveListener)
                        .setNegativeButton(android.R.string.cancel, null as android.content.DialogInterface.OnClickListener?)
                // A new dialog is built and shown on every tap, so repeated taps open separate
                // dialogs.
                alertDialogBuilder
                    .create()
                    .show()
            }

            fragment.viewBind19.itemAdflash -> runBlocking { fragment.adflashTest() }
            fragment.viewBind19.itemSlimmingTest -> {
                val requireContext2 = fragment.requireContext()
                // Initializes the helper with a fixed address string before the H5 page opens.
                GaltaBexHelper.initialize2(requireContext2, "00:00:00:00:00:00")
                // These four values are passed as the destination's navigation arguments: title 0,
                // a bundled asset page, a bridge name and top set to false.
                val args = Bundle().apply {
                    putInt("title", 0)
                    putString("url", "file:///android_asset/h5-pager/slimming/html/index.html")
                    putString("bridge", "NativeLadder")
                    putBoolean("top", false)
                }
                fragment.findNavController().navigate(R.id.action_global_to_h5_fragment, args, AppComponent.navComponent().callbacks())
            }
        }
    }

    // ---- kind 2: BgRunSettingsFragment ----
    private fun handleBgRun(view: View) {
        val fragment = target as BgRunSettingsFragment
        when (view) {
            // The power-save, vivo, MIUI and autostart buttons each hand an intent from the helper
            // to launchIntent.
            fragment.binding.btnPowerSave -> {
                val helper = fragment.helper
                val intent = helper.powerSaveIntent()
                BgRunSettingsFragment.launchIntent(fragment, intent)
            }

            fragment.binding.btnBatteryOptimization -> {
                val helper = fragment.helper
                val lazyValue = helper.batteryOptimizationIntent
                // The intent value is only tested for null. When it is present, the launcher
                // starts with Unit rather than the intent itself. When it is null, the tap does
                // nothing.
                lazyValue.value?.let { fragment.batteryLauncher.launch(Unit) }
            }

            fragment.binding.btnVivoCustom -> {
                val helper = fragment.helper
                val lazyValue = helper.vivoIntent
                BgRunSettingsFragment.launchIntent(fragment, lazyValue.value)
            }

            fragment.binding.btnMiuiCustom -> {
                val helper = fragment.helper
                val lazyValue = helper.miuiIntent
                BgRunSettingsFragment.launchIntent(fragment, lazyValue.value)
            }

            fragment.binding.btnAutostartPermission -> {
                val helper = fragment.helper
                val intent = helper.autostartIntent()
                BgRunSettingsFragment.launchIntent(fragment, intent)
            }

            fragment.binding.btnLockProcess -> {
                val navController = fragment.findNavController()
                val helper = fragment.helper
                val requireContext = fragment.requireContext()
                val phone = helper.phone
                var name = phone.name
                // A blank phone name falls back to xiaomi, and google becomes an empty string. So
                // a blank name sends phoneName=xiaomi, and google sends phoneName with no value.
                name = if (name.isBlank()) "xiaomi" else name
                val noGoogleName = if (name == "google") "" else name
                // Language is cn for a Chinese context and en for every other locale.
                val languageRaw = if (requireContext.isChinese) "cn" else "en"
                val url =
                    "https://pages.example/oss/static/app/mobilepages/index.html#/?phoneName=${noGoogleName}&lang=${languageRaw}"
                val callbacks = AppComponent.navComponent().callbacks()
                // As with the device-info item, a navigation exception is printed rather than
                // thrown out of the click.
                try {
                    val args = Bundle().apply {
                        // The title is passed as a raw resource id, alongside the URL built above.
                        putInt("title", 2132082932)
                        putString("url", url)
                    }
                    navController.navigate(R.id.action_bgRunSettings_to_h5, args, callbacks)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // ---- kind 3: FeedbackFragment ----
    private fun handleFeedback(view: View) {
        val fragment = target as FeedbackFragment
        when (view) {
            // The four image slots map to indexes 0 to 3 for selectImage.
            fragment.viewBind.img00 -> FeedbackFragment.selectImage(fragment, 0)
            fragment.viewBind.img01 -> FeedbackFragment.selectImage(fragment, 1)
            fragment.viewBind.img02 -> FeedbackFragment.selectImage(fragment, 2)
            fragment.viewBind.img03 -> FeedbackFragment.selectImage(fragment, 3)
            fragment.viewBind.btnCommit -> {
                val feedbackViewModel =
                    fragment.viewModelLazy.value as FeedbackViewModel
                val feedbackType = fragment.feedbackType
                // Contact and content are trimmed and read here, before the coroutine starts, so
                // later edits do not change what is submitted.
                val contact = fragment.viewBind.editContact.toTrimmedString()
                val content = fragment.viewBind.editContent.toTrimmedString()
                // Submission goes through launchNow with the values already captured.
                feedbackViewModel.launchNow {
                    feedbackViewModel.submitFeedback(feedbackType, contact, content)
                }
            }
        }
    }

    // ---- other kinds: FeedbackListFragment ----
    private fun handleFeedbackList(view: View) {
        val fragment = target as FeedbackListFragment
        // Only the add button is handled, and any other view is ignored.
        if (view == fragment.viewBind19.ivAdd) {
            val navController = fragment.findNavController()
            // An action-only direction carries no arguments to the destination.
            AppComponent.navigate(navController, ActionOnlyNavDirections(2131429488))
        }
    }
}
