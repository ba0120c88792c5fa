/*
 * Replaces the alarm at a position and keeps the list sorted, then notifies the UI and starts a
 * device sync. It returns silently when alarms are not loaded or the position is out of range.
 */
package app.alarm

import timber.log.Timber
import com.airbnb.mvrx.Success
import com.pritezo.melritec.pro.ui.device.alarm.AlarmViewModel
import model.AlarmItem

/**
 * 修改闹钟，如果时间跟已有的时间重复，则不发生修改
 */
internal suspend fun AlarmViewModel.modifyAlarm(
    position: Int, alarm: AlarmItem
) {
    val value = state.value
    val requestAlarms = value.requestAlarms() ?: return
    if (position < 0 || position >= requestAlarms.size) {
        return
    }
    val newList = ArrayList(requestAlarms)
    //移除原来的item
    newList.removeAt(position)
    //时间重复
    if (newList.contains(alarm)) {
        send(AlarmDuplicateEvent)
        Timber.Forest.d("modify alarm duplicate, skip")
        return
    }
    //找出排序后插入的索引
    val inserted = findInsertIndex(alarm, newList)
    newList.add(inserted, alarm)
    //更新为成功
    emit(state.value.copy(requestAlarms = Success(newList)))
    //更新UI
    send(Update(position, inserted))
    startSync()
    Timber.Forest.d("modify alarm success")
}
