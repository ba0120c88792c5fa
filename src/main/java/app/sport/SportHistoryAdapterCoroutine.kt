/*
 * Forwards every paging load-state update from the adapter to onLoadStatesChanged.
 */
package app.sport

import com.pritezo.melritec.pro.ui.sport.SportHistoryFragment

internal suspend fun SportHistoryFragment.collectAdapter() {
    pagingAdapter.loadStateFlow.collect {
        onLoadStatesChanged(it)
    }
}
