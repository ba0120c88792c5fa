/*
 * Channel-specific hooks that shared app code calls without knowing the channel: a location engine
 * factory, a store-page launcher and an event sink. None of them keep state, and each call builds
 * what it needs from its arguments.
 */
package com.pritezo.melritec.pro

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pritezo.melritec.pro.function.location.GmsLocationEngine
import com.pritezo.melritec.pro.shared.data.location.LocationEngine
import timber.log.Timber

/**
 * What differs by distribution channel in the app. This is the Google Play channel: locations come
 * from Google Play services, upgrades from the Play Store.
 */
object FlavorChannelCompatInApp {

    /**
     * Returns a new engine on every call, so a caller that needs one shared engine must keep it
     * itself.
     */
    fun createLocationEngine(context: Context): LocationEngine {
        return GmsLocationEngine(context)
    }

    /**
     * Opens the app's page in the store app, or on the store's web site when no store app is
     * installed.
     */
    fun toAppMarket(context: Context) {
        val packageName = context.packageName
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as
        // the application.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Opens the same package id on the web page. If nothing handles this intent either,
            // this second startActivity throws out of the method.
            val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(web)
        }
    }

    /**
     * A user action worth counting; this channel has no analytics SDK, so it is only logged.
     */
    fun event(name: String, params: Map<String, String>?) {
        Timber.tag("Event").i("%s %s", name, params)
    }
}
