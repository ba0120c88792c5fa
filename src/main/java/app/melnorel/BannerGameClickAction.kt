/*
 * Looks up the banner at the stored position in the view model's current state and, when it holds
 * a game, navigates the fragment to that game's detail screen with the default animation.
 */
package app.melnorel

import androidx.navigation.fragment.findNavController
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.ui.device.game.sensor.MelnoRelCategoryFragment
import com.pritezo.melritec.pro.ui.device.game.sensor.MelnoRelCategoryFragmentDirections

class BannerGameClickAction(
    private val fragment: MelnoRelCategoryFragment,
    private val position: Int
) {
    suspend fun run() {
        val viewModel = fragment.viewModel
        val banners = viewModel.flowState.value.async()
        // getOrNull turns an out-of-range position or a missing list into null, so such a click
        // does nothing instead of throwing.
        val parent = banners?.bannerList?.getOrNull(position)?.game
        if (parent != null) {
            fragment.findNavController().navigateDefaultAnim(MelnoRelCategoryFragmentDirections.toGameDetail(parent))
        }
    }
}
