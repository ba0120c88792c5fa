/*
 * Hosts a web page in a WebView and wires it into the app. On view creation the shared AppJsKit
 * bridge is pointed at this fragment's WebView and callback object, and it is released on view
 * destruction. The WebViewClient and WebChromeClient drive the toolbar title, the progress bar and
 * the error layout. Page requests for the microphone or camera go through runtime-permission
 * launchers, whose results grant or deny the waiting request. Bridge calls are moved onto
 * lifecycle coroutines, and unsupported ones are only logged. A view model keeps the WebView state
 * while the view is re-created.
 */
package com.pritezo.melritec.pro.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.jsbridge.AppJsCallback
import app.jsbridge.AppJsKit
import app.connectivity.Failure
import app.connectivity.ImageResult
import app.connectivity.LoadSuccess
import app.sync.MmkvStore
import app.ui.handlers.CommonWebArgsLookup
import app.ui.handlers.CommonWebCalibrateHeight
import app.ui.handlers.CommonWebFragmentArgs
import app.ui.handlers.ShareExportHandler
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentCommonWebBinding
import com.pritezo.melritec.pro.ui.base.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The in-app H5 screen (nav destination commonWebFragment): shows [CommonWebFragmentArgs.url] in a
 * WebView with the app's JS bridge [AppJsKit] under the name [CommonWebFragmentArgs.bridge], and
 * answers the page's calls through [jsCallback]; the page's Export call saves text, markdown or
 * JPEG/PNG files to Downloads ([ShareExportHandler]).
 */
class CommonWebFragment : BaseFragment(R.layout.fragment_common_web) {

    /**
     * Tag for every Timber line of this screen.
     */
    @JvmField
    val LOG_TAG = "CommonWebFragment"

    /**
     * Bound first in onViewCreated; the clients, callbacks and back handling all read it, and
     * reading it before binding throws.
     */
    lateinit var viewBind: FragmentCommonWebBinding

    /**
     * Flushed after each finished page, so cookies set during a load are kept.
     */
    @JvmField
    var cookieManager: CookieManager? = null

    /**
     * Parsed from the returned Bundle once, on first read, without locking.
     */
    val args: CommonWebFragmentArgs by lazy(LazyThreadSafetyMode.NONE) {
        CommonWebFragmentArgs.fromBundle(CommonWebArgsLookup(this, 0).invoke() as Bundle)
    }

    /**
     * Scoped to the fragment rather than its view, so savedWebState outlives the view being
     * destroyed and rebuilt while the fragment waits on the back stack.
     */
    val viewModel: WebStateViewModel by viewModels()

    /**
     * Set once the page asked for the microphone or camera.
     */
    @JvmField
    var mediaPermissionRequested = false

    /**
     * The page's media request waiting for the user's answer to the system permission prompt, and
     * the web resources it is to be granted.
     */
    @JvmField
    var pendingRequest: PermissionRequest? = null

    /**
     * Set and cleared together with pendingRequest. answerPendingRequest checks these resources
     * rather than the request's own list.
     */
    @JvmField
    var pendingResources: Array<String?>? = null

