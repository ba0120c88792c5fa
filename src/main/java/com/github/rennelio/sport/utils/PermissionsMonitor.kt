/*
 * Waits for a set of runtime permissions to be granted and notifies the listeners that are
 * waiting. addListener calls back at once when every permission is already held; otherwise it
 * queues the listener and starts a coroutine that re-checks every 3 seconds. On success, the
 * queued list is detached and each listener is called on the main thread. onStop cancels polling,
 * onStart restarts it while listeners are waiting, and removing the last listener cancels it and
 * drops the list.
 */
package com.github.rennelio.sport.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

open class PermissionsMonitor(
    private val context: Context, private val permissions: Array<String>,
    private val listInitialCapacity: Int = 3
) {
    companion object {
        private const val TAG = "PermissionsMonitor"

        fun isPermissionGrant(context: Context, vararg permissions: String): Boolean {
            // Below API 23 there are no runtime permissions, so everything counts as granted.
            // Otherwise one denied permission gives false, and an empty array gives true.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(
                        context,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
            return true
        }
    }

    private var listeners: ArrayList<PermissionsMonitorListener>? = null

    private var checkJob: Job? = null

    @MainThread
    fun addListener(listener: PermissionsMonitorListener) {
        if (isPermissionGrant(context, *permissions)) {
            listener.onPermissionsGranted()
        } else {
            if (listeners == null) listeners = ArrayList(listInitialCapacity)
            listeners!!.add(listener)
            if (checkJob == null) startCheck()
        }
    }

    @MainThread
    fun removeListener(listener: PermissionsMonitorListener) {
        listeners?.remove(listener)
        if (listeners.isNullOrEmpty()) {
            Timber.tag(TAG).d("cancelCheck:no listener")
            checkJob?.cancel()
            checkJob = null
            listeners = null
        }
    }

    @MainThread
    private fun startCheck() {
        checkJob = GlobalScope.launch {//本类的调用都在主线程，这里结束后必须主线程中结束才能保障checkJob置空
            Timber.tag(TAG).d("startCheck")
            var isGrant = false
            Timber.tag(TAG).d("checking...")
            // The first re-check waits 3 s because addListener has just checked. If the job is
            // cancelled during a delay, the coroutine ends without notifying anyone.
            delay(3000)
            while (!isPermissionGrant(context, *permissions).also {
                    isGrant = it
                } && isActive) {
                Timber.tag(TAG).d("checking...")
                delay(3000)
            }
            if (isGrant) {
                withContext(Dispatchers.Main.immediate) {
                    // The list and job are cleared before the callbacks run, so a listener calling
                    // addListener or removeListener meets a fresh state.
                    val granted = listeners
                    listeners = null
                    checkJob = null
                    granted?.forEach { it.onPermissionsGranted() }
                }
            }

            Timber.tag(TAG).d("finishCheck")
        }
    }

    @MainThread
    fun onStart() {
        // onStop keeps the listener list, so listeners added before a stop are served again after
        // the next start.
        if (listeners?.isNotEmpty() == true) {//start的时候和已经添加过listener的时候，就可以尝试开启checkJob
            if (checkJob == null) startCheck()
        }
    }

    @MainThread
    fun onStop() {
        if (checkJob != null) {
            Timber.tag(TAG).d("cancelCheck:to background")
            checkJob!!.cancel()
            checkJob = null
        }
    }

}
