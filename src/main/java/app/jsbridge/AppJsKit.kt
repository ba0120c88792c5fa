/*
 * Exposes native functions to a WebView page through @JavascriptInterface methods, and pushes data
 * back to the page. Most bridge methods parse or forward their arguments to the optional
 * appJsCallback. A few calls are handled here: clipboard, share, the one-argument toast, device
 * info, the debug flag and logging. View and UI work is posted to the main thread as Runnables,
 * JsTask for the clipboard and for sending JSON to the page and ShareTask for the share chooser.
 * initialize builds the single instance on the application context and supplies publicStorage;
 * webView must be assigned before sendHandleData can deliver anything.
 */
package app.jsbridge

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import timber.log.Timber
import app.sync.MmkvStore
import android.content.ActivityNotFoundException
import com.pritezo.melritec.pro.MyApplication
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage
import dagger.Lazy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.google.gson.GsonBuilder
import com.pritezo.melritec.pro.shared.data.bean.JsHandleDataBean
import java.text.ParseException
import org.json.JSONObject

/**
 * The constructor is private, so the only instance comes from initialize, and context is then the
 * application context.
 */
class AppJsKit private constructor(val context: Context) {
    /**
     * Receiver for most page calls; while it is null the forwarding methods return without doing
     * anything.
     */
    var appJsCallback: AppJsCallback? = null
    /**
     * Set in initialize from the application; getDeviceInfo casts its value to PublicStorage.
     */
    lateinit var publicStorage: Lazy<*>

    @JavascriptInterface
    public fun BackNative() {
        appJsCallback?.onBack()
    }

    @JavascriptInterface
    public fun CopyClipboard(str: String?): Boolean {
        val text = str ?: ""
        // Returns true as soon as the copy is queued on the main looper, so true does not mean the
        // copy worked: it runs later as JsTask kind 0, which only logs its failures. A null
        // argument is copied as an empty string.
        return try {
            Handler(Looper.getMainLooper()).post(JsTask(this, text, 0))
            true
        } catch (e: Exception) {
            Timber.Forest.e(e, "copyText failed (outer)")
            false
        }
    }

    @JavascriptInterface
    public fun Export(json: String) {
        appJsCallback?.onExport(json)
    }

    @JavascriptInterface
    public fun ExportAudio(json: String) {
        // A malformed json string throws from the JSONObject constructor; a missing url key makes
        // opt return null, and the callback is skipped.
        val url = JSONObject(json).opt("url") ?: return
        appJsCallback?.onExportAudio(url.toString())
    }

