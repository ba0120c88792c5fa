/*
 * Publishes a StateFlow of DateInfo holding today's start and the day 29 days earlier. The first
 * value is computed at construction. It is recomputed when the system sends ACTION_DATE_CHANGED
 * and whenever the app process returns to the foreground. Both paths go through checkTodayDate,
 * which replaces the value only when the day start has moved. The one Calendar instance is shared
 * by every computation.
 */
package com.pritezo.melritec.pro.function

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.pritezo.melritec.pro.shared.utils.DateTimeUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 1.用来监听日期变化:[DateInfo]
 */
@Singleton
class DateMonitor @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Declared before _flowDateInfo because initState() reads it during property initialization;
     * reordering would hand a null calendar to DateTimeUtils.
     */
    private val calendar = Calendar.getInstance()

    private val _flowDateInfo = MutableStateFlow(initState())
    val flowDateInfo: StateFlow<DateInfo> = _flowDateInfo

    /**
     * LifecycleRegistry only accepts addObserver on the main thread, so this singleton must first
     * be created there.
     */
    init {
        // register ACTION_DATE_CHANGED listener
        context.registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    checkTodayDate()
                }
            }, IntentFilter(Intent.ACTION_DATE_CHANGED)
        )
        // register date check listener
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Rechecking on foreground keeps the value current even if the day changed without the
            // broadcast reaching this receiver.
            override fun onStart(owner: LifecycleOwner) {
                checkTodayDate()
            }

            override fun onStop(owner: LifecycleOwner) {
            }
        })
    }

    private fun checkTodayDate() {
        val dateInfo = _flowDateInfo.value
        val date = Date()
        val todayStartTime = DateTimeUtils.getDayStartTime(calendar, date)
        // Date equality compares milliseconds, so repeated checks within the same day leave the
        // flow untouched and collectors see no new emission.
        if (dateInfo.todayStartTime != todayStartTime) {
            // An offset of -29 plus today spans 30 days, so the window starts 29 days back.
            val limitDayStartTime = DateTimeUtils.getDayStartTime(calendar, date, -29)
            _flowDateInfo.value = DateInfo(
                todayStartTime = todayStartTime,
                recordLimitDayStartTime = limitDayStartTime
            )
        }
    }

    private fun initState(): DateInfo {
        val date = Date()
        val todayStartTime = DateTimeUtils.getDayStartTime(calendar, date)
        val limitDayStartTime = DateTimeUtils.getDayStartTime(calendar, date, -29)
        return DateInfo(
            todayStartTime = todayStartTime,
            recordLimitDayStartTime = limitDayStartTime
        )
    }
}
