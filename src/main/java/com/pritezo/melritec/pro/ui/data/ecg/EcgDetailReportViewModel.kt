/*
 * Holds the report address as an Async state flow that starts Uninitialized and is set at
 * creation. It becomes Success at once when the arguments already carry a non-empty address;
 * otherwise requestReport fetches it. requestReport is also the retry path: it ignores calls while
 * a request is in flight and replaces the state with Success or Fail when the repository call
 * ends. The request runs in viewModelScope, so it outlives view recreation.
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
import com.pritezo.melritec.pro.shared.data.data.DataRepository
import com.pritezo.melritec.pro.shared.data.friend.FriendDataRepository
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The address of the report of one ECG record. The screen's arguments give the record (ecgId),
 * the address when the opener already has it (reportUrl), and the friend it belongs to (friendId;
 * zero or less for the user's own record).
 */
@HiltViewModel
class EcgDetailReportViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dataRepository: DataRepository,
    private val friendDataRepository: Lazy<FriendDataRepository>,
) : ViewModel() {

    /**
     * A missing ecgId makes creating the view model fail with IllegalArgumentException.
     */
    private val ecgId: String = requireNotNull(savedStateHandle.get<String>("ecgId")) {
        "Required argument \"ecgId\" is missing and does not have an android:defaultValue"
    }
    /**
     * A missing friendId defaults to 0, which selects the user's own record.
     */
    private val friendId: Long = savedStateHandle.get<Long>("friendId") ?: 0L

    private val _asyncReport = MutableStateFlow<Async<String>>(Uninitialized)
    val asyncReport: StateFlow<Async<String>> = _asyncReport

    init {
        val reportUrl = savedStateHandle.get<String>("reportUrl")
        if (!reportUrl.isNullOrEmpty()) {
            _asyncReport.value = Success(reportUrl)
        } else {
            requestReport()
        }
    }

    fun requestReport() {
        // Prevents two requests at once; for example, a double tap on retry starts only one.
        if (_asyncReport.value is Loading) return
        _asyncReport.value = Loading()
        viewModelScope.launch {
            _asyncReport.value = try {
                // An ecgId that is not UUID text throws here and is caught below as a Fail.
                val uuid = UUID.fromString(ecgId)
                // A friend's report comes through the friend's data, the user's own from theirs.
                val url = if (friendId > 0L) {
                    // Through Lazy, the friend repository is obtained only on this first use.
                    friendDataRepository.get().getEcgReportUrl(friendId, uuid)
                } else {
                    dataRepository.getEcgReportUrl(uuid)
                }
                Success(url)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Fail(e)
            }
        }
    }
}
