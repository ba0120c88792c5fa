package com.pritezo.melritec.pro.ui.device.alarm

import androidx.lifecycle.viewModelScope
import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm as AlarmItem
import app.alarm.AlarmState
import app.alarm.Failure
import app.alarm.IntArgFunction
import app.alarm.IntHolder
import app.alarm.IntPair
import app.alarm.NavigateUp
import app.alarm.NoOpFunction
import timber.log.Timber
import app.device2.DeviceManager
import app.flow.StateViewModel
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.pritezo.melritec.pro.ui.device.DeviceSetAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * The watch's alarms, shared by the alarm list and an alarm's detail (AlarmFragment hosts both):
 * loaded on creation, kept sorted by time of day; edits change the list here and mark it as not
 * sent, [setAlarmsAction] sends it when the screen asks.
 */
class AlarmViewModel(
    val deviceManager: DeviceManager
) : StateViewModel<AlarmState>(AlarmState(Uninitialized)) {

    /**
     * Orders the alarms by time of day, as the list shows them.
     */
    val alarmComparator: Comparator<AlarmItem> = compareBy<AlarmItem>({ it.hour }, { it.minute })

    init {
        viewModelScope.launch {
            loadAlarms()
        }
    }

    /**
     * Sends the edited list to the watch; edits only mark it, the screen starts the send.
     */
    val setAlarmsAction: DeviceSetAction = DeviceSetAction(viewModelScope) {
        deviceManager.settingsFeature.setAlarms(ArrayList(requestAlarms() ?: emptyList())).await()
    }

    @Suppress("UNCHECKED_CAST")
    fun requestAlarms(): ArrayList<AlarmItem>? = state.value.requestAlarms.invoke() as ArrayList<AlarmItem>?

    /**
     * Reads the alarms stored on the watch; the loading, the sorted list or the failure go to the
     * state, a failure also goes out as an event.
     */
    suspend fun loadAlarms() {
        state.value = AlarmState(Loading<ArrayList<AlarmItem>>())
        try {
            val list = ArrayList(deviceManager.settingsFeature.requestAlarms().await())
            list.sortWith(alarmComparator)
            state.value = AlarmState(Success(list))
        } catch (e: Throwable) {
            Timber.Forest.e(e)
            state.value = AlarmState(Fail<ArrayList<AlarmItem>>(e))
            events.emit(Failure(e))
        }
    }

    /**
     * Adds [alarm] at its place in time; an alarm at a time already taken is refused (false).
     */
    suspend fun addAlarm(alarm: AlarmItem): Boolean {
        val alarms = requestAlarms() ?: return false
        //时间重复
        if (alarms.contains(alarm)) {
            events.emit(NoOpFunction.INSTANCE)
            Timber.Forest.d("add alarm duplicate, skip")
            return false
        }
        val inserted = findInsertIndex(alarm, alarms)
        alarms.add(inserted, alarm)
        events.emit(IntArgFunction(inserted))
        setAlarmsAction.track()
        Timber.Forest.i("add alarm success")
        return true
    }

    suspend fun deleteAlarm(position: Int) {
        val alarms = requestAlarms() ?: return
        // An out-of-range position, for example a stale one, is ignored with no event.
        if (position in alarms.indices) {
            alarms.removeAt(position)
            events.emit(IntHolder(position))
            setAlarmsAction.track()
            Timber.Forest.i("delete alarm success")
        }
    }

    /**
     * 修改闹钟，如果时间跟已有的时间重复，则不发生修改 (false)
     */
    suspend fun modifyAlarm(position: Int, alarm: AlarmItem): Boolean {
        val alarms = requestAlarms() ?: return false
        if (position < 0 || position >= alarms.size) {
            return false
        }
        //移除原来的item
        val old = alarms.removeAt(position)
        //时间重复
        if (alarms.contains(alarm)) {
            alarms.add(position, old)
            events.emit(NoOpFunction.INSTANCE)
            Timber.Forest.d("modify alarm duplicate, skip")
            return false
        }
        //找出排序后插入的索引
        val inserted = findInsertIndex(alarm, alarms)
        alarms.add(inserted, alarm)
        //更新UI
        events.emit(IntPair(position, inserted))
        setAlarmsAction.track()
        Timber.Forest.d("modify alarm success")
        return true
    }

    /**
     * Leaves the screen a second after the alarms were sent, so the success shows first.
     */
    fun sendNavigateUpEvent() {
        viewModelScope.launch {
            delay(1000L)
            events.emit(NavigateUp.INSTANCE)
        }
    }

    private fun findInsertIndex(item: AlarmItem, alarms: ArrayList<AlarmItem>): Int {
        var index = -1
        for (position in alarms.indices) {
            if (alarmComparator.compare(item, alarms[position]) < 0) {
                index = position
                break
            }
        }
        // No larger element was found, so the item is appended; an empty list gives 0.
        if (index < 0) {
            index = alarms.size
        }
        return index
    }
}
