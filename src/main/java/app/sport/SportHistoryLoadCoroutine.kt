/*
 * Submits each emitted PagingData to the adapter; collectLatest cancels an unfinished submission
 * when newer data arrives.
 */
package app.sport

import com.pritezo.melritec.pro.ui.sport.SportHistoryFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun SportHistoryFragment.loadSportHistory() {
    viewModel.loadStates.flow.collectLatest {
        pagingAdapter.submitData(it)
    }
}
