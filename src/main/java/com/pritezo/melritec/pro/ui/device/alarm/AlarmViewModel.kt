package com.pritezo.melritec.pro.ui.device.alarm

import androidx.lifecycle.viewModelScope
import app.alarm.AlarmItem
import app.alarm.AlarmListener
import app.alarm.AlarmState
import app.alarm.Failure
import timber.log.Timber
import app.coroutines.awaitRequest
import app.data.dao.SyncTask
import app.device2.DeviceManager
import app.device2.DeviceManagerImpl
import app.flow.StateViewModel
import app.flow2.ContactsErrorState
import app.flow2.ContactsLoadingState
import app.flow2.ContactsSuccessState
import contacts.IdleState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class AlarmViewModel(
    private val deviceManager: DeviceManager
) : StateViewModel<AlarmState>(AlarmState(result = IdleState)) {

    // While a full sync runs, ALARM_CHANGED notifications are ignored.
    @Volatile
    private var syncing = false

    // Set when a refresh is requested while the mutex is held.
    @Volatile
    private var refreshPending = false

    // While active, ALARM_CHANGED notifications are ignored.
    private var debounceJob: Job? = null

    val alarmComparator = SyncTask(4)

    private val mutex = Mutex()

    private val alarmListener: AlarmListener

    init {
        viewModelScope.launch {
            deviceManager.state.filter { it is DeviceManager.State.Ready }.collect { startSync() }
        }
        viewModelScope.launch {
            deviceManager.alarmChanged.collect { loadAlarms() }
        }
        alarmListener = AlarmListener(this, viewModelScope, 0)
    }

    private fun startSync() {
        // Set before launching so change notifications that arrive during the sync are dropped
        // instead of loaded twice.
        syncing = true
        alarmListener.state.value = ContactsLoadingState(null)
        viewModelScope.launch {
            try {
                deviceManager.awaitReady()
            } finally {
                syncing = false
            }
            // Runs only after awaitReady returns normally; if it throws, the exception skips this
            // load.
            loadAlarms()
        }
    }

    private suspend fun loadAlarms() {
        // Skips while a debounced refresh is pending, since that refresh will load the list
        // itself.
        if (syncing || debounceJob?.isActive == true) {
            Timber.Forest.d("Ignore ALARM_CHANGED: syncing=$syncing debounceActive=${debounceJob?.isActive}")
            return
        }
        val result: Result<List<AlarmItem>> = try {
            // Casts to DeviceManagerImpl, so any other DeviceManager throws here and takes the
            // failure path below.
            Result.success(
                (deviceManager as DeviceManagerImpl).connector.alarmAbility.requestAlarms().awaitRequest()
            )
        } catch (e: Throwable) {
            Timber.Forest.e(e)
            Result.failure(e)
        }
        result.onSuccess { list ->
            alarmComparator.sort(list)
            // Emits a copy of the list so the state does not share the list that was sorted.
            emit(state.value.copy(result = ContactsSuccessState(ArrayList(list))))
        }
        // The success path returns here; only a failure goes on to emit an error state and a
        // Failure event.
        val error = result.exceptionOrNull() ?: return
        emit(state.value.copy(result = ContactsErrorState(error, null)))
        send(Failure(error))
    }

    private fun requestRefresh() {
        // While the mutex is held, the refresh is only recorded in refreshPending and not started.
        if (mutex.isLocked) {
            refreshPending = true
            return
        }
        // Cancelling the previous job restarts the one-second wait, so rapid requests give a
        // single load.
        debounceJob?.cancel(null)
        alarmListener.state.value = ContactsLoadingState(null)
        debounceJob = viewModelScope.launch {
            delay(1_000L)
            // Cleared before loading so loadAlarms does not see its own job as an active debounce.
            debounceJob = null
            loadAlarms()
        }
    }

    private fun findInsertIndex(item: AlarmItem, recyclerViewList: ArrayList<AlarmItem>): Int {
        val comparator = alarmComparator.comparator
        var index = -1
        for (position in recyclerViewList.indices) {
            if (comparator.compare(item, recyclerViewList[position]) < 0) {
                index = position
                break
            }
        }
        // No larger element was found, so the item is appended; an empty list gives 0.
        if (index < 0) {
            index = recyclerViewList.size
        }
        return index
    }
}
