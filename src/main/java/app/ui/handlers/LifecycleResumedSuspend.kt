/*
 * Runs runWhileResumed each time the activity reaches RESUMED and cancels it when the activity
 * leaves that state.
 */
package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pritezo.melritec.pro.ui.MainActivity

internal suspend fun MainActivity.lifecycleResumedSuspend() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        runWhileResumed()
    }
}
