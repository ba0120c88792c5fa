/*
 * Shows 3, 2, 1 and GO! on the switcher, starting after 200 ms and then one second apart, and
 * calls onCountdownFinished about 4.2 seconds after the start. Cancelling the coroutine during any
 * delay skips the remaining steps, including the finish call.
 */
package app.sport

import android.widget.TextSwitcher
import com.pritezo.melritec.pro.ui.sport.SportingActivity
import kotlinx.coroutines.delay

class SportingCountdown(
    private val activity: SportingActivity,
    private val countdownSwitcher: TextSwitcher
) {

    suspend fun run() {
        delay(200)
        SportingActivity.setCountdownText(activity, countdownSwitcher,"3")
        delay(1000)
        SportingActivity.setCountdownText(activity, countdownSwitcher,"2")
        delay(1000)
        SportingActivity.setCountdownText(activity, countdownSwitcher,"1")
        delay(1000)
        SportingActivity.setCountdownText(activity, countdownSwitcher, "GO!")
        delay(1000)
        activity.onCountdownFinished()
    }
}
