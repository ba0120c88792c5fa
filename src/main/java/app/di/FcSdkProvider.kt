/*
 * Supplies one process-wide UserDao through the fcSDK extension on any Context, built lazily with
 * double-checked locking on a shared SynchronizedHolder. The build wires a DeviceCache to the
 * application and the process lifecycle. It then attaches a LocationConfig.
 */
package app.di

import android.content.Context
import app.config.LocationConfig
import app.data.dao.DeviceCache
import app.data.dao.UserDao
import app.dispatch3.Dispatcher
import app.download.ContextHelper
import app.util.SynchronizedHolder
import com.pritezo.melritec.pro.MyApplication

private val fcSdkHolder = SynchronizedHolder()

// Created once on first access, guarded by the holder's lock.
val Context.fcSDK: UserDao
    get() {
        // This unlocked read serves later calls, and the second read inside synchronized stops two
        // racing first calls from each building a UserDao.
        val existing = fcSdkHolder.value as UserDao?
        if (existing != null) return existing
        return synchronized(fcSdkHolder.lock) {
            (fcSdkHolder.value as UserDao?) ?: run {
                // The application context must be a MyApplication, or this cast throws.
                val app = applicationContext as MyApplication
                val application = ContextHelper.getApplication()
                val lifecycle = MyApplication.processLifecycleManager
                val cache = DeviceCache(application, lifecycle)
                val dispatcher = Dispatcher(11, app)
                // gn is computed once, so a UserDao built before startup sets initialized keeps gn
                // false for the rest of the process.
                val gn = app.packageManager.hasSystemFeature("android.hardware.location.gps") && app.initialized
                cache.locationConfig = LocationConfig(dispatcher, gn)
                UserDao(cache).also { fcSdkHolder.value = it }
            }
        }
    }
