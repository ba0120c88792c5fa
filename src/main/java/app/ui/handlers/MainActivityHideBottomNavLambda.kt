package app.ui.handlers

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import com.pritezo.melritec.pro.ui.MainActivity
import kotlinx.coroutines.delay

/**
 * Hides the bottom navigation and its scrim after a short delay.
 */
class MainActivityHideBottomNavLambda(private val activity: MainActivity) {

    suspend fun run() {

        delay(100)
        // Gone frees the nav's layout space; invisible hides the scrim but keeps its space.
        activity.viewBind.bottomNavView.isGone = true
        activity.viewBind.viewNavigationBarScrim.isInvisible = true
    }
}