    /**
     * Used when a request wants both microphone and camera. Whatever the user answers,
     * answerPendingRequest checks the permissions again itself, so the result map is not read.
     */
    val mediaPermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        answerPendingRequest()
    }

    /**
     * Single-permission launchers for audio-only and video-only requests. Their Boolean result is
     * likewise ignored in favour of a fresh check.
     */
    val audioPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        answerPendingRequest()
    }

    val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        answerPendingRequest()
    }

    /**
     * Gets the outcome of saving an exported file (SaveBytesJob / SaveFileJob), on the main
     * thread.
     */
    @JvmField
    val exportResultCallback: (ImageResult) -> Unit = { handleImageResult(it) }

    /**
     * Created enabled. onViewCreated ties it to the view lifecycle.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Web history is walked back first; the page closes only when none remains.
            if (viewBind.webViewWrapper.canGoBack()) {
                viewBind.webViewWrapper.goBack()
            } else {
                closePage()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBind = FragmentCommonWebBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        // With 0 the toolbar starts without a preset title. onPageFinished later writes the page's
        // own title in either case.
        if (args.title != 0) {
            viewBind.toolbar.setTitle(args.title)
        }
        // The toolbar's navigation button behaves like system back: web history is walked first,
        // and closePage runs only when none remains.
        viewBind.toolbar.setNavigationOnClickListener {
            if (viewBind.webViewWrapper.canGoBack()) {
                viewBind.webViewWrapper.goBack()
            } else {
                closePage()
            }
        }
        // Passing viewLifecycleOwner removes the callback together with the view, so a re-created
        // view adds a fresh one and no duplicate builds up.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        val webView = viewBind.webViewWrapper
        // AppJsKit is a single shared instance, and its webView and appJsCallback are overwritten
        // here. The most recently created screen owns them until its onDestroyView.
        val appJsKit = AppJsKit.instance
        appJsKit.webView = webView
        appJsKit.appJsCallback = jsCallback
        // The page reaches the bridge object as a global under this name. onDestroyView removes it
        // under the same name.
        webView.addJavascriptInterface(appJsKit, args.bridge)
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Pages may start audio or video playback without a tap first.
            mediaPlaybackRequiresUserGesture = false
        }
        // Remote debugging of page contents follows the flag stored under this key and is off when
        // the key is absent. The setting applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(MmkvStore.getBoolean("MMKV_KEY_TEST_JS_DEBUG", false))
        val cookies = CookieManager.getInstance()
        cookieManager = cookies
        cookies.setAcceptCookie(true)
        // Third-party cookies are accepted per WebView, which is why the WebView is passed in.
        cookies.setAcceptThirdPartyCookies(webView, true)
        webView.webViewClient = webClient
        webView.webChromeClient = chromeClient
        // Retry hides the error layout before reloading. onReceivedError shows it again if the
        // main frame fails once more.
        viewBind.retry.setOnClickListener {
            viewBind.layoutError.visibility = View.GONE
            webView.reload()
        }

        // A state saved before leaving for another screen (see calibrateHeight) is restored
        // instead of loading the start page again.
        val saved = viewModel.savedWebState
        // Cleared at once, so the saved state serves only one view creation; a later re-creation
        // without a new save loads the URL instead.
        viewModel.savedWebState = null
        // restoreState returns null when the bundle holds no usable history. In that case, and
        // when nothing was saved, the start URL is loaded.
        if (saved == null || webView.restoreState(saved) == null) {
            Timber.tag(LOG_TAG).d("webView target url = %s", args.url)
            webView.loadUrl(args.url)
        }
    }

    override fun onDestroyView() {
        val appJsKit = AppJsKit.instance
        // The shared bridge fields are cleared only while they still point at this screen, so a
        // newer screen that has already taken them over keeps them.
        if (appJsKit.appJsCallback === jsCallback) {
            appJsKit.appJsCallback = null
        }
        if (appJsKit.webView === viewBind.webViewWrapper) {
            appJsKit.webView = null
        }
        viewBind.webViewWrapper.removeJavascriptInterface(args.bridge)
        super.onDestroyView()
    }

    /**
     * Leaves the H5 screen.
     */
    fun closePage() {
        // navigateUp returns false when the nav graph has nothing to pop, for example at the start
        // destination; the whole activity is then finished.
        if (!findNavController().navigateUp()) {
            requireActivity().finish()
        }
    }

    private fun toast(message: String) {
        // Toast failures are ignored, e.g. once the fragment has no host.
        try {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }
    }

    /**
     * Tells the user where an exported file was saved, or why saving it failed.
     */
    private fun handleImageResult(result: ImageResult) {
        // Only LoadSuccess and Failure are handled; any other ImageResult shows nothing.
        when (result) {
            is LoadSuccess -> {
                // From Android 10 on the file is written through MediaStore and only its Uri is
                // known; before, the absolute path in Downloads.
                val location = result.absolutePath ?: result.uri?.toString()
                Timber.tag(LOG_TAG).d("export saved: %s", location)
                toast("成功导出到：$location")
            }
            is Failure -> {
                Timber.tag(LOG_TAG).e(result.error, "export save failed")
                toast("导出失败: " + result.error.message)
            }
        }
    }

    /**
     * Grants the waiting page request the resources whose system permission is now held, or
     * denies it when none is.
     */
    private fun answerPendingRequest() {
        // Returns at once when no request is waiting, so a launcher result arriving after the
        // request was answered does nothing.
        val request = pendingRequest ?: return
        val resources = pendingResources ?: emptyArray()
        // Cleared before the answer is sent, so a second result for the same prompt finds nothing
        // pending.
        pendingRequest = null
        pendingResources = null
        val granted = resources.filterNotNull().filter {
            // Only audio maps to RECORD_AUDIO. Every other resource is checked against CAMERA,
            // which matches RESOURCE_VIDEO_CAPTURE, the only other value ever put in
            // pendingResources.
            val permission = when (it) {
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> Manifest.permission.RECORD_AUDIO
                else -> Manifest.permission.CAMERA
            }
            ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
        }
        // Both resources are asked together, so a partial grant is never sent for a pair.
        if (granted.isEmpty() || granted.size < resources.size) {
            // Worked case: pendingResources holds audio and video, and only RECORD_AUDIO is
            // granted. That gives 1 of 2, so the request is denied. With both permissions granted,
            // both resources are passed to grant.
            request.deny()
        } else {
            request.grant(granted.toTypedArray())
        }
    }

    /**
     * Answers the page's request for the microphone and/or camera (its voice input), asking the
     * user for the system permissions that are missing.
     */
    private fun onMediaPermissionRequest(request: PermissionRequest) {
        // Any other resource kinds in the list are ignored. A request that holds only such kinds
        // is denied below.
        val wantsAudio = request.resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
        val wantsVideo = request.resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
        // A request naming neither audio nor video capture is denied outright.
        if (!wantsAudio && !wantsVideo) {
            request.deny()
            return
        }
        // Set for every audio or video request, whether or not a prompt follows.
        mediaPermissionRequested = true
        val hasAudio = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        val hasVideo = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        // Each branch follows the same pattern. The request is granted at once when the
        // permissions are already held; otherwise it is parked in pendingRequest and
        // pendingResources, and a launcher prompts the user. The launcher's result returns through
        // answerPendingRequest.
        if (wantsAudio && wantsVideo) {
            if (hasAudio && hasVideo) {
                request.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_VIDEO_CAPTURE))
            } else {
                pendingRequest = request
                pendingResources = arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                // Only the missing permissions are prompted; with CAMERA already held, just
                // RECORD_AUDIO is asked, yet both resources stay pending.
                val denied = ArrayList<String>()
                if (!hasAudio) denied.add(Manifest.permission.RECORD_AUDIO)
                if (!hasVideo) denied.add(Manifest.permission.CAMERA)
                mediaPermissionsLauncher.launch(denied.toTypedArray())
            }
        } else if (wantsAudio) {
            if (hasAudio) {
                request.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
            } else {
                pendingRequest = request
                pendingResources = arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
                audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        } else {
            if (hasVideo) {
                request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
            } else {
                pendingRequest = request
                pendingResources = arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private val webClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Timber.tag(LOG_TAG).d("webView target  onPageStarted url = %s", url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // A missing page title leaves the toolbar with an empty title rather than null.
            viewBind.toolbar.title = view?.title ?: ""
            Timber.tag(LOG_TAG).d("webView target  onPageFinished url = %s", url)
            // Writes the cookie store to persistent storage now instead of waiting for the store's
            // own schedule.
            cookieManager?.flush()
            // Only the slimming page gets the active/loaded sequence; the callback is fetched
            // again before each call.
            if (url != null && url.endsWith("slimming/html/index.html")) {
                AppJsKit.instance.appJsCallback?.setPageActive(true)
                AppJsKit.instance.appJsCallback?.setPageActive(false)
                AppJsKit.instance.appJsCallback?.onPageLoaded()
            }
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            // HTTP errors are only logged; they never switch to the error layout.
            Timber.tag(LOG_TAG).d("onReceivedHttpError url= " + view?.url + "; errorCode= " + errorResponse?.statusCode)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            Timber.tag(LOG_TAG).d("onReceivedSslError url= " + view?.url + "; error= " + error)
            // Every certificate error cancels the load.
            handler?.cancel()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            Timber.tag(LOG_TAG).e("onReceivedError url= " + view?.url + "; errorCode= " + error?.errorCode)
            // Only main-frame failures show the error layout; a failed image or script inside the
            // page is just logged.
            if (request?.isForMainFrame == true) {
                viewBind.layoutError.visibility = View.VISIBLE
            }
        }
    }

    private val chromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            Timber.tag(LOG_TAG).i("onProgressChanged -- > %d", newProgress)
            // At 100 the bar is hidden; a new load after a finished one shows it again.
            if (newProgress >= 100) {
                viewBind.progressBar.visibility = View.GONE
                return
            }
            if (viewBind.progressBar.visibility == View.GONE) {
                viewBind.progressBar.visibility = View.VISIBLE
            }
            // Values from 0 to 99 update the bar, and 100 returns above before it is written.
            viewBind.progressBar.progress = newProgress
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            Timber.tag(LOG_TAG).i("onReceivedTitle -- > %s", title)
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            // Only ERROR-level messages are logged.
            if (consoleMessage?.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                Timber.tag(LOG_TAG).d("js -- > " + consoleMessage.message())
            }
            // Returns whatever the base client returns, so the WebView's own console handling is
            // kept.
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onPermissionRequest(request: PermissionRequest) {
            Timber.tag(LOG_TAG).d("request == null false")
            // The WebView may ask off the main thread; the answer touches the fragment.
            requireActivity().runOnUiThread { onMediaPermissionRequest(request) }
        }
    }

    /**
     * What the page's calls through [AppJsKit] do on this screen.
     */
    private val jsCallback = object : AppJsCallback {
        override fun onBack() {
            // Bridge calls arrive off the main thread, so navigation is posted to the main
            // dispatcher on the fragment's lifecycle scope. That scope drops the call once the
            // fragment is destroyed.
            lifecycleScope.launch(Dispatchers.Main) { closePage() }
        }

        override fun onToast(isSuccess: Boolean, message: String) {
            // Shown on the main thread for the same reason as onBack.
            lifecycleScope.launch(Dispatchers.Main) { toast(message) }
        }

        override fun onCalibrateHeight() {
            // Saves the page state and opens the user profile to correct the height.
            @Suppress("UNCHECKED_CAST")
            val block = CommonWebCalibrateHeight(this@CommonWebFragment, null) as suspend CoroutineScope.() -> Unit
            // Runs on the view's lifecycle scope, so it is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(block = block)
        }

        override fun onExport(json: String) {
            // The page calls from its bridge thread: the JSON is read off the main thread, and
            // ShareExportHandler moves to the main thread to save the file and report.
            lifecycleScope.launch(Dispatchers.IO) {
                // Uses the fragment's scope rather than the view's, so an export already started
                // continues while only the view is rebuilt.
                ShareExportHandler(this@CommonWebFragment, json).handle()
            }
        }

        // From here through onSelectWeek, every call only logs through unserved and sends no reply
        // to the page.
        override fun onExportAudio(url: String) = unserved("ExportAudio")

        override fun onAddDiet(dietType: Int) = unserved("addDiet")

        override fun onDietSettings(allergy: String, dislikedFood: String, cuisine: String) = unserved("dietSettings")

        override fun onGenerateDiet() = unserved("generateDiet")

        override fun onGenerateSlimmingPlan(weight: Float, targetWeight: Float, week: Int, isCache: Boolean) = unserved("generateSlimmingPlan")

        override fun onAllDietResult() = unserved("getAllDietResult")

        override fun onAllSlimmingDiet() = unserved("getAllSlimmingDiet")

        override fun onCurrentSlimmingDiet() = unserved("getCurrentSlimmingDiet")

        override fun onDietResultByDate(date: String) = unserved("getDietResultByDate")

        override fun onSlimmingDate() = unserved("getSlimmingDate")

        override fun onSlimmingDietByDate(date: String) = unserved("getSlimmingDietByDate")

        override fun onTodayDiet() = unserved("getTodayDiet")

        override fun onPlayFaqVideo(type: String) = unserved("playFaqVideo")

        override fun onRequestDietSettings() = unserved("requestDietSettings")

        override fun onRequestWeight(isCurrentWeight: Boolean) = unserved("requestWeight")

        override fun onSelectCurrentWeight(currentWeight: Float, targetWeight: Float, isCurrentWeight: Boolean) = unserved("selectCurrentWeight")

        override fun onSelectWeek(week: Int, isHeightPlan: Boolean) = unserved("selectWeek")

        // Only logged; onPageFinished calls it for the slimming page.
        override fun setPageActive(active: Boolean) {
            Timber.tag(LOG_TAG).d("setPageActive %s", active)
        }

        override fun onPageLoaded() {
            Timber.tag(LOG_TAG).d("onPageLoaded")
        }
    }

    /**
     * Calls whose handlers need the AI diet / slimming service and weight-plan store, or (ExportAudio)
     * the download callback of the file-download library, which this program does not hold: they
     * are logged and not answered.
     */
    private fun unserved(call: String) {
        Timber.tag(LOG_TAG).w("js call %s: not served on this screen", call)
    }

    /**
     * Keeps the WebView state across leaving for another destination and coming back.
     */
    class WebStateViewModel : ViewModel() {
        /**
         * Holds a state saved before leaving this destination. The next onViewCreated reads it and
         * sets it back to null.
         */
        @JvmField
        var savedWebState: Bundle? = null
    }
}
