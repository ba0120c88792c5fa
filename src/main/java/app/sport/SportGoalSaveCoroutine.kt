/*
 * Persists goal through sportRepository, then runs finish() in a block passed to lifecycleScope.b.
 */
package app.sport

import androidx.lifecycle.lifecycleScope
import com.pritezo.melritec.pro.ui.sport.SportGoalActivity

internal suspend fun SportGoalActivity.saveSportGoal() {
    sportRepository.saveSportGoal(goal)
    lifecycleScope.b {
        finish()
    }
}
