package com.pritezo.melritec.pro.ui.settings.bgrun

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import java.util.Locale

/**
 * Shared log tag for background-run settings code within this module.
 */
internal const val BG_RUN_SETTINGS_TAG = "BgRunSettings"

/**
 * The system pages that the background run settings open, where the user lets the app keep running
 * in the background, and the phone the help page is shown for.
 */
class BgRunSettingsHelper(private val context: Context) {

    /**
     * The phone's maker in lower case, blank when the system names none.
     */
    class Phone(val name: String)

    val phone = Phone(Build.MANUFACTURER.orEmpty().lowercase(Locale.ROOT))

    fun powerSaveIntent(): Intent = Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS)

    /**
     * The system's request to leave the app out of battery optimization; null where the phone has
     * none.
     */
    val batteryOptimizationIntent: Lazy<Intent?> = lazy {
        available(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, IntentUtil.getPackageNameUri(context)))
    }

    /**
     * vivo's background power page; null on other phones.
     */
    val vivoIntent: Lazy<Intent?> = lazy {
        available(Intent().setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"))
    }

    /**
     * MIUI's permission page of the app; null on other phones.
     */
    val miuiIntent: Lazy<Intent?> = lazy {
        available(Intent("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", context.packageName))
    }

    /**
     * The app's details page, where its autostart and background permissions are.
     */
    fun autostartIntent(): Intent = IntentUtil.getApplicationDetailsSettingsIntent(context)

    private fun available(intent: Intent): Intent? = intent.takeIf { IntentUtil.isActivityIntentAvailable(context, it) }
}
