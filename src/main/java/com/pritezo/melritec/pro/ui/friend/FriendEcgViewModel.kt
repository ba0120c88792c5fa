/*
 * Loads a friend's ECG list and the detail of one record into FriendEcgViewState, and remembers
 * which record was asked for last. requestList runs on construction and on retry, and is skipped
 * while the list is loading. selectRecord and loadRecord share one detail job: each new load
 * cancels the previous one, so only the last record asked for writes its result. getReportUrl
 * passes straight through to the repository and touches no state.
 */
package com.pritezo.melritec.pro.ui.friend

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Loading
import com.github.syleza.mvrx.Success
import com.pritezo.melritec.pro.model.data.SimpleEcgRecord
import com.pritezo.melritec.pro.model.friend.Friend
import com.pritezo.melritec.pro.shared.data.friend.FriendDataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The ECG records of one friend (given in the screen's arguments under "friend") and the samples
 * of the selected one. The list is requested once the view model is made.
 */
@HiltViewModel
class FriendEcgViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val friendDataRepository: FriendDataRepository,
) : ViewModel() {

    val friend: Friend = requireNotNull(savedStateHandle.get<Friend>("friend")) {
        "Required argument \"friend\" is missing and does not have an android:defaultValue"
    }

    private val _state = MutableStateFlow(FriendEcgViewState())
    val state: StateFlow<FriendEcgViewState> = _state

    /**
     * The record whose detail is shown (or loading); null before one is selected.
     */
    var currentRecord: SimpleEcgRecord? = null
        /**
         * Set only by loadRecord, before its detail arrives, so it names the record asked for even
         * while its detail is loading or has failed.
         */
        private set

    /**
     * The one detail request in flight; kept so a newer load can cancel it.
     */
    private var detailJob: Job? = null

    init {
        requestList()
    }

    fun requestList() {
        if (_state.value.asyncList is Loading) return
        // The previous list is handed to Loading, so it travels with the reload.
        _state.update { it.copy(asyncList = Loading(it.asyncList())) }
        viewModelScope.launch {
            val result = try {
                Success(friendDataRepository.requestEcgList(friend.userId))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Fail(e)
            }
            _state.update { it.copy(asyncList = result) }
        }
    }

    /**
     * Selects [record] and loads its detail, unless it is already the selected one.
     */
    fun selectRecord(record: SimpleEcgRecord) {
        // A repeat tap on the current record is ignored, but after a failed detail the same record
        // loads again.
        if (record == currentRecord && _state.value.asyncDetail !is Fail) return
        loadRecord(record)
    }

    /**
     * Loads the detail of [record]; a detail still loading for another record is dropped.
     */
    fun loadRecord(record: SimpleEcgRecord) {
        currentRecord = record
        // The cancelled coroutine ends in CancellationException, which is rethrown below, so it
        // never writes its result over the new record's state.
        detailJob?.cancel()
        // Detail Loading carries no earlier value; the fragment shows the loading view for it.
        _state.update { it.copy(asyncDetail = Loading()) }
        detailJob = viewModelScope.launch {
            val result = try {
                Success(friendDataRepository.requestEcgDetail(friend.userId, record.ecgId))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Fail(e)
            }
            // Writes only asyncDetail, leaving the list as it is.
            _state.update { it.copy(asyncDetail = result) }
        }
    }

    /**
     * The address of the report of [record]; throws when the server has none.
     */
    suspend fun getReportUrl(record: SimpleEcgRecord): String {
        return friendDataRepository.getEcgReportUrl(friend.userId, record.ecgId)
    }
}
