/*
 * Refreshes the paging adapter each time the view model's filters emit.
 */
package app.sport

import com.pritezo.melritec.pro.ui.sport.SportHistoryFragment

internal suspend fun SportHistoryFragment.filterSportHistory() {
    viewModel.filters.collect {
        pagingAdapter.refresh()
    }
}
