package com.pritezo.melritec.pro.ui.settings.bgrun

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

object IntentUtil {
    /**
     * Returns whether an activity intent is available.
     */
    fun isActivityIntentAvailable(
        context: Context,
        intent: Intent,
    ): Boolean {
        // Only activities with CATEGORY_DEFAULT match, as startActivity needs; an empty result
        // means launching would throw ActivityNotFoundException.
        return context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
    }

    /**
     * Returns the system settings intent.
     */
    fun getSystemSettingsIntent(): Intent {
        return Intent(Settings.ACTION_SETTINGS)
    }

    /**
     * Returns the URI translated from the package name.
     */
    fun getPackageNameUri(context: Context): Uri = Uri.parse("package:" + context.packageName)

    /**
     * Returns the intent to open the app settings.
     */
    fun getApplicationDetailsSettingsIntent(context: Context): Intent {
        // The details screen reads the target app from the "package:" data URI, so this always
        // opens this app's own page.
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(getPackageNameUri(context))
    }
}
