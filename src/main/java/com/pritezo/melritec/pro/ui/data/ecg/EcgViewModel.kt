/*
 * Loads one ECG record's details from the data repository into a state flow that the ECG page
 * observes. The state moves from Loading to Success or Fail.
 */
package com.pritezo.melritec.pro.ui.data.ecg

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Loading
import com.github.syleza.mvrx.Success
import com.github.syleza.mvrx.Uninitialized
import com.pritezo.melritec.pro.model.data.EcgRecord
import com.pritezo.melritec.pro.shared.data.data.DataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The samples of the user's ECG record that the ECG page shows; Uninitialized until one is
 * loaded.
 */
@HiltViewModel
class EcgViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dataRepository: DataRepository,
) : ViewModel() {

    private val _asyncDetail = MutableStateFlow<Async<EcgRecord>>(Uninitialized)
    val asyncDetail: StateFlow<Async<EcgRecord>> = _asyncDetail

    /**
     * The running load, kept so that a new request can cancel it.
     */
    private var loadJob: Job? = null

    /**
     * Loads the record [ecgId]; a load still running for another record is dropped.
     */
    fun loadRecord(ecgId: UUID) {
        loadJob?.cancel()
        _asyncDetail.value = Loading()
        loadJob = viewModelScope.launch {
            _asyncDetail.value = try {
                Success(dataRepository.getEcgDetail(ecgId))
            } catch (e: CancellationException) {
                // Cancellation, for example from a newer loadRecord, is rethrown so that a
                // cancelled load does not post Fail.
                throw e
            } catch (e: Exception) {
                // Other errors become Fail without being logged, and the exception is kept in the
                // state.
                Fail(e)
            }
        }
    }
}
