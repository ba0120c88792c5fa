package app.melnorel

import androidx.navigation.fragment.findNavController
import com.pritezo.melritec.pro.ui.device.game.sensor.MelnoRelCategoryFragment
import navhelper.navigateTo

class BannerGameClickAction(
    private val fragment: MelnoRelCategoryFragment,
    private val position: Int
) {
    suspend fun run() {
        val viewModel = fragment.viewModel.value
        val banners = viewModel.loadBanners().state.get()
        val parent = banners?.bannerList?.getOrNull(position)?.game
        if (parent != null) {
            navigateTo(fragment.findNavController(), ToGameDetailDirections(parent))
        }
    }
}
