/*
 * Holds one sport record's detail state. The id comes from the saved state handle and init starts
 * the first load. refresh cancels any running load, publishes Loading, and then publishes Success
 * or Fail in detailFlow. User info is shared while collected, and the unit choice is read on each
 * access.
 */
package com.pritezo.melritec.pro.ui.sport

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritezo.melritec.pro.model.config.UserComputableInfo
import com.pritezo.melritec.pro.model.config.UserSimpleInfo
import com.pritezo.melritec.pro.model.data.SportRecord
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository
import com.pritezo.melritec.pro.shared.data.data.SportRepository
import com.pritezo.melritec.pro.shared.di.AuthedUserId
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The record shown by [com.pritezo.melritec.pro.ui.sport.detail.SportDetailActivity] and its pages:
 * the record with its track and heart rates (loaded by id from "sport_id"), the owner's nickname
 * and avatar, and the length unit for the values.
 */
@HiltViewModel
class SportDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @AuthedUserId userId: Long,
    userInfoRepository: UserInfoRepository,
    private val unitConfigRepository: UnitConfigRepository,
    private val sportRepository: SportRepository,
) : ViewModel() {

    companion object {
        const val EXTRA_SPORT_ID = "sport_id"
    }

    @JvmField
    val sportId: String = requireNotNull(savedStateHandle.get<String>(EXTRA_SPORT_ID))

    /**
     * Read from the current unit config on every access rather than observed, so a change shows
     * only when the value is read again.
     */
    val isMetric: Boolean
        get() = unitConfigRepository.flowCurrent.value.isLengthMetric

    /**
     * WhileSubscribed(5000) keeps the upstream running for 5 seconds after the last collector
     * leaves, so a collector returning within that time reuses it. The value is null until the
     * first one arrives.
     */
    val flowUserInfo: StateFlow<UserSimpleInfo?> = userInfoRepository.flowUserSimpleInfo(userId)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * The signed-in user's body values (the birthday gives the age of the heart-rate zones).
     */
    val flowComputableInfo: StateFlow<UserComputableInfo?> = userInfoRepository.flowCurrent

    private val _detailFlow = MutableStateFlow<DetailState>(DetailState.Loading)

    /**
     * Loading until the first request ends, then the record or the failure.
     */
    val detailFlow: StateFlow<DetailState> = _detailFlow.asStateFlow()

    /**
     * The running load, kept so the next refresh can cancel it.
     */
    private var loadJob: Job? = null

    init {
        refresh()
    }

    /**
     * Loads the record again (a new request replaces one still running).
     */
    fun refresh() {
        // Cancelling first keeps an older, slower load from overwriting the newer result.
        loadJob?.cancel()
        _detailFlow.value = DetailState.Loading
        loadJob = viewModelScope.launch {
            _detailFlow.value = try {
                DetailState.Success(sportRepository.requestDetail(UUID.fromString(sportId)))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                DetailState.Fail(e)
            }
        }
    }

    /**
     * Success and Fail are plain classes, so each new instance differs from the last and the
     * StateFlow emits it even when it carries the same record.
     */
    sealed class DetailState {
        object Loading : DetailState()
        class Success(val record: SportRecord) : DetailState()
        class Fail(val error: Throwable) : DetailState()
    }
}
