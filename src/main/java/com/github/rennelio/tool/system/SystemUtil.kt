/*
 * Static helpers that query the running process and the active network, and that open settings or
 * close the keyboard for a given context or activity. Each call reads the system services afresh,
 * so nothing is kept between calls.
 */
package com.github.rennelio.tool.system

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.view.inputmethod.InputMethodManager

/**
 * Process and network helpers.
 */
object SystemUtil {

    /**
     * The name of the process this code runs in ("package" for the main process,
     * "package:suffix" for the others), or null when the system does not tell.
     */
    @JvmStatic
    fun getProcessName(context: Context): String? {
        // From API 28 the name is read directly. Older versions look for this pid among the
        // running processes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val pid = Process.myPid()
        return manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }

    /**
     * Whether the active network can reach the internet (the device has a connection at all).
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With no active network, getNetworkCapabilities gets null and returns null, so the
            // result is false. The check reads the capability the network declares, not whether it
            // was validated.
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        // Before API 23 only the deprecated NetworkInfo is available; a missing one counts as
        // offline.
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * Opens the system's location settings; falls back to the general settings when no screen
     * handles the location one.
     */
    @JvmStatic
    fun openLocationSetting(context: Context) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Starting an activity from a context that is not an activity needs a new task, or
        // startActivity throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val fallback = Intent(Settings.ACTION_SETTINGS)
            if (context !is Activity) fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // This call is not caught, so if no settings screen exists either, the exception
            // reaches the caller.
            context.startActivity(fallback)
        }
    }

    /**
     * Hides the soft keyboard of the activity's focused window.
     */
    @JvmStatic
    fun hideSoftInputFromWindow(activity: Activity) {
        // Any view in the window carries its token, so the decor view stands in when nothing has
        // focus. Without a window, nothing happens.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
