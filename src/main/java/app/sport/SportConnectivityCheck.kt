/*
 * Runs the fragment's SportConnectivity.check(), logs the result's name, and calls stopSport()
 * only when the check returns STARTED; any other result leaves the session untouched.
 */
package app.sport

import com.pritezo.melritec.pro.ui.sport.SportFragment
import kotlinx.coroutines.CoroutineScope

class SportConnectivityCheck(private val fragment: SportFragment) {

    suspend fun run(scope: CoroutineScope) {
        val sportConnectivity = fragment.sportConnectivity
        val result = sportConnectivity.check()

        timber.log.Timber.Forest.apply {
            t("zwz")
            g("connectivityResult = ${result.name}")
        }

        if (result == CheckResult.STARTED) {
            val sportConnectivity2 = fragment.sportConnectivity
            sportConnectivity2.stopSport()
        }
    }
}