    @JavascriptInterface
    public fun ShareVideoChatLink(json: String) {
        // Without a url key the shared text becomes the literal string null.
        val url = JSONObject(json).opt("url")?.toString() ?: "null"
        val ctx = context
        // Bridge methods run on a WebView background thread, so the chooser is started from the
        // main looper.
        Handler(Looper.getMainLooper()).post(
            ShareTask(ctx, Intent.createChooser(Intent().apply {
                action = "android.intent.action.SEND"
                type = "text/plain"
                putExtra("android.intent.extra.TEXT", url)
            }, "分享链接").apply {
                // Starting an activity from the application context rather than an Activity
                // requires FLAG_ACTIVITY_NEW_TASK.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            )
        )
    }

    @JavascriptInterface
    public fun addDiet(i: Int) {
        appJsCallback?.onAddDiet(i)
    }

    @JavascriptInterface
    public fun calibrateHeight() {
        appJsCallback?.onCalibrateHeight()
    }

    @JavascriptInterface
    public fun dietSettings(allergy: String, dislikedFood: String, cuisine: String) {
        appJsCallback?.onDietSettings(allergy, dislikedFood, cuisine)
    }

    @JavascriptInterface
    public fun generateDiet() {
        appJsCallback?.onGenerateDiet()
    }

    @JavascriptInterface
    public fun generateSlimmingPlan(weight: String, targetWeight: String, week: Int) {
        // Unparseable text falls back to 0f: "65.5" gives 65.5f, while "" or "abc" gives 0f. Both
        // the raw and the parsed values are logged so that fallbacks can be spotted.
        val currentWeight = weight.toDoubleOrNull()?.toFloat() ?: 0f
        val target = targetWeight.toDoubleOrNull()?.toFloat() ?: 0f
        Timber.Forest.i(
            "generateSlimmingPlan: weightStr=" + weight + ", weight=" + currentWeight +
                ", targetStr=" + targetWeight + ", target=" + target + ", week=" + week
        )
        appJsCallback?.let { cb -> cb.onGenerateSlimmingPlan(currentWeight, target, week) }
    }

    @JavascriptInterface
    public fun getAllDietResult() {
        appJsCallback?.onAllDietResult()
    }

    @JavascriptInterface
    public fun getAllSlimmingDiet() {
        appJsCallback?.onAllSlimmingDiet()
    }

    @JavascriptInterface
    public fun getDeviceInfo(): String {
        // -1 until the stored theme has been read.
        var theme = -1
        // UninitializedPropertyAccessException if publicStorage was never set.
        val repo = publicStorage.get() as PublicStorage
        // The page calls in on the bridge thread and waits for the answer.
        theme = runBlocking { repo.flowSelectedTheme().first() }.ordinal
        // themeMode is the enum ordinal as a string, so ordinal 2 is sent as "2"; version is the
        // Android release string.
        return JSONObject().apply {
            this.put("os", "Android")
            this.put("version", Build.VERSION.RELEASE)
            this.put("themeMode", theme.toString())
        }.toString()
    }

    @JavascriptInterface
    public fun getCurrentSlimmingDiet() {
        appJsCallback?.onCurrentSlimmingDiet()
    }

    @JavascriptInterface
    public fun getDietResultByDate(date: String) {
        appJsCallback?.onDietResultByDate(date)
    }

    @JavascriptInterface
    public fun getIsDebug(): Boolean {
        // The flag is read from MMKV on every call, so the next call sees a changed value; it
        // defaults to false.
        val flag = MmkvStore.getBoolean("MMKV_KEY_TEST_JS_DEBUG", false)
        Timber.Forest.d("js call getIsDebug == $flag")
        return flag
    }

    @JavascriptInterface
    public fun getSlimmingDate() {
        appJsCallback?.onSlimmingDate()
    }

    @JavascriptInterface
    @Throws(ParseException::class)
    public fun getSlimmingDietByDate(date: String) {
        appJsCallback?.onSlimmingDietByDate(date)
    }

    @JavascriptInterface
    public fun getTodayDiet() {
        appJsCallback?.onTodayDiet()
    }

    @JavascriptInterface
    public fun logcat(msg: String) {
        // A Timber tag applies only to the next log call on the same thread, so it must stay
        // directly before d.
        Timber.Forest.tag("form h5 log")
        Timber.Forest.d(msg)
    }

    @JavascriptInterface
    public fun playFaqVideo(type: String) {
        appJsCallback?.onPlayFaqVideo(type)
    }

    @JavascriptInterface
    public fun requestDietSettings() {
        appJsCallback?.onRequestDietSettings()
    }

    @JavascriptInterface
    public fun requestWeight(isCurrentWeight: Boolean) {
        appJsCallback?.onRequestWeight(isCurrentWeight)
    }

    @JavascriptInterface
    public fun selectCurrentWeight(isCurr: Boolean, selectCurrentWeight: String, selectTargetWeight: String) {
        val tag = "selectCurrentWeight: "
        // Same 0f fallback as generateSlimmingPlan. The callback takes current, then target, then
        // the flag, which is not the order of the JS arguments.
        val currWeight = selectCurrentWeight.toDoubleOrNull()?.toFloat() ?: 0f
        val targetWeight = selectTargetWeight.toDoubleOrNull()?.toFloat() ?: 0f
        Timber.Forest.apply {
            this.tag("AppJsKit")
            d(tag + "isCurrentWeight=" + isCurr + ", currentStr=" + selectCurrentWeight + ", current=" + currWeight + ", targetStr=" + selectTargetWeight + ", target=" + targetWeight)
        }
        appJsCallback?.onSelectCurrentWeight(currWeight, targetWeight, isCurr)
    }

    @JavascriptInterface
    public fun selectWeek(week: Int, isHeightPlan: Boolean) {
        appJsCallback?.onSelectWeek(week, isHeightPlan)
    }

    /**
     * Native-to-page direction, not exposed to JS. It serializes data and hands it to JsTask kind
     * 1 on the WebView's thread.
     */
    public fun sendHandleData(data: JsHandleDataBean) {
        val gson = GsonBuilder().disableHtmlEscaping().create()
        val prefix = "给js的数据 == "
        val json = gson.toJson(data)
        Timber.Forest.d(prefix + json)
        // If webView is null, the data is not sent at all.
        webView?.post(JsTask(this, json, 1))
    }

    @JavascriptInterface
    public fun showFailToast(message: String) {
        appJsCallback?.onToast(false, message)
    }

    @JavascriptInterface
    public fun showSuccessToast(message: String) {
        appJsCallback?.onToast(true, message)
    }

    @JavascriptInterface
    public fun showToast(message: String) {
        Timber.Forest.d("from js == $message")
        // The toast is shown directly with the stored context instead of going through
        // appJsCallback, and it must be created on the main thread.
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, message, Toast.LENGTH_LONG).show() }
    }

    @JavascriptInterface
    public fun showToast(isSuccess: Boolean, message: String) {
        // Overload with a success flag; unlike the one-argument form, it is routed to
        // appJsCallback.
        appJsCallback?.onToast(isSuccess, message)
    }

    /**
     * Target page for sendHandleData and JsTask kind 1; it stays null until a caller assigns it.
     */
    var webView: WebView? = null

    companion object {
        @Volatile
        private var INSTANCE: AppJsKit? = null

        /**
         * The one bridge of the application; [initialize] must have run (MyApplication.onCreate).
         */
        @JvmStatic
        val instance: AppJsKit
            get() = INSTANCE ?: throw IllegalStateException("AppJsKit is not initialized")

        /**
         * Creates the bridge once, on the application context, reading the public storage of
         * [application]; later calls keep the first instance.
         */
        @JvmStatic
        fun initialize(application: MyApplication): AppJsKit {
            // Fast path without locking; because INSTANCE is @Volatile, an instance published by
            // one thread is seen by the others.
            INSTANCE?.let { return it }
            return synchronized(this) {
                // Checked again inside the lock so that two racing first calls still create only
                // one instance. publicStorage is set before INSTANCE is published.
                INSTANCE ?: AppJsKit(application.applicationContext).also {
                    it.publicStorage = application.getPublicStorage()
                    INSTANCE = it
                }
            }
        }

        @JvmStatic
        fun init(application: MyApplication) {
            // Same as initialize, with the returned instance discarded.
            initialize(application)
        }
    }
}

/**
 * Starts the share chooser on the main thread; without a share app, or when starting fails, the
 * user is told with a toast.
 */
private class ShareTask(private val context: Context, private val intent: Intent) : Runnable {
    override fun run() {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "没有找到可用的分享应用", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Timber.Forest.e(e, "shareUrl failed")
            Toast.makeText(context, "分享失败: " + e.message, Toast.LENGTH_SHORT).show()
        }
    }
}
