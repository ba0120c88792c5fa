/*
 * Runs a WebView game browser whose page settings come from each loaded URL's query, and in full
 * mode it also tracks VIP time. initView sets up the web clients, the JavaScript bridge and sensor
 * forwarding, then loads the intent's url or the home page. Every page start parses the URL into
 * mode, PC and orientation flags that decide which bars show. Page finish and progress updates
 * re-inject scripts. In full mode a main-looper Handler polls VIP time every two minutes and opens
 * a sign-in dialog when no time is left. onResume and onPause collect foreground seconds, which
 * onDestroy reports.
 */
package com.brinotor.smlibrary.browser.lib.ac

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.base.BaseActivity
import com.brinotor.smlibrary.browser.lib.bean.BrowseGameRecord
import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean
import com.brinotor.smlibrary.browser.lib.bean.SmWebUrlQuery
import com.brinotor.smlibrary.browser.lib.dia.DiaModeDescShow
import com.brinotor.smlibrary.browser.lib.dia.DiaSignCongratulations
import com.brinotor.smlibrary.browser.lib.dia.FullSelectDia
import com.brinotor.smlibrary.browser.lib.dia.SmSignDia
import com.brinotor.smlibrary.browser.lib.listener.FullScreenContainerListener
import com.brinotor.smlibrary.browser.lib.utils.BrowserInterface
import com.brinotor.smlibrary.browser.lib.utils.CollectUtils
import com.brinotor.smlibrary.browser.lib.utils.ISensorListener
import com.brinotor.smlibrary.browser.lib.utils.InjectJsUtils
import com.brinotor.smlibrary.browser.lib.utils.PostDataUtils
import com.brinotor.smlibrary.browser.lib.utils.SensorBean
import com.brinotor.smlibrary.browser.lib.utils.ShouldOverrideUrlLoadingUtils
import com.brinotor.smlibrary.browser.lib.utils.SmActionUtils
import com.brinotor.smlibrary.browser.lib.utils.UrlParseUtils
import com.brinotor.smlibrary.browser.lib.utils.WebPageHelper
import com.brinotor.smlibrary.browser.lib.utils.addQuery
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.logE
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.browser.lib.utils.setFullscreen
import com.brinotor.smlibrary.browser.lib.utils.show
import com.brinotor.smlibrary.browser.lib.utils.toFastJson
import com.brinotor.smlibrary.browser.lib.utils.intent.bundle
import com.brinotor.smlibrary.browser.lib.utils.intent.lazyField
import com.brinotor.smlibrary.browser.lib.utils.admanager.AdUtils
import com.brinotor.smlibrary.browser.lib.utils.sensor.SensorManger
import com.brinotor.smlibrary.databinding.AcSmGameWebBinding
import com.brinotor.smlibrary.listener.ILockListener
import com.brinotor.smlibrary.utils.HttpClientUtils
import com.brinotor.smlibrary.utils.SMGameClient
import java.net.URLDecoder
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Implements ISensorListener so SmActionUtils can push sensor events into sensorManger. Implements
 * FullScreenContainerListener so custom views from the chrome client are hosted in
 * fullscreenViewBox.
 */
