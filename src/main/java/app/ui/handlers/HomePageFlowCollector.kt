package app.ui.handlers

import app.repository.HomeDataRepository
import app.repository.HomeDataTransform
import com.pritezo.melritec.pro.ui.HomePageFragment

/**
 * Collects the repository's state flow, transformed by [HomeDataTransform],
 * into the page's update handler.
 */
internal suspend fun HomePageFragment.collectHomePageAndUpdateUiMode() {
    val repository = homeRepository() as HomeDataRepository
    // This suspends for as long as the state flow keeps emitting, so the caller's coroutine stays
    // busy.
    Sf.l0_2.v(repository.dataSource.stateFlow, HomeDataTransform(null, repository, 0))
        .collect(HomePageUpdateHandler(this, 9))
}
