package app.sport

import com.pritezo.melritec.pro.ui.sport.SportHistoryFragment

internal suspend fun SportHistoryFragment.loadSportHistory() {
    viewModel.loadStates.flow.collect {
        // submitData suspends until the next emission replaces it, so each new PagingData
        // supersedes the one before.
        pagingAdapter.submitData(it)
    }
}