class SmBrowserAc : BaseActivity<AcSmGameWebBinding>(),
    ISensorListener, FullScreenContainerListener {
    companion object {
        /**
         * true 则只有简单h5游戏模式，没有vip等功能
         * false 则有全部功能
         */
        val IS_SIMPLE_H5 = "isSimpleH5Game"
        /**
         * Intent extra read by parseIntent. If both this and INTENT_TAG are present, both are
         * loaded, and the INTENT_TAG load is issued second.
         */
        val INTENT_URL = "url"
        val INTENT_TAG = "searchUri"

        //复制当前网页地址到剪贴板
        private fun copyUrlOnLongClick(activity: SmBrowserAc, mWebView: View): Boolean {
            // Any failure, such as the clipboard service cast, is swallowed, and no toast is
            // shown.
            runCatching {
                val copyUtils = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("url", activity.mBind.webview.url)
                copyUtils.setPrimaryClip(clip)
                Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show()
            }
            // Returns false whether or not the copy succeeded.
            return false
        }
    }

    /**
     * Defaults to false when the extra is absent, so the full-feature mode is the default.
     */
    private var isSimpleH5Game: Boolean by lazyField(bundle<Boolean>(defValue = false))
    private var url: String? by lazyField(bundle<String?>())

    /**
     * One-shot flag set by the home button. The next doUpdateVisitedHistory or onPageFinished
     * clears the WebView history and resets the flag.
     */
    var clearHis = false

    /**
     * Percent-decoded URL from the latest onPageStarted. It drives the ad whitelist check, the
     * home-page check for the back button, and the script injection in onProgressChanged.
     */
    private var currentUrl: String? = null

    val smSignDia by lazy { SmSignDia(this) }
    var diaSignCongratulations: DiaSignCongratulations? = null
    var dia: DiaModeDescShow? = null
    /**
     * Last haveMode seen by setModeAndPc.
     */
    private var serviceHaveConfig = false

    //PC模式
    private var servicePc = false

    /**
     * 是否已跳转vip支付
     */
    var isIntentVip = false
    /**
     * The only message code the VIP handler reacts to.
     */
    val VIP_CHECK_MSG = 1000
    /**
     * -1 marks that no resume or pause has been recorded yet.
     */
    private var startTime = -1L
    private var endTime = -1L

    //每2分钟查询服务器接口，同步vip状态
    private val VIP_CHECK_INTERVAL = 2 * 60 * 1000L
    /**
     * Drops every pending message and callback on the VIP handler, so that at most one poll is
     * queued at a time.
     */
    private fun cancelVipCheckHandle() {
        vipCheckHandle.removeMessages(VIP_CHECK_MSG)
        vipCheckHandle?.removeCallbacksAndMessages(null)
    }

    /**
     * Sums the per-session seconds collected in onPause. For example, sessions of 30 and 45
     * seconds report 75. Nothing is sent when the sum is 0 or in simple H5 mode.
     */
    private fun doReport() {
        val sum = timeDiff.sum()
        if (sum > 0 && needAllFun) {
            PostDataUtils.reportCenterTime(sum)
        }

    }

    /**
     * Handler bound to the main looper. Each VIP_CHECK_MSG starts an asynchronous refresh and
     * reschedules the next poll right away, without waiting for the result, so polling goes on
     * even when requests fail.
     */
    private val vipCheckHandle by lazy {
        Handler(
            Looper.getMainLooper(),
            Handler.Callback { msg: Message ->
                if (msg.what == VIP_CHECK_MSG) {
                    "查询vip状态".logE("查询vip状态")
                    PostDataUtils.refreshVipTime(object : HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> {
                        override fun onSuccess(bean: SmVipTimeBean) {
                            bean.toFastJson().logE("查询vip状态")
                            showSignDialog(bean)
                        }

                        override fun onError(error: String) {
                        }

                    })
                    sendVipCheckMsg()
                }
                // Returning true marks every message as handled, including unknown codes.
                true
            })
    }

    /**
     * Called from network callbacks, so the body runs through runOnUiThread. The dialog opens only
     * when the bean reports no remaining time and the dialog is not already showing, which keeps
     * repeated polls from stacking dialogs.
     */
    fun showSignDialog(bean: SmVipTimeBean) {
        runOnUiThread {
            val haveTime = bean.haveTime
            if (!haveTime && !smSignDia.isShowing) {
                smSignDia.setData(bean)
                // The unlock listener lives only while the dialog is up; the dismiss listener
                // below sets it back to null. An unlock resets isIntentVip and closes the dialog.
                SMGameClient.getInstance().iLockListener = object : ILockListener {
                    override fun isUnLockMotionCenter(unLock: Boolean) {
                        isIntentVip = false
                        if (unLock) {
                            smSignDia.dismiss()
                        }
                    }
                }
                smSignDia.setOnDismissListener {
                    SMGameClient.getInstance().iLockListener = null
                }

                // Closing the dialog without time left finishes the whole activity.
                smSignDia.setCloseAction { finish() }
                smSignDia.setVipAction {
                    // If the client already reports the motion center as unlocked, the dialog just
                    // closes and no payment starts.
                    if (SMGameClient.getInstance().isUnLockMotionCenter) {
                        smSignDia.dismiss()
                        return@setVipAction
                    }

                    PostDataUtils.reportOpenVip()
                    // Marks that the payment flow was launched before handing off to the client's
                    // pay listener.
                    isIntentVip = true
                    SMGameClient.getInstance().iVipPayClickListener?.startVipPay(this@SmBrowserAc)

                }
                smSignDia.setSignAction {
                    // A successful sign-in replaces any earlier congratulations dialog with a new
                    // one holding the returned bean, then closes the sign dialog. Errors are
                    // ignored and the sign dialog stays open.
                    PostDataUtils.sign(object : HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> {
                        override fun onSuccess(bean: SmVipTimeBean) {
                            runOnUiThread {
                                diaSignCongratulations?.dismiss()
                                diaSignCongratulations = DiaSignCongratulations(this@SmBrowserAc)
                                diaSignCongratulations?.setData(bean)
                                diaSignCongratulations?.setGetAction {
                                    it.dismiss()
                                }
                                diaSignCongratulations?.show()
                                smSignDia.dismiss()
                            }
                        }

                        override fun onError(error: String) {
                        }

                    })
                }


                smSignDia.show()
            }
        }
    }

    /**
     * Single background thread for the six-second game and sensor re-open task. It is shut down in
     * onDestroy.
     */
    private val executors by lazy {
        Executors.newSingleThreadScheduledExecutor()
    }
    private val mInputMethodManager: InputMethodManager by lazy {
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    private val sensorManger by lazy {
        SensorManger()
    }

    /**
     * Callback from onShowCustomView. Calling onCustomViewHidden on it asks the WebView to leave
     * fullscreen, which comes back through onHideCustomView.
     */
    var hideFullScreenViewCallback: WebChromeClient.CustomViewCallback? = null
    var isFullScreenViewShow = false

    override fun isBlack(): Boolean {
        return false
    }

    /**
     * A status of true means exit and false means enter, so isFullScreenViewShow is its inverse.
     * For example, onShowCustomView(view, false, cb) sets isFullScreenViewShow to true, stores cb,
     * adds the view to fullscreenViewBox and makes the window fullscreen. onHideCustomView passes
     * null, which clears the stored callback.
     */
    private val setFullScreenViewStatusAction: (View?, Boolean, WebChromeClient.CustomViewCallback?) -> Unit by lazy {
        { view: View?, status: Boolean, callback: WebChromeClient.CustomViewCallback? ->
            isFullScreenViewShow = !status
            hideFullScreenViewCallback = callback
            // Makes the custom view focusable and enabled so it receives touch and key input while
            // full screen.
            view?.isEnabled = true
            view?.isFocusable = true
            view?.isFocusableInTouchMode = true
            when (status) {
                true -> {
                    //退出全屏
                    this@SmBrowserAc.onExitFullScreen()
                    setFullscreen(this@SmBrowserAc, false)

                }
                else -> {
                    // Entering needs a view. A null view still sets the flag and callback but
                    // shows nothing.
                    if (view != null) {
                        this@SmBrowserAc.onEnterFullScreen(view)
                        setFullscreen(this@SmBrowserAc, true)
                    }
                }

            }
        }
    }

    inner class GameWebViewClient : WebViewClient() {
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            // History is updated after the home page loads. Clearing here removes the pages that
            // came before home.
            if (clearHis) {
                clearHis = false
                mBind.webview.clearHistory()
            }

        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Decodes percent escapes so UrlParseUtils sees plain query values.
            val newUrl = URLDecoder.decode(url, "UTF-8")
            currentUrl = newUrl
            url.logE("测试")
            // setModeAndPc runs before showFullClose and initFunButton, so orientation, PC mode
            // and motion type are applied before the bars are toggled.
            val query = UrlParseUtils.parseWebUrl(currentUrl)
            setModeAndPc(query)

            showFullClose(query.haveMode)
            initFunButton()

        }

        /**
         * The page URL is checked first, so a whitelisted page loads every resource. Otherwise a
         * request whose host AdUtils flags gets an empty text/plain response with no body, and
         * returning null lets the WebView load normally.
         */
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            val host = request?.url?.host
            return when {
                AdUtils.isWhiteList(currentUrl) -> {
                    "走了白名单".logE("走了白名单ad")
                    null
                }
                AdUtils.isAdHostByHost(host) -> {
                    "走了拦截_ad_".logE("拦截_ad_")
                    WebResourceResponse("text/plain", "utf-8", null)
                }
                else -> {
                    null// 默认返回null
                }
            }
        }


        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Second chance to clear history when the home load finishes without
            // doUpdateVisitedHistory having consumed the flag.
            if (clearHis) {
                clearHis = false
                mBind.webview.clearHistory()
            }
            this@SmBrowserAc.initFunButton()
            InjectJsUtils.displayWebJs(
                mBind.webview, url
            )
            // In PC mode, CSS and fullscreen scripts are injected for the game-container and game
            // targets. onProgressChanged repeats this so the changes also apply while the page is
            // still loading.
            if (servicePc) {
                InjectJsUtils.injectCss(mBind.webview, "game-container")
                InjectJsUtils.injectFullscreenJavaScript(mBind.webview, "game-container")
                InjectJsUtils.injectCss(mBind.webview, "game")
                InjectJsUtils.injectFullscreenJavaScript(mBind.webview, "game")
            }
        }

        /**
         * Both overloads use the same helper. The request overload passes an empty string when the
         * request carries no URL.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            return ShouldOverrideUrlLoadingUtils.shouldOverrideUrlLoading(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return ShouldOverrideUrlLoadingUtils.shouldOverrideUrlLoading(view, request?.url?.toString() ?: "")
        }

    }

    inner class GameWebChromeClient : WebChromeClient() {
        /**
         * Returns a 1x1 bitmap instead of the default poster, falling back to the superclass if
         * allocation runs out of memory.
         */
        override fun getDefaultVideoPoster(): Bitmap? {
            return try {
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            } catch (e: OutOfMemoryError) {
                super.getDefaultVideoPoster()
            }
        }

        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {

            "onCreateWindow ".logE("ssssssssssssssssssssss")
            // No new WebView is made. The existing one is handed to the transport, so a page that
            // opens a window loads it in the current view. Returning true reports that the window
            // was provided.
            val newWebView: WebView = mBind.webview
            val transport = resultMsg?.obj as? WebView.WebViewTransport
            transport?.webView = newWebView
            resultMsg?.sendToTarget()
            return true
        }

        override fun onHideCustomView() {
            setFullScreenViewStatusAction(null, true, null)
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            InjectJsUtils.displayWebJs(
                mBind.webview, currentUrl
            )
            if (servicePc) {
                InjectJsUtils.injectCss(mBind.webview, "game-container")
                InjectJsUtils.injectFullscreenJavaScript(mBind.webview, "game-container")

                InjectJsUtils.injectCss(mBind.webview, "game")
                InjectJsUtils.injectFullscreenJavaScript(mBind.webview, "game")

            }
            // The bar shows for any progress below 100 and hides at 100.
            when (newProgress) {
                100 -> mBind.progressBar.visibility = View.GONE
                else -> mBind.progressBar.visibility = View.VISIBLE
            }
            mBind.progressBar.progress = newProgress
        }


        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            setFullScreenViewStatusAction(view, false, callback)
        }
    }

    /**
     * Lazy bridge exposed to pages as MotionBrowser. Every BrowseGameRecord it delivers is stored
     * through CollectUtils. A mode dialog follows only when both the description and the GIF URL
     * are non-blank.
     */
    private val browserInterface by lazy {
        BrowserInterface(this) {
            if (it is BrowseGameRecord) {
                CollectUtils.addGameRecord(it)
                //有详细介绍才显示弹窗
                if (!it.modeDesc.isBlank() && !it.modeGifUrl.isBlank()) {
                    this@SmBrowserAc.runOnUiThread {
                        // Posted with a 500 ms delay on the WebView. Any earlier mode dialog is
                        // dismissed and replaced.
                        mBind.webview.postDelayed({
                            dia?.dismiss()
                            dia = DiaModeDescShow(this@SmBrowserAc)
                            dia?.setData(it as BrowseGameRecord)
                            dia?.show()
                        }, 500)
                    }
                }
            }
        }
    }

    /**
     * Whole seconds of each foreground session, appended in onPause and summed by doReport.
     */
    private val timeDiff by lazy { ArrayList<Long>() }

    private fun initFunButton() {
        " home:${WebPageHelper.getHomeUrl()} \n $currentUrl".logE("当前的地址")
        // Back is active when the WebView has history or the current URL is the home page. Forward
        // depends only on forward history.
        mBind.bottomBar.webBack.isActivated = mBind.webview.canGoBack() || WebPageHelper.isHome(currentUrl)
        mBind.bottomBar.webNext.isActivated = mBind.webview.canGoForward()
    }

    /**
     * Hides the keyboard first, so it closes even for an empty query, which then returns without
     * loading anything.
     */
    private fun executeSearch(query: String) {
        if (mInputMethodManager.isActive) {
            mInputMethodManager.hideSoftInputFromWindow(mBind.toolbar.editText.windowToken, 0)
        }
        if (query.isEmpty()) {
            return
        } else {
            val pattern = Patterns.WEB_URL
            val matcher = pattern.matcher(query)
            if (!matcher.matches()) {
                if (URLUtil.isValidUrl(query)) {
                }
            }
        }
        // Every non-empty query is turned into a URL by WebPageHelper.getSearchUrl and tagged with
        // isSearch=true before loading.
        val q = WebPageHelper.getSearchUrl(query)
        mBind.webview.loadUrl(q.addQuery(Pair("isSearch", true)))
        mBind.webview.requestFocus()
    }

    private fun onBindClick() {
        mBind.toolbar.userIcon.onClick {
            val intent = Intent(this@SmBrowserAc, SmMyGameAc::class.java)
            this@SmBrowserAc.startActivity(intent)
        }
        // Leaves custom-view fullscreen first if it is showing, then behaves like the back button.
        mBind.ivClose.onClick {
            if (isFullScreenViewShow) hideFullScreenViewCallback?.onCustomViewHidden()
            mBind.bottomBar.webBack.performClick()
        }
        // Goes back in page history when possible. Otherwise it falls to onBackPressed, which can
        // finish the activity.
        mBind.bottomBar.webBack.onClick {
            if (mBind.webview.canGoBack()) {
                mBind.webview.goBack()
            } else {
                onBackPressed()
            }
        }

        // History is cleared three times: immediately, on the first history update of the home
        // load through clearHis, and again after 700 ms. This catches entries added at different
        // points of the load.
        mBind.bottomBar.homeButton.onClick {
            mBind.webview.clearHistory()
            clearHis = true
            mBind.webview.loadUrl(WebPageHelper.getHomeUrl())
            mBind.webview.postDelayed({ mBind.webview.clearHistory() }, 700)
        }
        mBind.bottomBar.webNext.onClick {
            mBind.webview.goForward()
        }
        mBind.bottomBar.refreshButton.onClick {
            // Exits custom-view fullscreen before reloading, so the reloaded page is not hidden
            // behind the old view.
            if (isFullScreenViewShow) hideFullScreenViewCallback?.onCustomViewHidden()
            mBind.webview.reload()
        }

        mBind.longClick.onClick {
            showFullDia()
        }
    }

    private fun showFullDia() {
        // The dialog actions trigger the bottom-bar buttons with performClick, so they share
        // exactly the same behaviour as those buttons.
        FullSelectDia(this,needAllFun).apply {
            setRefreshAction { _, _ ->
                mBind.bottomBar.refreshButton.performClick()
            }
            setHomeAction { _, _ ->
                mBind.bottomBar.homeButton.performClick()
            }
            setBackAction { _, _ ->
                mBind.bottomBar.webBack.performClick()
            }

            setFollowAction { _, _ ->

            }

            // Toggles orientation. Landscape goes to portrait and leaves fullscreen; any other
            // orientation, including one set from the URL, goes to landscape and enters
            // fullscreen.
            setRevolveAction { _, _ ->
                requestedOrientation = when (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    true -> {
                        setFullscreen(this@SmBrowserAc, false)
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                    else -> {
                        setFullscreen(this@SmBrowserAc, true)
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                }
            }

            show()
        }
    }

    /**
     * Runs from initView after the initial load and from onNewIntent. Each extra that is present
     * issues a load, so a later load replaces an earlier one.
     */
    private fun parseIntent(i: Intent?) {
        val url1: String? = i?.getStringExtra(INTENT_URL)
        if (url1 != null) {
            mBind.webview.loadUrl(url1)
        }
        val searchUri: String? = i?.getStringExtra(INTENT_TAG)
        if (searchUri != null) {
            mBind.webview.loadUrl(searchUri)
        }
    }

    /**
     * Runs on every page start, so each page can set its own orientation through direction and its
     * own motionType. setPc is called only when the PC flag actually changes.
     */
    private fun setModeAndPc(query: SmWebUrlQuery) {
        val haveMode = query.haveMode
        val pcMode = query.pcMode
        val direction = query.direction
        sensorManger.motionType = query.motionType
        // The G-sensor is opened whenever a page reports a mode. It is never closed here when a
        // later page has no mode.
        if (haveMode) {
            SMGameClient.getInstance().gameGSonsorListener?.openGSensor(1)
        }
        if (haveMode != serviceHaveConfig) {
            serviceHaveConfig = haveMode
        }
        requestedOrientation = direction
        if (pcMode != servicePc) {
            servicePc = pcMode
            mBind.webview.setPc(pcMode)
        }
    }

    fun tryInject() {

    }

    private var orientationType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /**
     * True unless the intent asked for the simple H5 game mode.
     */
    private val needAllFun: Boolean
        get() = !isSimpleH5Game

    /**
     * Mode pages hide the bottom bar and show llFun. The top bar appears only in full mode on
     * pages without a mode. For example, in full mode with haveMode true, llTop and the bottom bar
     * hide and llFun shows.
     */
    private fun showFullClose(haveMode: Boolean) {
        if (needAllFun) {
            mBind.llTop.show(!haveMode)
        } else {
            mBind.llTop.show(false)
        }
        mBind.bottomBar.root.show(!haveMode)
        mBind.llFun.show(haveMode)
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (needAllFun) {
            // The first VIP poll fires 200 ms after setup, and after that it repeats every
            // VIP_CHECK_INTERVAL.
            vipCheckHandle.sendEmptyMessageDelayed(VIP_CHECK_MSG, 200)
        }
        mBind.llTop.show(needAllFun)
        mBind.bottomBar.homeButton.show(needAllFun)
        sensorManger.initListener(mBind.mockView, this@SmBrowserAc)
        mBind.webview.webViewClient = GameWebViewClient()
        mBind.webview.webChromeClient = GameWebChromeClient()
        mBind.toolbar.editText.hint = R.string.sm_query_hint.getString()
        onBindClick()
        // The listener is registered before the game and sensor are opened, so the first events
        // reach onSensorData. Failures while opening are swallowed.
        SmActionUtils.sensorListener = this
        runCatching {
            SmActionUtils.openOrCloseGame(true)
            SmActionUtils.openOrCloseSensor(true)
        }
        // Page scripts reach the bridge under the name MotionBrowser. CollectUtils keeps the same
        // instance until onDestroy clears it.
        mBind.webview.addJavascriptInterface(browserInterface, "MotionBrowser")
        CollectUtils.browserInterface = browserInterface
        // Re-opens the game and sensor every 6 seconds, first after 6 seconds, on the executor
        // thread.
        executors.scheduleWithFixedDelay({
            SmActionUtils.openOrCloseGame(true)
            SmActionUtils.openOrCloseSensor(true)
        }, 6000, 6000, TimeUnit.MILLISECONDS);

        "要加载的地址$url".logE("要加载的地址")

        // A blank or missing url extra loads the home page instead.
        if (url.isNullOrBlank()) {
            mBind.webview.loadUrl(WebPageHelper.getHomeUrl())
        } else {
            url?.let { mBind.webview.loadUrl(it) }
        }

        // Enter triggers a search with the trimmed text. Returning false leaves the key event for
        // the edit text to handle as usual.
        mBind.toolbar.editText.setOnKeyListener { _, i, _ ->
            if (i == KeyEvent.KEYCODE_ENTER) {
                executeSearch(mBind.toolbar.editText.text.toString().trim())
            }

            false
        }
        mBind.toolbar.editText.setOnFocusChangeListener { _, isFocus ->
            if (!isFocus && mInputMethodManager.isActive) {
                mInputMethodManager.hideSoftInputFromWindow(mBind.toolbar.editText.windowToken, 0);
            }

        }
        parseIntent(intent)
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        "onConfigurationChanged".logE("sssssss")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        // In fullscreen, back both hides the custom view and runs the back button. Otherwise it
        // goes through page history before the default action.
        if (isFullScreenViewShow) {
            hideFullScreenViewCallback?.onCustomViewHidden()
            mBind.bottomBar.webBack.performClick()
        } else if (mBind.webview.canGoBack()) {
            mBind.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The time report runs before teardown, and the static references set in initView are
        // cleared. The block is wrapped so super.onDestroy always runs even if a step throws.
        runCatching {
            doReport()
            cancelVipCheckHandle()
            CollectUtils.browserInterface = null
            CollectUtils.gameRecord = null
            sensorManger.onDestroy()
            SmActionUtils.sensorListener = null
            SmActionUtils.openOrCloseGame(false)
            SmActionUtils.openOrCloseSensor(false)

            // shutdownNow stops the six-second re-open task before the WebView is destroyed.
            executors.shutdownNow()
            mBind.webview.destroy()
            mBind.webview.handler.removeCallbacksAndMessages(null)
        }
        super.onDestroy()
    }

    override fun onEnterFullScreen(view: View) {
        // Clears any previous child, so the box holds at most one custom view.
        if (mBind.fullscreenViewBox.childCount > 0) {
            mBind.fullscreenViewBox.removeAllViews()
        }
        mBind.fullView.show()
        mBind.fullscreenViewBox.addView(view)
        mBind.fullscreenViewBox.visibility = View.VISIBLE
    }

    override fun onExitFullScreen() {
        mBind.fullscreenViewBox.removeAllViews()
        mBind.fullView.show(false)
        mBind.fullscreenViewBox.visibility = View.GONE
        // Gives focus back to the WebView so it gets key input again.
        mBind.webview.requestFocus()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        parseIntent(intent)
        // Besides loading the new intent's URLs, it refreshes the sign-in dot through vipTimeFun.
        vipTimeFun()

    }

    /**
     * Does nothing in simple H5 mode. Otherwise it cancels any pending poll before queuing one, so
     * repeated calls never leave two polls scheduled.
     */
    fun sendVipCheckMsg() {
        if (isSimpleH5Game) {
            return
        }
        cancelVipCheckHandle()
        vipCheckHandle.sendEmptyMessageDelayed(VIP_CHECK_MSG, VIP_CHECK_INTERVAL)
    }

    override fun onPause() {
        super.onPause()
        mBind.webview.onPause()

        endTime = System.currentTimeMillis()

        if (startTime == -1L && endTime == -1L) {
            return
        }
        // Integer division gives whole seconds. For example, a start of 10000 ms and an end of
        // 75500 ms records 65.
        val interval = (endTime - startTime) / 1000
        timeDiff.add(interval)
    }

    override fun onResume() {
        super.onResume()
        // Marks the start of a foreground session and refreshes VIP state right away.
        startTime = System.currentTimeMillis()
        mBind.webview.onResume()
        //恢复时候查询是否有使用时间。。。
        vipTimeFun()
    }

    /**
     * Refreshes the sign-in dot, shown while the user has not signed in today, then clears all
     * pending callbacks on the WebView's handler. This path never opens the sign dialog; only the
     * handler poll does.
     */
    private fun vipTimeFun() {
        PostDataUtils.refreshVipTime(object : HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> {
            override fun onSuccess(bean: SmVipTimeBean) {
                runOnUiThread {
                    bean.alreadySignIn.logE("alreadySignIn")
                    mBind.toolbar.ivSignDot.show(!bean.alreadySignIn)
                    try {
                        val handler = mBind.webview.handler
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onError(error: String) {
            }

        })
    }

    override fun onSensorData(event: SensorBean?) {
        // Null events are ignored. Others go to sensorManger, which was bound to mockView in
        // initView.
        if (event == null) return
        sensorManger.sensorData(event)
    }
}
