/*
 * Waits three seconds, then asks the user info repository whether a lover is bound; only when one
 * is does it hand OxygenContinuation to lifecycleScope.b.
 */
package app.ui.handlers

import androidx.lifecycle.lifecycleScope
import app.exercise.goal.AigcTaskSourceImpl
import com.pritezo.melritec.pro.ui.MainActivity

class MainLoverCheckCoroutine(private val activity: MainActivity) {

    suspend fun invoke() {

        // --- 1. 延迟第一步 ---
        kotlinx.coroutines.delay(3000L)

        // --- 2. 核心业务逻辑 ---
        val loverBound = (activity.userInfoRepository as AigcTaskSourceImpl).isLoverBound()

        if (loverBound) {

            activity.lifecycleScope.b {
                OxygenContinuation(activity).invoke()
            }

        }
    }
}
