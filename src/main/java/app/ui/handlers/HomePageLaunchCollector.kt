/*
 * Starts the home page's background work by launching fourteen blocks as children of the given
 * scope, then collects the active sport goal flow into HomePageUpdateHandler with 6 on the calling
 * coroutine.
 */
package app.ui.handlers

import app.sport.RepositoryFlowTransform
import app.swipe.HomeRefreshView
import com.pritezo.melritec.pro.ui.HomePageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class HomePageLaunchCollector(
    private val fragment: HomePageFragment,
    private val refreshView: HomeRefreshView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(scope) {
        // launch returns at once, so all of these blocks run concurrently, and cancelling the
        // scope cancels them together.
        scope.launch(block = HomeFlowDeviceSuspend(fragment))
        scope.launch(block = HomeViewModelCollectSuspend(fragment))
        scope.launch(block = HomePageLoader(fragment))
        scope.launch(block = HomePageCollector(fragment, refreshView))
        scope.launch(block = HomePageFlowCollector(fragment))
        scope.launch(block = HomePageFlowCombiner(fragment))
        scope.launch(block = HomePageFlowCollector2(fragment))
        scope.launch(block = HomePageStorageCollector(fragment))
        scope.launch(block = HomeBannerHideLambda(fragment))
        scope.launch(block = HomePageDataLoader(fragment))
        scope.launch(block = HomePageSecondaryLoader(fragment))
        scope.launch(block = HomePageTertiaryLoader(fragment))
        scope.launch(block = HomeFlowCollectSuspend(fragment))
        scope.launch(block = HomeFlowCollectAltSuspend(fragment))

        // sport
        val sportRepository = fragment.sportRepository
        // flatMapLatest reruns RepositoryFlowTransform for each user emission and abandons the
        // flow built for the previous user.
        val activeGoalFlow = sportRepository.storage.userFlow.flatMapLatest(
            RepositoryFlowTransform(13, sportRepository, null)
        )
        // This collect suspends the caller, so it must come after the launches; placed earlier,
        // they would not start until it ended.
        activeGoalFlow.collect(HomePageUpdateHandler(fragment, 6))
    }
}
