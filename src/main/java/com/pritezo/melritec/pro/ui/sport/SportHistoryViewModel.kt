/*
 * Builds the paged history list from the repository's pager for the signed-in user. Each record is
 * wrapped as a RecordModel, and a SeparatorModel carrying the helper's key goes before any record
 * whose key differs from the record above it. cachedIn keeps the transformed stream in the view
 * model's scope, so a recreated fragment collects the cached pages instead of loading again.
 */
package com.pritezo.melritec.pro.ui.sport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.pritezo.melritec.pro.shared.data.data.SportRepository
import com.pritezo.melritec.pro.shared.di.AuthedUserId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The user's sport records, newest first, paged, with a separator row before the first record of
 * each month.
 */
@HiltViewModel
class SportHistoryViewModel @Inject constructor(
    sportRepository: SportRepository,
    @AuthedUserId userId: Long,
) : ViewModel() {

    private val helper = SportHistoryHelper()

    val flowHistory: Flow<PagingData<SportHistoryModel>> = sportRepository.historyPager(userId).flow
        .map { pagingData ->
            pagingData
                .map { SportHistoryModel.RecordModel(it) }
                .insertSeparators { before: SportHistoryModel.RecordModel?, after: SportHistoryModel.RecordModel? ->
                    if (after == null) {
                        null
                    } else {
                        // A null after is the end of the list, so no header is added at the
                        // bottom; a null before is the top, so the first record always gets one.
                        // Keys A, A, B give: header A, record, record, header B, record.
                        val key = helper.getRecordSeparatorKey(after.record)
                        if (before == null || helper.getRecordSeparatorKey(before.record) != key) {
                            SportHistoryModel.SeparatorModel(key)
                        } else {
                            null
                        }
                    }
                }
        }
        .cachedIn(viewModelScope)
}
