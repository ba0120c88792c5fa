/*
 * Builds the banner and category lists for the game screen. It fetches banners, then categories,
 * from the game client's callbacks, collects every game id from both, asks the view model's
 * freeGameUseCase which ids are valid, then drops banners and category games whose ids are not in
 * that result. Categories left with no games are removed. The result carries the banner images,
 * the filtered banners and the filtered categories.
 */
package app.melnorel

import com.brinotor.smlibrary.entity.SMGameListBannerParent
import com.brinotor.smlibrary.entity.SMGameListParent
import com.brinotor.smlibrary.utils.SMGameClient
import com.pritezo.melritec.pro.ui.device.game.sensor.BannerCategoryList
import com.pritezo.melritec.pro.ui.device.game.sensor.MelnoRelCategoryViewModel
import java.util.Collections
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GameListLoader(private val viewModel: MelnoRelCategoryViewModel) : suspend () -> BannerCategoryList {
    override suspend fun invoke(): BannerCategoryList = load()

    suspend fun load(): BannerCategoryList {
        // suspendCoroutine turns each callback into a suspend call, so the category request starts
        // only after the banner callback has resumed.
        val banners = suspendCoroutine<List<SMGameListBannerParent>?> { continuation ->
            SMGameClient.getInstance().getGameBannerList { list -> continuation.resume(list as List<SMGameListBannerParent>?) }
        }
        val categories = suspendCoroutine<List<SMGameListParent>?> { continuation ->
            SMGameClient.getInstance().getTypeGameList { list -> continuation.resume(list as List<SMGameListParent>?) }
        }

        // A set removes duplicates, so a game that appears both in a banner and in a category is
        // sent only once.
        val allGameIds = HashSet<Int>()
        if (banners != null) {
            for (banner in banners) {
                allGameIds.add(banner.getGame().getGid())
            }
        }
        if (categories != null) {
            for (category in categories) {
                val gameList = category.getGameList()
                if (gameList != null) {
                    for (game in gameList) {
                        allGameIds.add(game.getGid())
                    }
                }
            }
        }

        // binarySearch below needs this list sorted ascending. For example, with [3, 7, 9] a gid
        // of 7 returns index 1 and is kept, while 5 returns a negative insertion point and is
        // dropped.
        val validGameIds = viewModel.freeGameUseCase(allGameIds)

        val filteredBanners = banners?.filter { banner ->
            Collections.binarySearch(validGameIds, banner.getGame().getGid()) >= 0
        }

        if (categories != null) {
            for (category in categories) {
                val gameList = category.getGameList()
                if (gameList != null) {
                    val filteredGameList = gameList.filter { game ->
                        Collections.binarySearch(validGameIds, game.getGid()) >= 0
                    }
                    // The filtered list is written back into the category objects themselves, so
                    // the categories returned by the client are changed in place.
                    category.setGameList(filteredGameList)
                }
            }
        }

        // Runs after the in-place filtering, so a category whose games were all removed, or whose
        // list is null, is left out.
        val filteredCategories = categories?.filter { category ->
            val gameList = category.getGameList()
            val currentSize = if (gameList != null) gameList.size else 0
            currentSize > 0
        }

        // When the banner fetch returned null, both the image list and the banner list are null.
        return BannerCategoryList(
            filteredBanners?.map { it.getBannerImage() },
            filteredBanners,
            filteredCategories
        )
    }
}
